/*
 * Fills BluetoothKeyEnableGuideActivity's @Autowired fields from the launching Intent: "vin" goes
 * into vin, "vehicleImage" into vehicleImageUrl, and "isDefaultFlag" into isDefaultCar.
 * isDefaultCar keeps its current value when that boolean extra is missing, and the string fields
 * become null when their extras are absent.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothKeyEnableGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothKeyEnableGuideActivity substitute = (BluetoothKeyEnableGuideActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    substitute.isDefaultCar = substitute.getIntent().getBooleanExtra("isDefaultFlag", substitute.isDefaultCar);
    substitute.vehicleImageUrl = substitute.getIntent().getStringExtra("vehicleImage");
  }
}
