/*
 * Web container reached through the "/common/webview" route, adding login-aware script injection
 * and native sharing to WebViewActivity. onCreate injects route extras into the public fields,
 * registers with EventBus and applies orientation and fullscreen flags from those extras. A page's
 * share requests become SharePlatform panels whose start callback is reported back through the
 * page's "share.onShare" JavaScript callback. Token and user id reach the page through
 * WebViewInject scripts, both when the base class asks for its inject script and when a BaseEvent
 * with code 1000 or 1001 arrives.
 */
package com.ds.common.component.webview;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.log.LogUtils;
import com.ds.share.ShareImageInfo;
import com.ds.share.SharePlatform;
import com.ds.share.ShareWebInfo;
import com.ds.webview.activity.WebViewActivity;
import com.ds.webview.container.OverrideUrlHandler;
import com.ds.webview.container.WebFileChooser;
import com.ds.webview.helper.WebSettingHelper;
import com.ds.webview.jsbrige.JSCallbackContext;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/common/webview")
public class CommonWebViewActivity extends WebViewActivity implements SharePlatform.ShareCallbackListener {

    private static final String logTag = "CommonWebViewActivity";

    /**
     * Filled from the "showProgress" extra. The other suffixed fields likewise read the extra
     * whose key drops the trailing 2.
     */
    @Autowired
    public boolean showProgress2;

    @Autowired
    public boolean autoReload2;

    @Autowired
    public boolean fitsStatusBar2;

    @Autowired
    public boolean showNavBar2;

    @Autowired
    public boolean backPopWebView2;

    @Autowired
    public String title;

    @Autowired
    public String url;
    @Autowired
    public String shareWeb;

    @Autowired
    public String shareWebWithChannel2;
    /**
     * Read only by applyWindowFlags, so it must be injected before that call.
     */
    @Autowired
    public boolean landscape;
    @Autowired
    public boolean hideStatusBar;

    // 横屏与全屏（含刘海区域）设置
    @SuppressLint("NewApi")
    private void applyWindowFlags() {
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (hideStatusBar) {
            // Cutout mode exists only from Android P. Older devices get the fullscreen flag alone,
            // without drawing into the cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before applyWindowFlags because the flags read landscape and
        // hideStatusBar, which injection sets.
        ARouter.getInstance().inject(this);
        // Registering a sticky subscriber on the main thread delivers any stored sticky BaseEvent
        // at once, so onLogin can run before onCreate returns.
        EventBusUtils.register(this);
        applyWindowFlags();
    }

    /**
     * EventBus matches on the erased BaseEvent class, so any BaseEvent posted on this bus reaches
     * this method, including the 1015 and 1016 push events. Only codes 1000 and 1001 act. Code
     * 1000 pushes the saved token and cached user id if a token is stored, and code 1001 pushes an
     * empty token and user id 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogin(BaseEvent<TokenBean> event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1000) {
            TokenBean tokenBean = TokenUtils.loadToken();
            if (tokenBean != null) {
                String script = WebViewInject.buildAppParamsScript(tokenBean.getToken(), UserInfoCacheUtils.getUserId());
                jsService.callInjectedJavaScript(script);
            }
        } else if (event.getCode() == 1001) {
            String script = WebViewInject.buildAppParamsScript("", 0L);
            jsService.callInjectedJavaScript(script);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register in onCreate, so the bus stops referencing this activity.
        EventBusUtils.unregister(this);
    }

    @Override
    public String buildInjectScript() {
        // Uses the current token and cached user id, the same values onLogin sends for code 1000.
        return WebViewInject.buildAppParamsScript(TokenUtils.getToken(), UserInfoCacheUtils.getUserId());
    }

    @Override
    public OverrideUrlHandler createOverrideUrlHandler() {
        return new GmmcOverrideUrlHandler(this);
    }

    @Override
    public WebFileChooser createFileChooser() {
        return new GmmcWebFileChooser(this);
    }

    @Override
    public boolean shouldShowLoadingOnStart() {
        return false;
    }

    @Override
    public void shareWeb(JSONObject shareData) {
        if (shareData == null) return;
        LogUtils.debug(logTag, "toShareWeb=" + shareData.toString());
        try {
            // Both the channel list and the share parameters come from the page's JSON. Any
            // failure while parsing or building is logged, and no panel is shown.
            List<String> channels = WebSettingHelper.getChannels(shareData);
            Map<String, Object> data = WebSettingHelper.parseShareParams(shareData);
            ShareWebInfo shareWebInfo = new ShareWebInfo(data);

            new SharePlatform.Builder(this)
                    .setWebInfo(shareWebInfo)
                    .setChannels(channels)
                    .setCallback(this)
                    .build()
                    .show(rootView);
        } catch (Exception e) {
            LogUtils.exception(logTag, "toShareWeb 异常:", e);
        }
    }

    @Override
    public void shareImage(JSONObject data) {
        if (data == null) return;
        LogUtils.debug(logTag, "toShareImg=" + data.toString());
        // Unlike shareWeb, this runs outside any try, so exceptions reach the caller. A missing
        // imgUrl becomes an empty string through optString.
        List<String> channels = WebSettingHelper.getChannels(data);
        String imgUrl = data.optString("imgUrl");
        ShareImageInfo shareImageInfo = new ShareImageInfo(imgUrl);
        new SharePlatform.Builder(this).setImageInfo(shareImageInfo)
                .setChannels(channels)
                .setCallback(this)
                .build()
                .show(rootView);

    }

    @Override
    public void shareWebWithChannel(JSONObject channelData) {
        if (channelData == null) return;
        LogUtils.debug(logTag, "shareWebWithChannel=" + channelData.toString());
        List<String> channels = WebSettingHelper.getChannels(channelData);
        // Share content is resolved per channel: fetchWebInfo receives a channel name and reads
        // that channel's own object from channelData.
        new SharePlatform.Builder(getActivity()).
                setWebInfoListener(new SharePlatform.OnShareWebInfoListener() {

                    @Override
                    public ShareWebInfo fetchWebInfo(String channel) throws Exception {
                        // JSONObject.get throws JSONException when the channel key is absent, and
                        // the cast throws if the entry is not an object. fetchWebInfo declares
                        // Exception, so both propagate.
                        JSONObject data = (JSONObject) channelData.get(channel);
                        if (data != null) {
                            Map<String, Object> dd = WebSettingHelper.parseShareParams(data);
                            return new ShareWebInfo(dd);
                        } else {
                            LogUtils.error(logTag, "分享渠道" + channel + "数据不存在");
                        }
                        return null;
                    }
                })
                .setChannels(channels)
                .setCallback(this)
                .build()
                .show(webView);
    }

    /**
     * Sends {"data":{"channel":name,"status":1}} to the page's share.onShare callback. A failure
     * to build or send it is only logged.
     */
    @Override
    public void onStart(String channelName) {
        LogUtils.debug(logTag, "分享回调 onStart:" + channelName);
        JSCallbackContext jsCallbackContext = new JSCallbackContext(webView);
        try {
            JSONObject data = new JSONObject();
            data.put("channel", channelName);
            data.put("status", 1);

            JSONObject result = new JSONObject();
            result.put("data", data);
            jsCallbackContext.callJsWithJson("share.onShare", result);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(logTag, "分享回调 error:" + e.getMessage());
        }
    }

    @Override
    public void onResult(String channelName) {

    }
}
