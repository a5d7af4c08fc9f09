/*
 * Sets a CarRecordActivity's vin field from the launching intent's vin extra, leaving it null when
 * that extra is absent.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarRecordActivity substitute = (CarRecordActivity)target;
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
