/*
 * Copies the "channel" int extra into the PIN-save activity when ARouter injects it.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarPinSaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarPinSaveActivity substitute = (CarPinSaveActivity)target;
    // If the extra is absent, channel keeps its current value, which is 0 for an unset int field.
    substitute.channel = substitute.getIntent().getIntExtra("channel", substitute.channel);
  }
}
