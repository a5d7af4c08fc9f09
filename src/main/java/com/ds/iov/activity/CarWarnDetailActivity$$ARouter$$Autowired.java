/*
 * Fills the warn-detail activity's warnData from the launching intent's serializable extra
 * "warnDataBean", the key the warn list uses when it navigates here.
 */
package com.ds.iov.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.iov.bean.warn.WarnDataBean;

public class CarWarnDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarWarnDetailActivity substitute = (CarWarnDetailActivity)target;
    // Yields null when the extra is absent.
    substitute.warnData = (WarnDataBean) substitute.getIntent().getSerializableExtra("warnDataBean");
  }
}
