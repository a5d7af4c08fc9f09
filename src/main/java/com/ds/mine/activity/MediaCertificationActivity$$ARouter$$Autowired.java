/*
 * Copies the "mediaCertificationStatus" string extra from the activity's launching Intent into its
 * field when inject runs.
 */
package com.ds.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediaCertificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched from ARouter on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediaCertificationActivity substitute = (MediaCertificationActivity)target;
    substitute.mediaCertificationStatus = substitute.getIntent().getStringExtra("mediaCertificationStatus");
  }
}
