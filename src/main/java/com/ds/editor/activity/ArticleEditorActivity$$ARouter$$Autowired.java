/*
 * Copies the launch Intent's extras into the editor activity's route-injected fields. The draft
 * flag and the topic, activity and circle ids keep their current values when an extra is missing,
 * while topicName becomes null. The serialization service is fetched before any field is read.
 */
package com.ds.editor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleEditorActivity substitute = (ArticleEditorActivity)target;
    substitute.isDraft = substitute.getIntent().getBooleanExtra("draft", substitute.isDraft);
    substitute.topicId = substitute.getIntent().getLongExtra("topicId", substitute.topicId);
    substitute.topicName = substitute.getIntent().getStringExtra("topicName");
    substitute.activityId = substitute.getIntent().getLongExtra("activityId", substitute.activityId);
    substitute.circleId = substitute.getIntent().getLongExtra("circleId", substitute.circleId);
  }
}
