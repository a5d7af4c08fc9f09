/*
 * Copies the "carId" and "vin" intent extras into the CarGrantActivity passed to inject. carId
 * keeps its current field value when its extra is absent, while vin becomes null.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarGrantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarGrantActivity substitute = (CarGrantActivity)target;
    substitute.carId = substitute.getIntent().getLongExtra("carId", substitute.carId);
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
