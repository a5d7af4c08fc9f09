package com.ds.qa.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies route arguments into QaFragment fields. getArguments() must be non-null. A missing
 * needShowCategory reads as false; a missing userId keeps the -1 default.
 */
public class QaFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QaFragment substitute = (QaFragment)target;
        substitute.showCategory = substitute.getArguments().getBoolean("needShowCategory");
        substitute.userId = substitute.getArguments().getLong("userId", substitute.userId);
    }
}
