/*
 * Copies the launching intent's extras into the confirm activity's public fields, reading each
 * field by its own key when ARouter runs injection.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarLoginScanConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarLoginScanConfirmActivity substitute = (CarLoginScanConfirmActivity)target;
    // A string extra that is missing from the intent leaves its field null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
    // A missing int extra falls back to the field's current value, which is 0 unless something set
    // it earlier.
    substitute.iconResId = substitute.getIntent().getIntExtra("iconResId", substitute.iconResId);
    substitute.btnText = substitute.getIntent().getStringExtra("btnText");
    substitute.qrText = substitute.getIntent().getStringExtra("qrText");
  }
}
