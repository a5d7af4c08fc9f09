/*
 * Launches a mini program for a page through WxUtils. The "launch" action needs a userName and
 * takes an optional miniProgramType (default 0) and path. It answers success once the launch call
 * returns.
 */
package com.ds.common.component.webview.plugin;

import android.text.TextUtils;

import com.ds.third.util.WxUtils;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class MiniProgramPlugin extends JSPlugin {

    private static final String LAUNCH_ACTION = "launch";

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        if (LAUNCH_ACTION.equals(action)) {
            String userName = args.optString("userName");
            int type = args.optInt("miniProgramType", 0);
            String path = args.optString("path");
            if (TextUtils.isEmpty(userName)) {
                callbackContext.error("小程序原生id不能为空");
                // A missing userName is answered with an error, but the method still returns true
                // because the action was recognized.
                return true;
            }
            WxUtils.launchMiniProgram(userName, type, path);
            callbackContext.success();
            return true;
        }
        return false;
    }
}
