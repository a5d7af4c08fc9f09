/*
 * Copies the "cityCode" string extra from the launching intent into a CoCreationListActivity; with
 * no such extra the field becomes null.
 */
package com.ds.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoCreationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoCreationListActivity substitute = (CoCreationListActivity)target;
    substitute.cityCode = substitute.getIntent().getStringExtra("cityCode");
  }
}
