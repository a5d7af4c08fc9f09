/*
 * Fills DoctorQuickActivity's age, sex and integral fields from the launching intent's extras of
 * the same names when the router injects the target.
 */
package com.ds.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorQuickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoctorQuickActivity substitute = (DoctorQuickActivity)target;
    substitute.age = substitute.getIntent().getStringExtra("age");
    substitute.sex = substitute.getIntent().getStringExtra("sex");
    // Passing the field itself as the default means a missing integral extra leaves the value it
    // already held, 0 for a new activity.
    substitute.integral = substitute.getIntent().getIntExtra("integral", substitute.integral);
  }
}
