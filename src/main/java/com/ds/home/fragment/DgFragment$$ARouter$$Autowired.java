/*
 * Copies the "zoneId" int from a DgFragment's arguments bundle into its zoneId field when ARouter
 * injects it.
 */
package com.ds.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DgFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DgFragment substitute = (DgFragment)target;
    // Needs a non-null arguments bundle. If the bundle has no "zoneId" key, getInt returns 0,
    // which overwrites the field's default of 1.
    substitute.zoneId = substitute.getArguments().getInt("zoneId");
  }
}
