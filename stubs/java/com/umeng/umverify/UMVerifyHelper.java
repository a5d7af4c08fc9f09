/*
 * Stand-in for the UMeng one-key login SDK (umverify, number authentication), which no registry
 * serves.
 * Sign-in service stand-in: there is no SIM card or carrier gateway here, so every check and
 * token request fails with the SDK's "no SIM card" code (600007), unless a test gave it the
 * carrier's number (setCarrierNumber). Then the check answers 600024, and getLoginToken shows the
 * authorization page full-screen: the layouts from addAuthRegisterXmlConfig (onViewCreated, then
 * 600001), the masked number and the login button, which answers 600000 with a carrier token
 * (the number, Base64) that the backend stand-in maps back; back answers 700000.
 */
package com.umeng.umverify;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String NO_SIM_CARD = "600007";
    private static final String NO_SIM_CARD_MSG = "no SIM card";

    private static UMVerifyHelper instance;
    private static String carrierNumber;
    private UMTokenResultListener authListener;
    private String authSDKInfo;
    private boolean loggerEnable;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private Dialog authPage;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    /** The number of the SIM card the carrier knows; null: no SIM card. */
    public static synchronized void setCarrierNumber(String number) {
        carrierNumber = number;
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

    /**
     * Does nothing in this stub, so views registered through the SDK's view config are never
     * removed; the SDK removes them from its authorization page.
     */
    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int serviceType) {
        if (carrierNumber == null) {
            fail();
        } else if (authListener != null) {
            authListener.onTokenSuccess(result("600024", "terminal supports authentication", null));
        }
    }

    /**
     * The timeout is ignored here, and the page stays open until back, the login button or
     * quitLoginPage; in the SDK the token request gives up once the timeout passes.
     */
    public void getLoginToken(Context context, int timeout) {
        String number = carrierNumber;
        if (number == null) {
            fail();
            return;
        }
        FrameLayout page = new FrameLayout(context);
        List<View> custom = new ArrayList<>();
        for (UMAuthRegisterXmlConfig config : xmlConfigs) {
            custom.add(LayoutInflater.from(context).inflate(config.getLayoutId(), page, false));
            page.addView(custom.get(custom.size() - 1));
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView numberView = new TextView(context);
        numberView.setText(number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        Button login = new Button(context);
        Object text = authUIConfig == null ? null : authUIConfig.get("LogBtnText");
        login.setText(text == null ? "login" : text.toString());
        login.setOnClickListener(v -> {
            if (authListener != null) {
                String token = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                authListener.onTokenSuccess(result("600000", "success", token));
            }
        });
        box.addView(numberView);
        box.addView(login);
        page.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        authPage = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (authListener != null) {
                    authListener.onTokenFailed(result("700000", "user cancelled", null));
                }
            }
        };
        authPage.setContentView(page);
        authPage.show();
        for (int i = 0; i < custom.size(); i++) {
            xmlConfigs.get(i).getDelegate().onViewCreated(custom.get(i));
        }
        if (authListener != null) {
            authListener.onTokenSuccess(result("600001", "auth page shown", null));
        }
    }

    /**
     * Never preloads in this stub: a listener always gets onTokenFailed with an empty vendor and
     * the 600007 result, whereas the SDK prefetches the page's data and reports the carrier
     * through onTokenSuccess.
     */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", failure());
        }
    }

    public void quitLoginPage() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }

    /**
     * Empty here because the page built above shows no loading indicator; the SDK hides the
     * loading it shows after the login button is pressed.
     */
    public void hideLoginLoading() {
    }

    private void fail() {
        if (authListener != null) {
            authListener.onTokenFailed(failure());
        }
    }

    private static String failure() {
        return result(NO_SIM_CARD, NO_SIM_CARD_MSG, null);
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
            return object.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
