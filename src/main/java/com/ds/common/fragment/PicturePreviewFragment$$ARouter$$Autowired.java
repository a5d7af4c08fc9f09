/*
 * Fills the fragment's injected field: inject casts the target to PicturePreviewFragment and
 * copies its "path" argument into imagePath.
 */
package com.ds.common.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicturePreviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicturePreviewFragment substitute = (PicturePreviewFragment)target;
    // getArguments() must be non-null or this throws; if the "path" key is missing, imagePath ends
    // up null.
    substitute.imagePath = substitute.getArguments().getString("path");
  }
}
