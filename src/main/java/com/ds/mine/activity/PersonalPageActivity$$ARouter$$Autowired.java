/*
 * Copies the launching Intent's "userId" long extra into PersonalPageActivity.userId. When the
 * extra is absent, the field keeps its current value. The looked-up serialization service is
 * stored but not read here.
 */
package com.ds.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalPageActivity substitute = (PersonalPageActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
