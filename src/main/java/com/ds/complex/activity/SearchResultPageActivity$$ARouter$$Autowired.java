/*
 * Fills SearchResultPageActivity's searchHint from the searchHintText extra, which gives null when
 * absent. Fills selectedTab from tabIndex, falling back to the field's current value of 0. These
 * two values drive the first search and the starting page.
 */
package com.ds.complex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultPageActivity substitute = (SearchResultPageActivity)target;
    substitute.searchHint = substitute.getIntent().getStringExtra("searchHintText");
    substitute.selectedTab = substitute.getIntent().getIntExtra("tabIndex", substitute.selectedTab);
  }
}
