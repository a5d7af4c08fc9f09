/*
 * Copies the route's "videoUrl" intent string extra into the target VideoViewActivity's videoUrl
 * field, after looking up the serialization service through ARouter.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoViewActivity substitute = (VideoViewActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
  }
}
