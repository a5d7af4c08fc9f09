/*
 * Fills BaseCodeInputActivity's title, tips, hint and btnText from the string extras of the same
 * names on its launching intent. An absent extra leaves its field null, and a null btnText later
 * hides the default confirm button.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseCodeInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseCodeInputActivity substitute = (BaseCodeInputActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
    substitute.hint = substitute.getIntent().getStringExtra("hint");
    substitute.btnText = substitute.getIntent().getStringExtra("btnText");
  }

}
