/*
 * Fills VoteActivity's voteInfo from the launching intent's Serializable extra "voteInfo". When
 * the extra is absent, getSerializableExtra returns null, so voteInfo stays null and the activity
 * starts a blank vote.
 */
package com.ds.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.home.bean.VoteInfo;

public class VoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoteActivity substitute = (VoteActivity)target;
    substitute.voteInfo = (VoteInfo) substitute.getIntent().getSerializableExtra("voteInfo");
  }
}
