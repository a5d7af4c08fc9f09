/*
 * Handles page navigation requests. "pop" closes activities on top of the stack, and "openUrl"
 * hands a URL to the system with ACTION_VIEW. "push" turns the arguments into a deep link and
 * opens it either as a mini program or through ARouter. "config" passes page settings to the
 * hosting BaseWebViewActivity. A push routed through ARouter is answered later in
 * onActivityResult, using the callback context kept in a field.
 */
package com.ds.common.component.webview.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ActivityUtils;
import com.ds.common.component.deeplink.DeepLinkComponent;
import com.ds.log.LogUtils;
import com.ds.third.util.WxUtils;
import com.ds.webview.container.BaseWebViewActivity;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class NavigatorPlugin extends JSPlugin {

    private static final String TAG = "NavigatorPlugin";

    /**
     * Request code for pushed pages; onActivityResult ignores results with any other code.
     */
    public static final int REQUEST_CODE_PUSH = 10085;

    public static final String POP_ACTION = "pop";

    public static final String PUSH_ACTION = "push";

    public static final String CONFIG_ACTION = "config";

    public static final String OPEN_URL_ACTION = "openUrl";

    /**
     * Holds the context of the latest execute call, whatever its action; onActivityResult answers
     * through it.
     */
    private JSCallbackContext callbackContext;

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        this.callbackContext = callbackContext;

        if (POP_ACTION.equals(action)) {
            LogUtils.debug(TAG, "method=" + action);
            // Defaults to 0 when num is absent; the value goes unchanged to finishTopActivities.
            int num = 0;
            try {
                num = args.optInt("num", 0);
            } catch (Exception e) {
            }
            ActivityUtils.getInstance().finishTopActivities(num);
            callbackContext.success();
            return true;
        }

        if (OPEN_URL_ACTION.equals(action)) {
            try {
                String url = args.optString("url");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // An empty url is answered with an error and starts nothing. A URL that no app can
                // open throws, and the exception is caught and reported as an error.
                if (!TextUtils.isEmpty(url)) {
                    intent.setData(Uri.parse(url));
                    activityInterface.getActivity().startActivity(intent);
                    callbackContext.success();
                } else {
                    callbackContext.error("url解析失败");
                }
            } catch (Exception e) {
                LogUtils.error(TAG, "open url err:" + e.getMessage());
                callbackContext.error("打开页面异常");
            }

            return true;
        } else if (PUSH_ACTION.equals(action)) {
            try {
                // The whole argument object is handed to the deep-link parser as a JSON string; a
                // null intent means the link could not be parsed.
                Intent intent = DeepLinkComponent.getInstance().parseLink(args.toString());
                if (intent != null) {
                    Uri data = intent.getData();
                    // A "mini" scheme opens a mini program from the URI. Any other link is routed
                    // by ARouter with REQUEST_CODE_PUSH, so its result returns to
                    // onActivityResult. Neither branch answers the page right away.
                    if (data.getScheme().equals("mini")) {
                        WxUtils.launchMiniProgramFromUri(data);
                    } else {
                        ARouter.getInstance().build(data).navigation(activityInterface.getActivity(), REQUEST_CODE_PUSH);
                    }
                } else {
                    callbackContext.error("链接解析失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(TAG, "open url err:" + e.getMessage());
                callbackContext.error("打开异常" + e.getMessage());
            }
            return true;
        } else if (CONFIG_ACTION.equals(action)) {
            try {
                // A missing setting object, or a host activity that is not a BaseWebViewActivity,
                // throws here and is reported as "配置网页失败".
                JSONObject setting = args.optJSONObject("setting");
                ((BaseWebViewActivity) activityInterface.getActivity()).onPageSetting(setting.toString());
                callbackContext.success();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(TAG, "open url err:" + e.getMessage());
                callbackContext.error("配置网页失败");
            }
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.debug(TAG, "onActivityResult");

        if (requestCode == REQUEST_CODE_PUSH) {
            // On RESULT_OK, the "result" extra is returned and the callback is kept open for
            // further results. An exception while reading the extra is sent as an error, and any
            // other result code is answered with an empty string.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String jsonResult = data.getStringExtra("result");
                    LogUtils.debug(TAG, "jsonResult=" + jsonResult);
                    callbackContext.successStringKeepCallback(jsonResult);
                } catch (Exception e) {
                    callbackContext.error(e.getMessage());
                }
            } else {

                callbackContext.successString("");
            }
        }
    }
}
