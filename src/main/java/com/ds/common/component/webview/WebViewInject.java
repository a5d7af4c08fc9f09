/*
 * Builds a JavaScript statement that assigns the login token and user id to window.__APP_PARAMS__
 * as a JSON object.
 */
package com.ds.common.component.webview;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class WebViewInject {

    public static String buildAppParamsScript(String token, Long userId) {
        // A null token becomes "" and a null id becomes 0, so neither value is written as null.
        // For example, token "abc" with a null id gives token "abc" and userId 0.
        if (token == null) {
            token = "";
        }
        if (userId == null) {
            userId = 0L;
        }
        Map<String, Object> map = new HashMap(5);
        map.put("token", token);
        map.put("userId", userId);
        String params = new Gson().toJson(map);
        return "window.__APP_PARAMS__=" + params + ";";
    }
}
