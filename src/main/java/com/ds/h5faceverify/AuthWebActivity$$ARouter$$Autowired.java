/*
 * Copies the "url" string extra from an AuthWebActivity's launching intent into its pageUrl field
 * when inject is called with that activity.
 */
package com.ds.h5faceverify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthWebActivity substitute = (AuthWebActivity)target;
    // Stays null if no "url" extra was sent; VerifyUtils.navigateToVerify puts the page address
    // under this key.
    substitute.pageUrl = substitute.getIntent().getStringExtra("url");
  }
}
