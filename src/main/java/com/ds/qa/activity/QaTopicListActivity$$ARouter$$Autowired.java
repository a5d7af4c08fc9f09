/*
 * Copies the extras of the launching intent into the autowired fields of the topic list activity.
 * The serializable extras "topic1" and "topic2" become the first and second preselected topics.
 */
package com.ds.qa.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.bean.TopicBean;

public class QaTopicListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QaTopicListActivity substitute = (QaTopicListActivity)target;
    substitute.firstTopic = (com.ds.common.bean.TopicBean) substitute.getIntent().getSerializableExtra("topic1");
    substitute.secondTopic = (com.ds.common.bean.TopicBean) substitute.getIntent().getSerializableExtra("topic2");
    // Each primitive extra falls back to the field's current value, so a missing extra keeps the
    // initializer: true for isQaTopic, 1 for selectedLimitTopicNum.
    substitute.isQaTopic = substitute.getIntent().getBooleanExtra("isQaTopic", substitute.isQaTopic);
    substitute.selectedLimitTopicNum = substitute.getIntent().getIntExtra("selectedLimitTopicNum", substitute.selectedLimitTopicNum);
  }
}
