/*
 * Fills the settings activity's vin and defaultFlag from the launch intent's "vin" and
 * "isDefaultFlag" extras; a missing vin becomes null, while a missing flag keeps the field's
 * current value.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothKeySettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothKeySettingActivity substitute = (BluetoothKeySettingActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    substitute.defaultFlag = substitute.getIntent().getBooleanExtra("isDefaultFlag", substitute.defaultFlag);
  }
}
