/*
 * Fills QaAnswerActivity's qaId and question from the launching intent's extras of the same names
 * when ARouter injects it. A missing qaId keeps the field's current value; a missing question
 * becomes null.
 */
package com.ds.qa.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QaAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QaAnswerActivity substitute = (QaAnswerActivity)target;
    substitute.qaId = substitute.getIntent().getLongExtra("qaId", substitute.qaId);
    substitute.question = substitute.getIntent().getStringExtra("question");
  }
}
