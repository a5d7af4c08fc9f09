/*
 * Copies the "phoneNumber" string extra of the starting intent into ForgetActivity.phoneNumber,
 * which is null when the extra is absent, after looking up and keeping ARouter's
 * SerializationService.
 */
package com.ds.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetActivity substitute = (ForgetActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
  }
}
