/*
 * Injects the route argument into CarCertificationActivity: inject looks up the
 * SerializationService, casts the target and reads the launching Intent's long extra "recordId",
 * keeping the field's current value when the extra is absent.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarCertificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarCertificationActivity substitute = (CarCertificationActivity)target;
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
  }
}
