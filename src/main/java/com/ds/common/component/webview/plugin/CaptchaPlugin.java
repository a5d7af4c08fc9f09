/*
 * Lets a page show or dismiss a captcha and receive its outcome. execute handles the "show" and
 * "dismiss" actions and answers success at once. Because the plugin registers itself as the
 * captcha listener, the verification outcome is pushed to the page later as the captcha.onResult
 * event.
 */
package com.ds.common.component.webview.plugin;

import com.ds.common.util.CaptchaUtils;
import com.ds.log.LogUtils;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class CaptchaPlugin extends JSPlugin implements CaptchaUtils.OnResultListener {

    private static final String TAG = "CaptchaPlugin";

    public static final String SHOW_ACTION = "show";

    public static final String DISMISS_ACTION = "dismiss";

    public static final String ON_RESULT_EVENT = "captcha.onResult";

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        if (SHOW_ACTION.equals(action)) {
            // Success here only means the captcha was started; the verification result arrives
            // separately through onResult.
            CaptchaUtils.showCaptcha(this.activityInterface.getActivity(), this);
            callbackContext.success();
            return true;
        } else if (DISMISS_ACTION.equals(action)) {
            CaptchaUtils.dismissCaptcha();
            callbackContext.success();
            return true;
        }

        return false;
    }

    @Override
    public void onResult(CaptchaUtils.Result result) {
        // A fresh callback context on the plugin's web view is used because the original call was
        // already answered. The event carries {data: {ret, ticket, randstr}}, and a JSON failure
        // is only logged.
        JSCallbackContext callbackContext = new JSCallbackContext(this.webView);
        try {
            JSONObject content = new JSONObject();
            content.put("ret", result.getRet());
            content.put("ticket", result.getTicket());
            content.put("randstr", result.getRandstr());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", content);
            callbackContext.callJsWithJson(ON_RESULT_EVENT, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(TAG, "分享回调 error:" + e.getMessage());
        }
    }

    @Override
    public void onError() {

    }
}
