/*
 * Copies twelve launch extras from the Intent into ResultActivity's same-named fields when inject
 * is called. Keys match ResultActivity's key constants; for example, ACTION_FIRST_HINT is
 * "actionFirstTip", which lands in actionFirstTip. For iconId, customerService and actionType the
 * current field value is the default, so missing extras leave 0, false and 0. Each string field
 * becomes null when its extra is absent.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultActivity substitute = (ResultActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.iconId = substitute.getIntent().getIntExtra("iconId", substitute.iconId);
    substitute.customerService = substitute.getIntent().getBooleanExtra("customerService", substitute.customerService);
    substitute.tips = substitute.getIntent().getStringExtra("tips");
    substitute.hint = substitute.getIntent().getStringExtra("hint");
    substitute.actionFirst = substitute.getIntent().getStringExtra("actionFirst");
    substitute.actionSecond = substitute.getIntent().getStringExtra("actionSecond");
    substitute.actionFirstTip = substitute.getIntent().getStringExtra("actionFirstTip");
    substitute.actionSecondTip = substitute.getIntent().getStringExtra("actionSecondTip");
    substitute.warmTips = substitute.getIntent().getStringExtra("warmTips");
    substitute.actionType = substitute.getIntent().getIntExtra("actionType", substitute.actionType);
    substitute.actionCancel = substitute.getIntent().getStringExtra("actionCancel");
  }
}
