/*
 * Copies launch-intent extras into the matching public fields of the SendDynamicActivity passed to
 * inject, reading keys bType, draft and hideBottom for fields with different names.
 */
package com.ds.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.home.bean.VoteInfo;

public class SendDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendDynamicActivity substitute = (SendDynamicActivity)target;
    // Primitive fields pass their current value as the default, so a missing extra keeps the
    // field's initial value; string and serializable fields become null when their extra is
    // missing.
    substitute.circleId = substitute.getIntent().getLongExtra("circleId", substitute.circleId);
    substitute.circleName = substitute.getIntent().getStringExtra("circleName");
    substitute.activityId = substitute.getIntent().getLongExtra("activityId", substitute.activityId);
    substitute.topicId = substitute.getIntent().getLongExtra("topicId", substitute.topicId);
    substitute.topicName = substitute.getIntent().getStringExtra("topicName");
    substitute.bizType = substitute.getIntent().getIntExtra("bType", substitute.bizType);
    substitute.draftMode = substitute.getIntent().getBooleanExtra("draft", substitute.draftMode);
    substitute.hideBottomOptions = substitute.getIntent().getBooleanExtra("hideBottom", substitute.hideBottomOptions);
    substitute.extraInfo = substitute.getIntent().getStringExtra("extraInfo");
    // The cast throws ClassCastException if the voteInfo extra holds another serializable type.
    substitute.voteInfo = (VoteInfo)substitute.getIntent().getSerializableExtra("voteInfo");
    substitute.placeholder = substitute.getIntent().getStringExtra("placeholder");
  }
}
