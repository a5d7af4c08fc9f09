/*
 * Fills the fragment's allStatusBean from its arguments Bundle when ARouter injects it, reading
 * the object under the key oilCarAllStatusBean as a Serializable.
 */
package com.ds.iov.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.bean.OilCarAllStatusBean;

public class OilCarLightStatusFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilCarLightStatusFragment substitute = (OilCarLightStatusFragment)target;
    // A missing key yields null, which the fragment's init treats as no data to show.
    substitute.allStatusBean = (OilCarAllStatusBean) substitute.getArguments().getSerializable("oilCarAllStatusBean");
  }
}
