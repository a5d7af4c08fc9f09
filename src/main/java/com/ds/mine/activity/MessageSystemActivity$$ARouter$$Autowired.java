/*
 * Copies the int extra "type" from the launching intent into MessageSystemActivity.messageType. It
 * also fetches the routing framework's SerializationService.
 */
package com.ds.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageSystemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageSystemActivity substitute = (MessageSystemActivity)target;
    // The field's current value is the default, so a missing extra leaves messageType unchanged.
    substitute.messageType = substitute.getIntent().getIntExtra("type", substitute.messageType);
  }
}
