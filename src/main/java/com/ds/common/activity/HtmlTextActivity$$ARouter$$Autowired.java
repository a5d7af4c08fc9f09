/*
 * Copies the "title" and "source" string extras from the launching Intent into HtmlTextActivity's
 * fields. A missing extra leaves the field null. This must run before init reads the fields.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HtmlTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HtmlTextActivity substitute = (HtmlTextActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
