/*
 * Copies the launch intent's extras into a DoctorConsultationActivity: "status" becomes
 * consultStatus, keeping the field's current value when the extra is absent, and "problemId"
 * becomes problemId, which is null when absent.
 */
package com.ds.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorConsultationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoctorConsultationActivity substitute = (DoctorConsultationActivity)target;
    substitute.consultStatus = substitute.getIntent().getIntExtra("status", substitute.consultStatus);
    substitute.problemId = substitute.getIntent().getStringExtra("problemId");
  }
}
