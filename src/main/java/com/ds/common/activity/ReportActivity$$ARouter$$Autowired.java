/*
 * Fills ReportActivity's businessId, businessType and businessUrl from the launching Intent's
 * extras of the same names when inject is called. The int keeps its current field value as the
 * default, while each string becomes null when its extra is absent.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.businessId = substitute.getIntent().getStringExtra("businessId");
    substitute.businessType = substitute.getIntent().getIntExtra("businessType", substitute.businessType);
    substitute.businessUrl = substitute.getIntent().getStringExtra("businessUrl");
  }
}
