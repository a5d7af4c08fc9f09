/*
 * Copies the "orderId" string extra from the launching Intent into ApplyRefoundActivity's orderId
 * field when ARouter injects the target; the field is null when the extra is absent.
 */
package com.ds.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ApplyRefoundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyRefoundActivity substitute = (ApplyRefoundActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
