/*
 * Copies the launch intent's extras into SearchPageActivity's fields. searchHintText goes into
 * hintText, which becomes null when that extra is absent. tabIndex goes into tabIndex, keeping the
 * field's current value as the fallback.
 */
package com.ds.complex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchPageActivity substitute = (SearchPageActivity)target;
    substitute.hintText = substitute.getIntent().getStringExtra("searchHintText");
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
  }
}
