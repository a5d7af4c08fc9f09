/*
 * Copies the "orderId", "evaluationType" and "objId" extras from the launching Intent into
 * GoodsAppraiseActivity's fields when ARouter injects it.
 */
package com.ds.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class GoodsAppraiseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsAppraiseActivity substitute = (GoodsAppraiseActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    // A missing "evaluationType" extra keeps the field's current value as the fallback, which is 0
    // unless already set.
    substitute.evaluationType = substitute.getIntent().getIntExtra("evaluationType", substitute.evaluationType);
    substitute.objId = substitute.getIntent().getStringExtra("objId");
  }
}
