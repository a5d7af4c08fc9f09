/*
 * ARouter injector for DgCarStatusFirstFragment. It reads the serialized "oilCarAllStatusBean"
 * argument into the fragment's field. It must run before the fragment reads that field in init.
 */
package com.ds.iov.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.bean.OilCarAllStatusBean;

public class DgCarStatusFirstFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DgCarStatusFirstFragment substitute = (DgCarStatusFirstFragment)target;
    // The key must match the argument name the caller puts in the bundle. getArguments() returning
    // null makes this line throw.
    substitute.oilCarAllStatusBean = (OilCarAllStatusBean) substitute.getArguments().getSerializable("oilCarAllStatusBean");
  }
}
