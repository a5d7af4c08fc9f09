/*
 * Copies the "userId" long from MyArticleFragment's arguments bundle into its userId field when
 * ARouter injects the fragment.
 */
package com.ds.editor.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyArticleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyArticleFragment substitute = (MyArticleFragment)target;
    // getLong returns 0 when the key is absent, which replaces the field's -1 default; both values
    // fail hasUserId.
    substitute.userId = substitute.getArguments().getLong("userId");
  }
}
