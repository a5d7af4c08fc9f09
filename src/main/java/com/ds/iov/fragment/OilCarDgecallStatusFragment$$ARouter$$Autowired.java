/*
 * Fills the fragment's oilCarAllStatus field when ARouter injection runs, by reading the
 * Serializable stored under the key oilCarAllStatusBean in the fragment's arguments and casting it
 * to OilCarAllStatusBean.
 */
package com.ds.iov.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.bean.OilCarAllStatusBean;

public class OilCarDgecallStatusFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService
      serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilCarDgecallStatusFragment substitute = (OilCarDgecallStatusFragment)target;
    // getArguments() is dereferenced directly, so an arguments Bundle must exist. A missing key
    // leaves the field null, and init then skips dispatching.
    substitute.oilCarAllStatus = (com.ds.iov.bean.OilCarAllStatusBean) (substitute.getArguments().getSerializable("oilCarAllStatusBean"));
  }
}
