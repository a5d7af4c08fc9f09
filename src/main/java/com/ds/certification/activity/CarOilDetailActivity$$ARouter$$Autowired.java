/*
 * Copies the carId, recordId and requestCode extras from the launching intent into a
 * CarOilDetailActivity. Each read passes the field's current value as the default, so a missing
 * extra leaves the initializer in place; for example, requestCode stays 1.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarOilDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarOilDetailActivity substitute = (CarOilDetailActivity)target;
    substitute.carId = substitute.getIntent().getLongExtra("carId", substitute.carId);
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.requestCode = substitute.getIntent().getIntExtra("requestCode", substitute.requestCode);
  }
}
