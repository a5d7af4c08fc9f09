/*
 * Fills CampaignFragment's injected fields from its arguments Bundle under the keys type, userId,
 * cache and needShowCategory, after looking up the router's SerializationService.
 */
package com.ds.campaign.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CampaignFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CampaignFragment substitute = (CampaignFragment)target;
    // Needs a non-null arguments Bundle. A missing key yields the Bundle default of 0 or false,
    // and userId's long is boxed into the Long field.
    substitute.type = substitute.getArguments().getInt("type");
    substitute.userId = substitute.getArguments().getLong("userId");
    substitute.cache = substitute.getArguments().getBoolean("cache");
    substitute.needShowCategory = substitute.getArguments().getBoolean("needShowCategory");
  }
}
