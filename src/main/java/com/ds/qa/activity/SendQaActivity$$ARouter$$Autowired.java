/*
 * Fills the routed fields of a SendQaActivity from its launching Intent. The draft flag keeps its
 * current value when the "draft" extra is absent. topicsJson is always overwritten, and becomes
 * null if its extra is missing.
 */
package com.ds.qa.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendQaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendQaActivity substitute = (SendQaActivity)target;
    substitute.isDraft = substitute.getIntent().getBooleanExtra("draft", substitute.isDraft);
    substitute.topicsJson = substitute.getIntent().getStringExtra("topicsJson");
  }
}
