/*
 * Fills LoginActivity.targetPagePath from the "targetPagePath" string extra of the starting
 * intent, which leaves it null when absent, and looks up and keeps ARouter's SerializationService.
 */
package com.ds.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.targetPagePath = substitute.getIntent().getStringExtra("targetPagePath");
  }
}
