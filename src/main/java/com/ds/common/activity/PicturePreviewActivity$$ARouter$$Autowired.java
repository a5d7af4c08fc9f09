/*
 * Reads the launch extras for PicturePreviewActivity. "paths" is cast from a serializable extra to
 * the image path list and stays null if absent. "pos" goes into position. "showTip" and "canSave"
 * are read as booleans. For the last three, the field's current value is used as the fallback, so
 * a missing extra leaves 0, true and true.
 */
package com.ds.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PicturePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicturePreviewActivity substitute = (PicturePreviewActivity)target;
    substitute.paths = (ArrayList<String>)substitute.getIntent().getSerializableExtra("paths");
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
    substitute.showTip = substitute.getIntent().getBooleanExtra("showTip", substitute.showTip);
    substitute.canSave = substitute.getIntent().getBooleanExtra("canSave", substitute.canSave);
  }
}
