/*
 * Reads the "circleType" int from the target fragment's arguments into its field and looks up the
 * serialization service; Bundle.getInt gives 0 when the key is absent.
 */
package com.ds.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleListFragment substitute = (CircleListFragment)target;
    substitute.circleType = substitute.getArguments().getInt("circleType");
  }
}
