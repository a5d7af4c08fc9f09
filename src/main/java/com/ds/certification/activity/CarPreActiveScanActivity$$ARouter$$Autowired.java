/*
 * Copies recordId, channel and realNameAuthUrl from the launching intent into a
 * CarPreActiveScanActivity. When an extra is absent, recordId and channel keep their field
 * initializer values of -1 and 0, while realNameAuthUrl becomes null.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarPreActiveScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarPreActiveScanActivity substitute = (CarPreActiveScanActivity)target;
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.channel = substitute.getIntent().getIntExtra("channel", substitute.channel);
    substitute.realNameAuthUrl = substitute.getIntent().getStringExtra("realNameAuthUrl");
  }
}
