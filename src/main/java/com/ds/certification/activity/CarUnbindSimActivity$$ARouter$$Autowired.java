/*
 * Copies the recordId, vin and isNewSim intent extras into CarUnbindSimActivity's public fields
 * when ARouter injection runs on it.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarUnbindSimActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarUnbindSimActivity substitute = (CarUnbindSimActivity)target;
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    // Current field values are the fallbacks, so missing extras leave recordId at 0 and isNewSim
    // at false, while a missing vin becomes null.
    substitute.isNewSim = substitute.getIntent().getBooleanExtra("isNewSim", substitute.isNewSim);
  }
}
