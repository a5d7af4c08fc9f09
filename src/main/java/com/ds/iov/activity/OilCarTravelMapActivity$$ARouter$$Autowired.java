/*
 * Copies the launching intent's "key" string extra into the activity's travelId field when ARouter
 * injects it. This must happen before init() reads travelId. The serialization service lookup does
 * not feed the value.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilCarTravelMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilCarTravelMapActivity substitute = (OilCarTravelMapActivity)target;
    // A missing "key" extra leaves travelId null, and init() then requests no trip data.
    substitute.travelId = substitute.getIntent().getStringExtra("key");
  }
}
