/*
 * Copies the "vin" string extra of the launching intent into BatteryAutoChargeSetActivity.vin, or
 * leaves it null when the extra is absent.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BatteryAutoChargeSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BatteryAutoChargeSetActivity substitute = (BatteryAutoChargeSetActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }

}
