/*
 * Copies four integer count extras from the launching intent into a MyPublishActivity, keyed by
 * the field names. A missing extra keeps the field's current value, which is 0 unless something
 * set it before injection.
 */
package com.ds.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPublishActivity substitute = (MyPublishActivity)target;
    substitute.commentCount = substitute.getIntent().getIntExtra("commentCount", substitute.commentCount);
    substitute.dynamicCount = substitute.getIntent().getIntExtra("dynamicCount", substitute.dynamicCount);
    substitute.articleCount = substitute.getIntent().getIntExtra("articleCount", substitute.articleCount);
    substitute.qaCount = substitute.getIntent().getIntExtra("qaCount", substitute.qaCount);
  }
}
