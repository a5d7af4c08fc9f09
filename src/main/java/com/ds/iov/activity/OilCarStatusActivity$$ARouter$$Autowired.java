/*
 * Copies the "channel" int extra from the launching Intent into the given OilCarStatusActivity. If
 * the extra is absent, the field keeps the value it already holds.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilCarStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilCarStatusActivity substitute = (OilCarStatusActivity)target;
    substitute.channel = substitute.getIntent().getIntExtra("channel", substitute.channel);
  }
}
