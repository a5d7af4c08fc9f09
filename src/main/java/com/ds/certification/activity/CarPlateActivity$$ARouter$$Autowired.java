/*
 * Fills a CarPlateActivity's recordId and carPlate fields from the launching intent's extras of
 * the same names. If the recordId extra is absent, recordId keeps its current value. If the
 * carPlate extra is absent, carPlate becomes null.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarPlateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarPlateActivity substitute = (CarPlateActivity)target;
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.carPlate = substitute.getIntent().getStringExtra("carPlate");
  }
}
