/*
 * Application subclass that wires the app's shared services to the user's login token and routes
 * app links. onCreate registers push, sets up WxUtils and sends WeChat app-start links to
 * DeepLinkComponent. The public initSdk does the rest of the setup: logging, crash handling, HTTP
 * bridge, update checks, the IoV SDK, event tracking, location and pull-to-refresh defaults. Pay,
 * IovSdk and the HTTP bridge are given callbacks rather than values. They read the token, phone
 * number and base URL from TokenUtils and EnvUtils at each call, so they see the current values
 * after login or a token refresh.
 */
package com.ds.common;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.ds.amap.utils.LocationUtils;
import com.ds.baselib.BaseApplication;
import com.ds.baselib.helper.GlobalActivityViewHelper;
import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.rxjava.RxErrorHandler;
import com.ds.baselib.util.CrashUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.component.crashreport.CrashReportComponent;
import com.ds.common.component.deeplink.DeepLinkComponent;
import com.ds.common.component.push.PushComponent;
import com.ds.common.http.appupdate.OKHttpUpdateHttpService;
import com.ds.common.http.interceptor.EncryptInterceptor;
import com.ds.common.http.interceptor.HeaderInterceptor;
import com.ds.common.interceptor.ErrorInterceptor;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.bean.TokenBean;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.widget.AdBackView;
import com.ds.common.widget.RefreshFooterView;
import com.ds.common.widget.RefreshHeadView;
import com.ds.http.common.HttpComBridge;
import com.ds.http.common.callback.IModuleCommon;
import com.ds.iov.IovSdk;
import com.ds.loadinglayout.LoadingLayout;
import com.ds.log.LogUtils;
import com.ds.log.encryption.imp.AesEncrypt;
import com.ds.pay.Pay;
import com.ds.third.util.IWXStartApp;
import com.ds.third.util.WXHandler;
import com.ds.third.util.WxUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import ds.cn.sensor.SensorAuto;
import ds.cn.sensor.SensorManager;

import java.util.Map;

import okhttp3.Interceptor;

import org.apache.log4j.Level;

public class AppApplication extends BaseApplication {

    private static final String TAG = "AppApplication";

    /**
     * The listener reads TokenUtils on every request, so Pay always gets the token that is stored
     * at that moment.
     */
    private void initPayToken() {
        Pay.getInstance().setTokenListener(new Pay.OnTokenListener() {
            @Override
            public String getToken() {
                return TokenUtils.getToken();
            }
        });
    }

    /**
     * 初始化刷新组件
     */
    private void initRefreshCreators() {
        // Both creators are static defaults for every SmartRefreshLayout built after this call.
        // They make each layout use this module's RefreshHeadView and RefreshFooterView. initSdk
        // runs this step last, so a layout created before that point keeps the library's own
        // header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new RefreshHeadView(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new RefreshFooterView(context);
            }
        });
    }

    /**
     * Sets up XUpdate checks: POST requests (isGet false) on any network, with no automatic mode
     * or silent install. The app version, "android" and a client value of 1 are sent as parameters
     * on each check, and OKHttpUpdateHttpService performs the network calls.
     */
    private void initUpdate() {
        // 配置更新
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .param("systemVersion", UpdateUtils.getVersionName(this))
                .param("opreatSyste", "android")
                .param("clients", 1)
                .supportSilentInstall(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService(true))//设置更新服务层网络请求的实现
                .init(this);//设置这个应用的上下文

    }

    public void initSdk(){

        // The level is set before the first LogUtils.log call, so the boot messages below are
        // written at DEBUG.
        LogUtils.getInstance(this).setLevel(Level.DEBUG);

        // Encryption is attached before "APP BOOT START" is logged, so when the flag is on every
        // boot log line is encrypted.
        if (ApplicationConf.encryptLogEnabled) {
            //配置加密
            LogUtils.getInstance(this)
                    .setEncryption(new AesEncrypt());
        }

        //Http 打印日志开关
        BaseHttp.setLoggingEnabled(ApplicationConf.debugEnabled);

        //设置loading布局
        LoadingLayout.getConfig().setLoadingLayoutId(R.layout.base_loading);

        LogUtils.log(TAG, "APP BOOT START");

        //崩溃处理
        CrashUtils.install(new CrashUtils.CrashHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                CrashReportComponent.getInstance().reportException(e, t);
                if (Looper.myLooper() != null) {
                    Toast.makeText(AppApplication.this.getApplicationContext(), "app异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //添加RxJava网络请求错误异常处理类
        RxErrorHandler.addInterceptor(new ErrorInterceptor());

        ImageLoadUtils.setDefaultPlaceholderRes(R.mipmap.base_default_image);

        initUpdate();

        LogUtils.log(TAG, "APP BOOT END");

        initPayToken();

        // The bridge gets its base URL from the "API_URL" environment property on each call, so a
        // change of environment applies to later requests. Every request also passes through
        // EncryptInterceptor, supplied here as the log interceptor, and HeaderInterceptor.
        HttpComBridge.getInstance()
                .setContext(this)
                .setModuleCommon(new IModuleCommon() {
                    @Override
                    public String getBaseUrl() {
                        return EnvUtils.getEnvProperty("API_URL");
                    }

                    @Override
                    public Interceptor getLogInterceptor() {
                        return new EncryptInterceptor();
                    }

                    @Override
                    public Interceptor getHeaderInterceptor() {
                        return new HeaderInterceptor();
                    }
                });
        IovSdk.getInstance()
                .init(this, "YOUR_IOV_APP_KEY", new IovSdk.OnGetUserInfoListener() {

                    @Override
                    public String getToken() {
                        return TokenUtils.getToken();
                    }

                    @Override
                    public String getUserId() {
                        return TokenUtils.getTel();
                    }
            // When the SDK refreshes the token, the new value is saved together with the stored
            // phone number. The phone number is kept because getUserId above also returns it.
            @Override
            public void updateToken(String s) {
                TokenUtils.saveToken(new TokenBean(s, TokenUtils.getTel()));
            }
        });

        // onEvent adds "userId" into the event's own map, so the map passed in must be mutable.
        // Once recorded, the event and its map are logged and forwarded to MobclickAgent under the
        // same event name.
        SensorManager.setTrackListener(new SensorAuto.TrackListener() {
            @Override
            public void onEvent(String eventName, Map map) {
                map.put("userId", UserInfoCacheUtils.getUserId());
            }

            @Override
            public void onEventRecorded(String eventName, Map map) {
                Log.d(TAG, "埋点 eventName = " + eventName + " map = " + map);
                MobclickAgent.onEvent(getApplicationContext(), eventName, map);
            }
        });

        GlobalActivityViewHelper.addListener(new AdBackView());
        LocationUtils.getInstance().initLocationService(this);
        //设置刷新控件默认值
        this.initRefreshCreators();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Push registration and WxUtils run on every process start, after the base class's
        // onCreate.
        PushComponent.getInstance().register(this);
        //注册微信SDK
        WxUtils.init(this);
        //初始化微信启动实现
        WXHandler.setStartAppHandler(new IWXStartApp() {
            @Override
            public void start(Activity activity, String link) {
                DeepLinkComponent.getInstance().handleLink(activity,link);
            }
        });
    }
}
