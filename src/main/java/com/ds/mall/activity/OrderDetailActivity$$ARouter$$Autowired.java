/*
 * Copies the "orderId" and "from" string extras from the launching intent into the matching public
 * fields of an OrderDetailActivity. Both fields stay null until inject runs or if the intent lacks
 * them.
 */
package com.ds.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
