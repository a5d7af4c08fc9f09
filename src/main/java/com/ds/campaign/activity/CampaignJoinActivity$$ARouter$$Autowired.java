/*
 * Fills CampaignJoinActivity's fields from the launching intent: inject casts the target and
 * copies the long extra "activityId" into its field.
 */
package com.ds.campaign.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CampaignJoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CampaignJoinActivity substitute = (CampaignJoinActivity)object;
    // If the extra is missing, the field keeps its current value as the fallback.
    substitute.activityId = substitute.getIntent().getLongExtra("activityId", substitute.activityId);
  }
}
