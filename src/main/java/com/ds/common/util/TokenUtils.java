/*
 * Keeps the login token in a static in-memory copy backed by SPUtils under the key "TOKEN", and
 * answers login checks from it. getToken and getTel read storage only while the memory copy is
 * null, so saveToken and clearToken update both places to keep them in step. jumpToLogin ignores
 * rapid repeat calls. It then routes either straight to the ordinary login page, or through an
 * environment check that picks the one-key login page when the check passes and the flag allows
 * it.
 */
package com.ds.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.AppInfoUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.common.bean.TokenBean;
import com.ds.onekey.login.OneKeyLogin;
import com.ds.onekey.login.base.IBaseCheckEnvListener;

public class TokenUtils {
    private static final String TAG = "TokenUtils";

    private static boolean oneKeyEnabled = true;
    private TokenUtils() {
        // private constructor to prevent instantiation
    }

    /**
     * Null means not yet loaded or cleared; while the stored value is also null, every access
     * re-reads SPUtils.
     */
    private static TokenBean cachedToken;

    public static boolean getOneKeyEnabled(){
        return oneKeyEnabled;
    }

    /**
     * Returns false only when the manufacturer equals one of the two listed values and the
     * configured version string is non-empty and compares equal to the app's version name. Every
     * other case returns true, which sends jumpToLogin into the one-key environment check.
     */
    private static boolean checkHuaweiVersion() {
        String productor = AppInfoUtils.getManufacturer();
        if ("HUAWEI".equals(productor) || "HONOR".equals(productor)) {
            String localVersion = ConfigUtils.getConfigOrDefault("current_huawei_version", "");
            if (!TextUtils.isEmpty(localVersion)) {
                String currentHuaweiVersion = AppInfoUtils.getVersionName(ContextUtils.getAppContext());
                if(StringUtils.compareVersion(localVersion, currentHuaweiVersion) == 0){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 从本地缓存中读取Token
     * @return TokenBean
     */
    public static TokenBean loadToken() {
        // Overwrites the memory copy with whatever is stored, including null when nothing has been
        // saved.
        cachedToken = (TokenBean) SPUtils.get("TOKEN");
        return cachedToken;
    }

    /**
     * 从缓存中获取token值
     * @return token值
     */
    public static String getToken() {
        if (cachedToken == null) {
            loadToken();
        }
        // A missing bean and an empty token both come back as "", so callers never get null.
        String token = cachedToken != null ? cachedToken.getToken() : "";
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return token;
    }

    /**
     * 清除缓存中的Token
     */
    public static void clearToken() {
        cachedToken = null;
        // Memory is cleared as well as storage, so the next getToken reads the now-empty storage
        // and returns "".
        SPUtils.delete("TOKEN");
    }
    /**
     * 从缓存中获取手机号
     * @return 手机号
     */
    public static String getTel() {
        if (cachedToken == null) {
            loadToken();
        }
        String tel = cachedToken != null ? cachedToken.getTel() : "";
        if (TextUtils.isEmpty(tel)) {
            tel = "";
        }
        return tel;
    }
    /**
     * 判断用户是否登录
     * @return true如果token存在，表示登录，否则为false
     */
    public static boolean isLoggedIn() {
        String token = getToken();
        // Being logged in here means only that a non-empty token string is held; the token is not
        // validated.
        return !TextUtils.isEmpty(token);
    }

    /**
     * 判断用户是否登录，或者导向登录页面
     * @param goLogin true时未登录则导向登录页面，否则不导
     * @return 登录状态 true已登录，false未登录
     */
    public static boolean checkLogin(boolean goLogin) {
        boolean isLoggedIn = isLoggedIn();
        if (goLogin && !isLoggedIn) {//如果未登录且需要导向，则导向登录
            jumpToLogin();
        }
        return isLoggedIn;
    }


    /**
     * 保存Token数据
     * @param tokenBean TokenBean对象
     */
    public static void saveToken(TokenBean tokenBean) {
        // Memory and storage are set together so later reads from either agree.
        cachedToken = tokenBean;
        SPUtils.put("TOKEN", tokenBean);
    }

    /**
     * 导向登录页面
     */
    public static void jumpToLogin() {
        // 避免快速点击导同一个页面
        if(FastClickUtils.isFastClick()){
            // A call judged too fast by FastClickUtils returns without navigating.
            return;
        }
        if (checkHuaweiVersion()){
            // The route is chosen inside the callback, so navigation happens when the check
            // reports its result.
            OneKeyLogin.getInstance().checkEnvAvailable(new IBaseCheckEnvListener() {
                @Override
                public void onEnvChecked(boolean available) {
                    Log.d("OneKeyLogin", "OneKeyLogin. available = " + available);
                    // 判断环境是否允许使用一键登录
                    if (getOneKeyEnabled() && available) {
                        Log.d("OneKeyLogin", ". onEnvAvailable");
                        // 环境允许一键登录
                        ARouter.getInstance().build("/account/oneKeyLogin").greenChannel().navigation();
                    } else {
                        // 环境不允许使用，导向到普通登录页面
                        ARouter.getInstance().build("/account/login").greenChannel().navigation();
                    }

                }
            });
        } else {
            ARouter.getInstance().build("/account/login").greenChannel().navigation();
        }

    }
}
