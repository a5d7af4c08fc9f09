/*
 * Stand-in for the UMeng one-key login SDK (umverify, number authentication), which no registry
 * serves.
 * Sign-in service stand-in: there is no SIM card or carrier gateway here, so every check and
 * token request fails with the SDK's "no SIM card" code (600007).
 */
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String NO_SIM_CARD = "600007";
    private static final String NO_SIM_CARD_MSG = "no SIM card";

    private static UMVerifyHelper instance;
    private UMTokenResultListener authListener;
    private String authSDKInfo;
    private boolean loggerEnable;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int serviceType) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", failure());
        }
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void fail() {
        if (authListener != null) {
            authListener.onTokenFailed(failure());
        }
    }

    private static String failure() {
        try {
            JSONObject object = new JSONObject();
            object.put("code", NO_SIM_CARD);
            object.put("msg", NO_SIM_CARD_MSG);
            return object.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
