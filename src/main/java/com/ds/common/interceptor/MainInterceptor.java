/*
 * ARouter interceptor that handles every route one of two ways. A URI whose path contains
 * "main/index" is turned into a new navigation to /main/index with integer tabIndex and
 * subTabIndex extras, and the original route is interrupted. Any other route is interrupted when
 * FastClickUtils reports a fast click and continued otherwise. Tab and sub-tab codes become
 * indexes through two lookup methods, and unknown codes give -1.
 */
package com.ds.common.interceptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.log.LogUtils;

/**
 * @Description: 首页tab跳转及快速点击拦截器
 */
@Interceptor(priority = 0)
public class MainInterceptor implements IInterceptor {

    private Context context;

    /**
     * 拦截器的初始化，会在sdk初始化的时候调用该方法，仅会调用一次
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * 拦截器的拦截处理方法
     *
     * @param postcard
     * @param callback
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtils.log("MainInterceptor", "uri =" + postcard.getUri());
        LogUtils.log("MainInterceptor", "path =" + postcard.getPath());
        if (postcard.getUri() != null){
            // A handled main/index URI skips the fast-click check entirely.
            if (handleMainIndexUri(postcard.getUri())) {
                callback.onInterrupt(null);
                return;
            }
        }


        // Reached by routes without a URI and by URIs outside main/index.
        if (FastClickUtils.isFastClick()) {
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }

    }

    /**
     * Maps a tab code to index 0–4; null, empty or unknown codes return -1, which callers treat as
     * no code.
     */
    public int tabCodeToIndex(String tabIndexCode) {
        if (TextUtils.isEmpty(tabIndexCode)) {
            return -1;
        }
        int tabIndex = -1;
        switch (tabIndexCode) {
            case "FX":
                tabIndex = 0;
                break;
            case "XC":
                tabIndex = 1;
                break;
            case "MS":
                tabIndex = 2;
                break;
            case "SC":
                tabIndex = 3;
                break;
            case "WD":
                tabIndex = 4;
                break;
        }
        return tabIndex;
    }

    /**
     * Sub-tab indexes run 1–8, not from 0, and "WD" gives 5 here but 4 as a tab code; null, empty
     * or unknown codes return -1.
     */
    public int subTabCodeToIndex(String subTabIndexCode) {
        if (TextUtils.isEmpty(subTabIndexCode)) {
            return -1;
        }
        int subTabIndex = -1;
        switch (subTabIndexCode) {
            case "JX":
                subTabIndex = 1;
                break;
            case "DT":
                subTabIndex = 2;
                break;
            case "WZ":
                subTabIndex = 3;
                break;
            case "HD":
                subTabIndex = 4;
                break;
            case "WD":
                subTabIndex = 5;
                break;
            case "ZX":
                subTabIndex = 6;
                break;
            case "ZQ":
                subTabIndex = 7;
                break;
            case "QZ":
                subTabIndex = 8;
                break;
        }
        return subTabIndex;
    }

    public boolean handleMainIndexUri(Uri uri) {
        boolean handled = false;
        // This is a substring match, so any path containing main/index is handled.
        if (uri != null && uri.getPath().contains("main/index")) {
            String tabIndexCode = "";
            String subTabIndexCode = "";
            int tabIndex = 0;
            int subTabIndex = -1;
            //code参数优先于数字下标参数
            if (uri.getQuery() != null && uri.getQuery().contains("tabIndexCode")) {
                tabIndexCode = String.valueOf(uri.getQueryParameter("tabIndexCode"));
            } else if (uri.getQuery() != null && uri.getQuery().contains("tabIndex")) {
                // 0 is passed as the fallback value, the same as the default tab.
                tabIndex = ConvertUtils.toInteger(uri.getQueryParameter("tabIndex"), Integer.valueOf(0)).intValue();
            }
            if (uri.getQuery() != null && uri.getQuery().contains("subTabIndexCode")) {
                subTabIndexCode = String.valueOf(uri.getQueryParameter("subTabIndexCode"));
            } else if (uri.getQuery() != null && uri.getQuery().contains("subTabIndex")) {
                // The default stays -1 when neither sub-tab parameter is present, but 0 is passed
                // as the fallback once subTabIndex is present.
                subTabIndex = ConvertUtils.toInteger(uri.getQueryParameter("subTabIndex"), Integer.valueOf(0)).intValue();
            }
            // A recognized code overrides the numeric value. For example,
            // ?tabIndexCode=MS&subTabIndexCode=DT gives 2 and 2, and ?tabIndex=3 gives 3 and -1.
            // An unknown code such as XX leaves tab 0.
            if (tabCodeToIndex(tabIndexCode) != -1) {
                tabIndex = tabCodeToIndex(tabIndexCode);
            }
            if (subTabCodeToIndex(subTabIndexCode) != -1) {
                subTabIndex = subTabCodeToIndex(subTabIndexCode);
            }
            LogUtils.log("MainInterceptor", "tabIndex =" + tabIndex + " subTabIndex=" + subTabIndex);
            //替换tabIndex跳转
            ARouter.getInstance().build("/main/index")
                    .withInt("tabIndex", tabIndex)
                    .withInt("subTabIndex", subTabIndex)
                    .navigation();
            // True whenever the path matched, even if no parameter was recognized; the new
            // navigation has already been started before the caller interrupts.
            handled = true;
        }
        return handled;
    }

}
