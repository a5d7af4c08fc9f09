/*
 * Injects OrderActivity's route arguments: the "from" string extra goes to source and the
 * "tabIndex" int extra goes to tabIndex.
 */
package com.ds.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    substitute.source = substitute.getIntent().getStringExtra("from");
    // The current field value is passed as the default, so a missing extra keeps the initializer's
    // 0.
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
  }
}
