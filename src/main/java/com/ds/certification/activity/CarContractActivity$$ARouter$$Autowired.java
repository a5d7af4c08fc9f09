/*
 * Fills a CarContractActivity's fields from its intent extras; inject casts the target, so any
 * other type throws ClassCastException.
 */
package com.ds.certification.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarContractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarContractActivity substitute = (CarContractActivity)target;
    // An absent recordId keeps the field's current value; each absent string extra below sets its
    // field to null.
    substitute.recordId = substitute.getIntent().getLongExtra("recordId", substitute.recordId);
    substitute.contractName = substitute.getIntent().getStringExtra("contractName");
    substitute.contractPhone = substitute.getIntent().getStringExtra("contractPhone");
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
