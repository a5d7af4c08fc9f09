/*
 * Fills the map activity's channel, canLight and canHorn fields from its launch intent extras,
 * keeping each field's current value as the default when an extra is missing.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOilCarMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOilCarMapActivity substitute = (SeekOilCarMapActivity)target;
    substitute.channel = substitute.getIntent().getIntExtra("channel", substitute.channel);
    // The extra keys for the two flags are "isCanLight" and "isCanHorn", not the field names.
    substitute.canLight = substitute.getIntent().getBooleanExtra("isCanLight", substitute.canLight);
    substitute.canHorn = substitute.getIntent().getBooleanExtra("isCanHorn", substitute.canHorn);
  }
}
