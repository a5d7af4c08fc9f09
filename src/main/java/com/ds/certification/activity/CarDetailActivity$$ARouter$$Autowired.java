/*
 * Fills a CarDetailActivity's fields from its intent extras; inject casts the target, so any other
 * type throws ClassCastException.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailActivity substitute = (CarDetailActivity)target;
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    // Without the extra, requestCode keeps its initializer value of 1, as recordId keeps its
    // current value; a missing vin or from becomes null.
    substitute.requestCode = substitute.getIntent().getIntExtra("requestCode", substitute.requestCode);
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
