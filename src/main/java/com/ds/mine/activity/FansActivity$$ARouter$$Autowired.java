/*
 * Fills FansActivity's queryType and userId from the launching Intent's extras, keyed by the same
 * names as its QUERY_TYPE and USER_ID constants.
 */
package com.ds.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansActivity substitute = (FansActivity)target;
    // The field's current value is the default, so a missing extra leaves the field unchanged,
    // which is 0 (fans) for queryType.
    substitute.queryType = substitute.getIntent().getIntExtra("queryType", substitute.queryType);
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
