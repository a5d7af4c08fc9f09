/*
 * Copies the "integral" int extra from the launching intent into DoctorArchivesActivity.integral
 * when ARouter injects the activity.
 */
package com.ds.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorArchivesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoctorArchivesActivity substitute = (DoctorArchivesActivity)target;
    // If the extra is absent, the field keeps its current value, which is 0 unless something set
    // it first.
    substitute.integral = substitute.getIntent().getIntExtra("integral", substitute.integral);
  }
}
