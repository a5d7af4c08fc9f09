/*
 * Copies recordId, targetPhone and vin from the launching intent into a CarUnBindCodeActivity.
 * When its extra is absent, recordId keeps its prior value, 0 by default, while the two strings
 * become null.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarUnBindCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarUnBindCodeActivity substitute = (CarUnBindCodeActivity)target;
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.targetPhone = substitute.getIntent().getStringExtra("targetPhone");
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
