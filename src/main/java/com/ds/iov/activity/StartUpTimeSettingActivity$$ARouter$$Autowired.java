/*
 * Fills StartUpTimeSettingActivity's vin from the launching intent's "vin" string extra, and
 * leaves it null when the extra is absent.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StartUpTimeSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject must receive a StartUpTimeSettingActivity, otherwise this cast throws
    // ClassCastException.
    StartUpTimeSettingActivity substitute = (StartUpTimeSettingActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
