/*
 * Copies intent extras into CommonWebViewActivity's @Autowired fields, and ARouter.inject(this) in
 * the activity's onCreate resolves to this class. Each extra is keyed by a plain name; for
 * example, "showProgress" fills showProgress2. Boolean reads pass the field's current value as the
 * default, so absent extras leave those fields unchanged. Absent string extras set their fields to
 * null.
 */
package com.ds.common.component.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.showProgress2 = substitute.getIntent().getBooleanExtra("showProgress", substitute.showProgress2);
    substitute.autoReload2 = substitute.getIntent().getBooleanExtra("autoReload", substitute.autoReload2);
    substitute.fitsStatusBar2 = substitute.getIntent().getBooleanExtra("fitsStatusBar", substitute.fitsStatusBar2);
    substitute.showNavBar2 = substitute.getIntent().getBooleanExtra("showNavBar", substitute.showNavBar2);
    substitute.backPopWebView2 = substitute.getIntent().getBooleanExtra("backPopWebView", substitute.backPopWebView2);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.shareWeb = substitute.getIntent().getStringExtra("shareWeb");
    substitute.shareWebWithChannel2 = substitute.getIntent().getStringExtra("shareWebWithChannel");
    substitute.landscape = substitute.getIntent().getBooleanExtra("landscape", substitute.landscape);
    substitute.hideStatusBar = substitute.getIntent().getBooleanExtra("hideStatusBar", substitute.hideStatusBar);
  }
}
