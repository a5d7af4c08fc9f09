/*
 * When ARouter injects the target, fills RemarkNameReviseActivity's userId and nickName from the
 * extras of the Intent that started it.
 */
package com.ds.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RemarkNameReviseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type throws ClassCastException here.
    RemarkNameReviseActivity substitute = (RemarkNameReviseActivity)target;
    // If the extra is missing, userId keeps the value it already had, which is 0 for an untouched
    // long field.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    // Unlike userId, nickName becomes null when the extra is absent.
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}
