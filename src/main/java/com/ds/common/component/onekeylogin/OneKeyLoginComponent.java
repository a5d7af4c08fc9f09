/*
 * Lazily created singleton that initialises the OneKeyLogin SDK with the AUTH_SDK_INFO key, and
 * declares itself asynchronous through isAsync.
 */
package com.ds.common.component.onekeylogin;

import android.content.Context;

import com.ds.common.component.Component;
import com.ds.onekey.login.OneKeyLogin;

/**
 * 一键登录组件: sets up OneKeyLogin with the app's auth key.
 */
public class OneKeyLoginComponent extends Component {
    private static final String AUTH_SDK_INFO = "YOUR_ONEKEY_LOGIN_SDK_INFO";
    private static OneKeyLoginComponent instance;

    public static synchronized OneKeyLoginComponent getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginComponent();
        }
        return instance;
    }

    private OneKeyLoginComponent() {
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void init(Context context) {
        // Goes through the OneKeyLogin singleton, so every caller of that SDK shares the instance
        // set up here.
        OneKeyLogin.getInstance().init(context, AUTH_SDK_INFO);
    }
}
