/*
 * Copies the "certRecordId" long and "isElectricCar" boolean extras from the launching Intent into
 * a CarCertificationApplyActivity, keeping each field's current value when its extra is absent.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * DON NOT EDIT THIS FILE!!! AUTO-GENERATED.
 */
public class CarCertificationApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarCertificationApplyActivity substitute = (CarCertificationApplyActivity)target;
    substitute.certRecordId = substitute.getIntent().getLongExtra("certRecordId", substitute.certRecordId);
    // The extra key is isElectricCar while the field is electricCar, so callers must send the
    // former key.
    substitute.electricCar = substitute.getIntent().getBooleanExtra("isElectricCar", substitute.electricCar);
  }
}
