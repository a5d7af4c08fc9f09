/*
 * Signs a string for a page. The "digest" action passes the "original" argument to
 * SignUtils.buildSignBean and returns the bean's sign, timestamp, version and platform as one JSON
 * object.
 */
package com.ds.common.component.webview.plugin;

import android.text.TextUtils;

import com.ds.common.util.SignUtils;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class EncryptPlugin extends JSPlugin {

    public final static String DIGEST_ACTION = "digest";

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        if (DIGEST_ACTION.equals(action)) {
            String original = args.optString("original");
            // A missing or empty argument is signed as the empty string.
            original = TextUtils.isEmpty(original) ? "" : original;
            SignUtils.BaseSignBean baseSignBean = SignUtils.buildSignBean(original);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sign", baseSignBean.getSign());
            jsonObject.put("timestamp", baseSignBean.getTimestamp());
            // In the reply, the bean's version and platform appear under the keys appVersion and
            // operateSystem.
            jsonObject.put("appVersion", baseSignBean.getVersion());
            jsonObject.put("operateSystem", baseSignBean.getPlatform());

            callbackContext.successObject(jsonObject);

            return  true;
        }

        return false;
    }
}
