/*
 * Injects routed arguments into CarDetailFragment: inject casts the target and copies recordId and
 * requestCode from the fragment's arguments Bundle.
 */
package com.ds.certification.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailFragment substitute = (CarDetailFragment)target;
    // Bundle getters return 0 for an absent key, so a missing requestCode replaces the field's
    // default of 1 with 0.
    substitute.recordId = substitute.getArguments().getLong("recordId");
    substitute.requestCode = substitute.getArguments().getInt("requestCode");
  }
}
