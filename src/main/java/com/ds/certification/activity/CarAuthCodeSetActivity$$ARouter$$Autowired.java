/*
 * Copies the carId, grantType, vin and keyCode intent extras into a CarAuthCodeSetActivity when
 * ARouter injection runs; the two numeric fields keep their current values when an extra is
 * absent.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarAuthCodeSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarAuthCodeSetActivity substitute = (CarAuthCodeSetActivity)target;
    substitute.carId = substitute.getIntent().getLongExtra("carId", substitute.carId);
    substitute.grantType = substitute.getIntent().getIntExtra("grantType", substitute.grantType);
    // An absent vin extra leaves null here, which onConfirm's empty check catches before any grant
    // call is made.
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    substitute.keyCode = substitute.getIntent().getStringExtra("keyCode");
  }
}
