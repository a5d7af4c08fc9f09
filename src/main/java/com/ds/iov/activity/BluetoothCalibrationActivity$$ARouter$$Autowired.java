/*
 * Copies the launching Intent's extras into BluetoothCalibrationActivity's @Autowired fields: the
 * "vin" string goes into vin, and the "isDefaultFlag" boolean goes into isDefaultCar. When that
 * boolean extra is missing, isDefaultCar keeps the value it already holds.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothCalibrationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothCalibrationActivity substitute = (BluetoothCalibrationActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    substitute.isDefaultCar = substitute.getIntent().getBooleanExtra("isDefaultFlag", substitute.isDefaultCar);
  }
}
