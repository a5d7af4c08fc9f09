/*
 * Copies the recordId, targetPhone and vin intent extras into the matching public fields of
 * CarUnBindSimCodeActivity when ARouter injection runs on it.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarUnBindSimCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarUnBindSimCodeActivity substitute = (CarUnBindSimCodeActivity)target;
    // The field's current value is the fallback, so a missing recordId keeps 0 (the field has no
    // initializer), while missing strings become null.
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.targetPhone = substitute.getIntent().getStringExtra("targetPhone");
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
