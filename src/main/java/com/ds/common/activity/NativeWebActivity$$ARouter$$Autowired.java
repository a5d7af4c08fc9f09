/*
 * Copies the "url" string extra into NativeWebActivity.url. The field stays null if the launching
 * Intent has no such extra.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NativeWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NativeWebActivity substitute = (NativeWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
