/*
 * ARouter finds this service through its @Route path. When a route has no target, it logs the lost
 * path and opens the degrade tip page instead.
 */
package com.ds.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.log.LogUtils;

/**
 * 路由降级：找不到目标页面时，打开降级提示页
 */
@Route(path = "/common/degradeService")
public class DegradeServiceImpl implements DegradeService {
    private static final String TAG = "DegradeServiceImpl";

    @Override
    public void onLost(Context context, Postcard postcard) {
        LogUtils.log(TAG, "route lost: " + postcard.getPath());
        // greenChannel skips ARouter interceptors for this fallback navigation.
        ARouter.getInstance().build("/common/DegradeTipActivity").greenChannel().navigation(context);
    }

    /**
     * This needs no setup, so the body is empty.
     */
    @Override
    public void init(Context context) {

    }
}
