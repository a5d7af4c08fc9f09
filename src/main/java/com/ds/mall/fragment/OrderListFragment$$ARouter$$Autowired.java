/*
 * When ARouter injects an OrderListFragment, this reads the int under "status" from its arguments
 * into orderStatus. Bundle.getInt returns 0 if the key is absent. The arguments bundle must be set
 * before inject runs.
 */
package com.ds.mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListFragment substitute = (OrderListFragment)target;
    substitute.orderStatus = substitute.getArguments().getInt("status");
  }
}
