/*
 * Fills RailInstructionActivity's recordId and vin from the launching intent's extras when the
 * router injects into it.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RailInstructionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RailInstructionActivity substitute = (RailInstructionActivity)target;
    // When the extra is absent, recordId keeps its current value (0 unless set earlier) and vin
    // becomes null.
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
