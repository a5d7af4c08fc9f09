/*
 * Fills SwitchCityActivity's switchCity from the launching intent's "switchCity" string extra, and
 * leaves it null when the extra is absent. inject must be given a SwitchCityActivity, because the
 * cast throws otherwise.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SwitchCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SwitchCityActivity substitute = (SwitchCityActivity)target;
    substitute.switchCity = substitute.getIntent().getStringExtra("switchCity");
  }
}
