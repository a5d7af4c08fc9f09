/*
 * Copies the launching intent's extras into a CirCleListActivity's public fields when ARouter
 * injection runs. Each field's current value is passed as the default, so a missing extra leaves
 * the field unchanged.
 */
package com.ds.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CirCleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CirCleListActivity substitute = (CirCleListActivity)target;
    substitute.enterType = substitute.getIntent().getIntExtra("enterType", substitute.enterType);
    // The extra key is "type" while the field is listType, so callers must use "type".
    substitute.listType = substitute.getIntent().getIntExtra("type", substitute.listType);
    substitute.excludeSuper = substitute.getIntent().getBooleanExtra("excludeSuper", substitute.excludeSuper);
  }
}
