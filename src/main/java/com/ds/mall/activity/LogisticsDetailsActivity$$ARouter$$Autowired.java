/*
 * Injects the route arguments of LogisticsDetailsActivity: when ARouter calls inject with the
 * activity, its orderId field is filled from the "orderId" string extra of the launching intent.
 */
package com.ds.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsDetailsActivity substitute = (LogisticsDetailsActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
