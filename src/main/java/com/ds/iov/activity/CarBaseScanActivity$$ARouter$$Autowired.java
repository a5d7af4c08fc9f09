/*
 * Copies five launch-intent extras into the scan activity. title, tips and btnText are read as
 * strings and become null when absent. iconResId and the "isShowSkip" flag keep the field's
 * current value when absent. The flag field is named showSkip, but its extra key is isShowSkip.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarBaseScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarBaseScanActivity substitute = (CarBaseScanActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
    substitute.iconResId = substitute.getIntent().getIntExtra("iconResId", substitute.iconResId);
    substitute.btnText = substitute.getIntent().getStringExtra("btnText");
    substitute.showSkip = substitute.getIntent().getBooleanExtra("isShowSkip", substitute.showSkip);
  }
}
