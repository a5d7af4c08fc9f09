/*
 * Copies the fragment's routing arguments, the long "recordId" and the string "vin", into its
 * public fields when ARouter injects it.
 */
package com.ds.certification.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrantUserFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrantUserFragment substitute = (GrantUserFragment)target;
    // Requires an arguments Bundle on the fragment; getLong yields 0 and getString yields null
    // when a key is absent.
    substitute.recordId = substitute.getArguments().getLong("recordId");
    substitute.vin = substitute.getArguments().getString("vin");
  }
}
