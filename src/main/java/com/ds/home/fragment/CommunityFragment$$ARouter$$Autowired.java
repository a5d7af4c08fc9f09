/*
 * Copies the "userId" long from the target fragment's arguments into its field and looks up the
 * serialization service; Bundle.getLong returns 0 when the key is missing, replacing the field's
 * -1 default.
 */
package com.ds.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityFragment substitute = (CommunityFragment)target;
    substitute.userId = substitute.getArguments().getLong("userId");
  }
}
