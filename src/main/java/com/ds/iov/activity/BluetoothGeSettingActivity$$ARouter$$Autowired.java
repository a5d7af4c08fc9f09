/*
 * Sets BluetoothGeSettingActivity.vin from the launching Intent's "vin" string extra. The field
 * becomes null when that extra is absent, and the activity's isEmpty checks catch that case.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothGeSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothGeSettingActivity substitute = (BluetoothGeSettingActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
