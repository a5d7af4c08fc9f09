/*
 * Fills SelectCoverActivity's @Autowired fields from the Intent that launched it when ARouter
 * injection runs for that activity. videoBean is read as a Serializable extra and saveDir as a
 * String extra, each under a key equal to the field name. An absent extra leaves the field null.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.videoeditor.bean.VideoBean;

public class SelectCoverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCoverActivity substitute = (SelectCoverActivity)target;
    // The cast needs the extra to be a VideoBean; any other Serializable stored under this key
    // fails with ClassCastException.
    substitute.videoBean = (VideoBean) substitute.getIntent().getSerializableExtra("videoBean");
    substitute.saveDir = substitute.getIntent().getStringExtra("saveDir");
  }
}
