/*
 * Drives SDK initialization through a single instance. mInit answers at once if CacheState is
 * ready, rejects a call while it is initializing, and otherwise starts an InitRunnable; that
 * runnable runs a runtime check and posts doInit to the main thread. doInit validates the
 * configuration, loads local config, saves identity data in AuthStore, sets up dependencies and
 * posts PostInitRunnable, whose TA start reports to verifyCallback. verifyCallback uses
 * offlineVerify either to finish at once and refresh the token in the background, or to request a
 * token online through SdkTokenListener. The asynchronous outcomes end in onInitSuccess or
 * onInitError, which clear the initializing flag and notify the stored callback.
 */
package com.quariria.key.business;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.app.AppContextHolder;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.cache.CacheState;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.compat.stone.business.location.LocationHelper;
import com.quariria.key.compat.stone.business.verify.env.StoneVerifier;
import com.quariria.key.components.dependence.analytics.EventReporter;
import com.quariria.key.components.dependence.manager.DependenceManager;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.TokenRequest;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.ConfigJsonManager;
import com.quariria.key.config.QuaririaSdkConfig;
import com.quariria.key.config.QuaririaVersionInfo;
import com.quariria.key.crypto.TaHelper;
import com.quariria.key.callback.ResultCallback;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.sdk.SDKInfo;
import com.quariria.key.tools.BleTool;
import com.quariria.key.tools.MainHandler;
import com.quariria.key.tools.SPHelper;
import com.quariria.key.tools.StringUtils;
import com.quariria.key.util.AssetReader;
import com.quariria.key.util.QuaririaDeviceUtils;

import java.util.HashMap;

public class InitBusiness {
    private static final InitBusiness INSTANCE = new InitBusiness();
    /**
     * Set by mInit only when a call is answered as already ready or starts a new run. A call
     * rejected as in progress is answered on its own callback and leaves this one in place.
     */
    private QuaririaCallback callback;

    /**
     * Stays null until doInit has passed its checks. onInitSuccess, PostInitRunnable and
     * AuthUpdateRunnable dereference it, so they must run only after doInit.
     */
    private QuaririaInitConfiguration initConfiguration;

    /**
     * Receives the TA start result that PostInitRunnable requests, and decides between an offline
     * finish and an online token request.
     */
    private final ResultCallback verifyCallback = new ResultCallback() {
        @Override
        public void onDone() {
            //读取本地授权是否过期，根据是否过期来决定启动线上授权
            int result = InitBusiness.offlineVerify();
            LogUtils.i("InitBusiness", "offline verify result is " + result);
            // A result of 0 means a non-empty token younger than 30 days, so init succeeds without
            // the network and startAuthUpdate refreshes the token in the background. Any other
            // result leaves init open until SdkTokenListener answers.
            if (result == 0) {
                InitBusiness.onInitSuccess(InitBusiness.this);

                InitBusiness.startAuthUpdate(InitBusiness.this);
            } else {
                InitBusiness.requestToken(InitBusiness.this, initConfiguration);
            }
        }

        @Override
        public void onDoneWithCode(int resultCode) {
            LogUtils.d(InitBusiness.class, "init() installTA() onFailure() errorCode:" + resultCode);
            // Maps TA failure codes: 1006 is passed through unchanged, 1900 is reported as 9899,
            // and any other code as 1000.
            switch (resultCode) {
                case 1006: {
                    int error_code = resultCode;
                    InitBusiness.onInitError(InitBusiness.this, new QuaririaException(error_code));
                    break;
                }
                case 1900: {
                    InitBusiness.onInitError(InitBusiness.this, new QuaririaException(9899));
                    break;
                }
                default:
                    InitBusiness.onInitError(InitBusiness.this, new QuaririaException(1000));
            }
        }
    };

    private InitBusiness() {
    }

    public static ResultCallback getVerifyCallback(InitBusiness initBusiness) {
        return initBusiness.verifyCallback;
    }

    public static QuaririaCallback getCallback(InitBusiness initBusiness) {
        return initBusiness.callback;
    }

    public static QuaririaInitConfiguration getInitConfiguration(InitBusiness initBusiness) {
        return initBusiness.initConfiguration;
    }

    /**
     * Prefers the context cached in CacheState and falls back to AppContextHolder's context when
     * none is cached.
     */
    public static Context resolveContext() {
        return (CacheState.getInstance().getCachedContext() == null) ? AppContextHolder.getContext() :CacheState.getInstance().getCachedContext();
    }

    /**
     * Clears only the ready flag, so the next init runs the full flow again; the initializing flag
     * is left as it is.
     */
    public static void resetInitState() {
        CacheState.getInstance().setReady(false);
    }

    /**
     * Returns 1 when the stored token is empty or the last successful authorization is older than
     * 30 days, otherwise 0. The window is 30*24*3600 = 2,592,000, which still fits in an int,
     * times 1000L, which makes the product the long 2,592,000,000 ms. Example: the timestamp 0
     * that doInit writes on an identity change gives an age equal to the current time, so the
     * result is 1.
     */
    public static int offlineVerify() {
        LogUtils.d(InitBusiness.class, "enter offline verify cache authorization");
        long authTime = AuthStore.getInstance().record(resolveContext()).getTimestamp();
        if (StringUtils.isEmpty(AuthStore.getInstance().record(resolveContext()).getToken())
                || System.currentTimeMillis() - authTime > 30 * 24 * 3600 * 1000L) {
            //授权过期
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 when CacheState is ready and 1 otherwise; getState returns the same value.
     */
    public static int checkAuthorized() {
        if (isInitialized()) {
            return 0;
        }else {
            return 1;
        }
    }

    /**
     * Makes the application context known to the SDK's state before a call checks it.
     */
    public static void prepare() {
        CacheState.initialize();
    }

    /**
     * 0 once init has completed, 1 before.
     */
    public static int getState() {
        return checkAuthorized();
    }

    /**
     * The calibration values are kept per signed-in user.
     */
    public static String getCalibrateKey() {
        return "calibrate_" + AuthStore.getInstance().getUserId();
    }

    public static boolean isInitialized() {
        return CacheState.getInstance().isReady();
    }

    /**
     * Returns 0 when already ready. Otherwise it loads the TA helper and tries installTa,
     * returning 1 when that returns true and 3 when it returns false.
     */
    public static int checkInitStatus(Context context) {
        int ret = 0;
        if (!isInitialized()) {
            TaHelper.ensureLoaded();
            if (TaHelper.installTa(context)) {
                ret = 1;
            } else {
                ret = 3;
            }
        }
        return ret;
    }

    /**
     * 更新token
     */
    public static TokenRequest createTokenRequest(QuaririaInitConfiguration version) {
        return buildTokenRequest(version);
    }

    /**
     * A null or empty token is ignored, so the stored app token is not overwritten with nothing.
     * The save uses AppContextHolder's context directly, not resolveContext.
     */
    public static void saveToken(String token) {
        if(token != null && token.length() > 0){
            AuthStore.getInstance().record(AppContextHolder.getContext()).setAppToken(token).onSave(AppContextHolder.getContext());
        }
    }

    /**
     * 创建SDK初始化获取token请求体
     */
    private static TokenRequest buildTokenRequest(QuaririaInitConfiguration initConfiguration) {
        // ensureLoaded is called before each TA getter. The sign uses CacheState's cached context
        // directly, without the fallback that resolveContext applies.
        String userId = initConfiguration.getUserId();
        String mobile = initConfiguration.getMobile();
        TaHelper.ensureLoaded();
        String taId = TaHelper.getTaId();
        TaHelper.ensureLoaded();
        String taKey = TaHelper.getTaKey();
        TaHelper.ensureLoaded();
        String taSecret = TaHelper.getTaSecret();

        return new TokenRequest(userId, mobile, taSecret, taId, taKey, TokenCrypto.buildSign(CacheState.getInstance().getCachedContext()));
    }

    /**
     * Checks run in order: BLE support (6001), then mobile, user id, app id and base URL (each
     * 3000), then the StoneVerifier check, whose exception is passed on unchanged. The first
     * failing check clears the initializing flag, reports through the stored callback and returns
     * false.
     */
    private boolean checkPrecondition(Context bleContext, QuaririaInitConfiguration configuration) {
        if (!BleTool.isBleSDKSupport()) {
            LogUtils.d(InitBusiness.class, "OS SDK版本不支持");
            QuaririaException quaririaException = new QuaririaException(6001);
            CacheState.getInstance().setInitializing(false);
            if (callback != null) {
                callback.onError(quaririaException);
            }
            return false;
        }

        // The empty-mobile option is read from a nested map stored under the extra-config key in
        // the configuration's extra feature list.
        boolean allowEmptyMobile = false;
        if(configuration.getExtraFeatureList() != null && configuration.getExtraFeatureList().containsKey("com.quariria.extra.config")){
            HashMap extraConfig = (HashMap) configuration.getExtraFeatureList().get("com.quariria.extra.config");
            if(extraConfig != null && extraConfig.containsKey("com.quariria.extra.support_empty_mobile")) {
                allowEmptyMobile = (boolean) extraConfig.get("com.quariria.extra.support_empty_mobile");
            }
        }
        //允许空手机号
        if(allowEmptyMobile && (TextUtils.isEmpty(configuration.getMobile()) || configuration.getMobile().length() < 11)){
            // When the option is set, a missing or short mobile is replaced with the user id, so
            // the length check below then applies to the user id; for example, user id "u1" still
            // fails with 3000 because it is under 11 characters.
            configuration.resetMobile(configuration.getUserId());
        }

        // Any mobile shorter than 11 characters fails; for example, a 10-digit number gives 3000.
        if (TextUtils.isEmpty(configuration.getMobile()) || configuration.getMobile().length() < 11) {
            LogUtils.d(InitBusiness.class, "非法的mobileNo");
            QuaririaException quaririaException = new QuaririaException(3000);
            CacheState.getInstance().setInitializing(false);
            if (callback != null) {
                callback.onError(quaririaException);
            }
            return false;
        }

        if (StringUtils.isEmpty(configuration.getUserId())) {
            LogUtils.d(InitBusiness.class, "空user id");
            QuaririaException quaririaException = new QuaririaException(3000);

            CacheState.getInstance().setInitializing(false);

            if(callback != null){
                callback.onError(quaririaException);
            }
            return false;
        }

        if (StringUtils.isEmpty(configuration.getAppId())) {
            LogUtils.d(InitBusiness.class, "空appId");
            QuaririaException quaririaException = new QuaririaException(3000);

            CacheState.getInstance().setInitializing(false);

            if(callback != null){
                callback.onError(quaririaException);
            }
            return false;
        }

        if (StringUtils.isEmpty(configuration.getBaseUrl())) {
            LogUtils.d(InitBusiness.class, "base url is empty");
            QuaririaException quaririaException = new QuaririaException(3000);

            CacheState.getInstance().setInitializing(false);

            if(callback != null){
                callback.onError(quaririaException);
            }
            return false;
        }

        // A null result means the environment passed; a non-null exception goes to the callback as
        // it is.
        QuaririaException quaririaException = new StoneVerifier().getChecker().check(bleContext);

        if (quaririaException != null) {
            CacheState.getInstance().setInitializing(false);
            if (this.callback != null) {
                this.callback.onError(quaririaException);
            }
            return false;
        }

        return true;
    }

    public static InitBusiness getInstance() {
        return INSTANCE;
    }

    public final void init(final Context bleContext, final QuaririaInitConfiguration configuration, QuaririaCallback callback) {
        LogUtils.i("InitBusiness", "enter sdk init");
        // The callback is stored in mInit once the call is accepted, so that checkPrecondition and
        // the later async results reach it.
        mInit(bleContext, configuration, callback);
    }

    private void mInit(final Context bleContext, final QuaririaInitConfiguration configuration, QuaririaCallback callback) {
        LogUtils.d(InitBusiness.class, "init() start...,sdkVersionName:3.0.0,sdkVersionCode:23");
        // When already ready, the callback is stored and gets onSuccess at once, and no thread is
        // started.
        if (CacheState.getInstance().isReady()) {
            this.callback = callback;
            this.callback.onSuccess();
            return;
        }
        // A concurrent call gets error 3001 on its own callback only; the stored callback still
        // belongs to the running init.
        if (CacheState.getInstance().isInitializing()) {
            // 初始化进行中
            callback.onError(new QuaririaException(3001));
            LogUtils.i(InitBusiness.class, "初始化进行中，请勿重复调用");
            return;
        }

        this.callback = callback;
        // The runtime check runs off the main thread; InitRunnable posts doInit back to the main
        // thread.
        new Thread(new InitRunnable(this, bleContext, configuration)).start();
    }


    /**
     * Each call starts a new thread for the refresh.
     */
    public static void startAuthUpdate(InitBusiness initBusiness) {
        new Thread(new AuthUpdateRunnable(initBusiness)).start();
    }

    /**
     * Clears initializing before setting ready, then notifies the callback and posts an analytics
     * event with the user id, state 1 and an empty error code; initConfiguration must be set.
     */
    public static void onInitSuccess(final InitBusiness initBusiness) {
        CacheState.getInstance().setInitializing(false);
        CacheState.getInstance().setReady(true);
        if(initBusiness.callback != null){
            initBusiness.callback.onSuccess();
        }
        //埋统计点
        EventReporter.getInstance().postEvent("001012001", new AnalyticsValue()
                .put("user_id", initBusiness.initConfiguration.getUserId())
                .put("state", 1)
                .put("error_code", ""));
    }

    /**
     * 在线请求授权
     */
    public static void requestToken(final InitBusiness initBusiness, final QuaririaInitConfiguration configuration) {
        // Builds the request from the given configuration; SdkTokenListener finishes init with
        // either onInitSuccess or onInitError.
        RequestCenter.requestTokenData(buildTokenRequest(configuration), new SdkTokenListener(initBusiness, configuration));
    }

    /**
     * Returns 1 when checkPrecondition fails, which has already reported the error, and 0
     * otherwise. The rest of init continues asynchronously through PostInitRunnable.
     */
    public static int doInit(final InitBusiness initBusiness, final Context context, final QuaririaInitConfiguration configuration) {
        //参数有效性验证
        if(!initBusiness.checkPrecondition(context, configuration)){//参数无效
            return 1;
        }
        //加载本地配置文件
        String jsonData = AssetReader.read(context, "sdkConfig.json");
        // The load result is only logged; init continues even when loading fails.
        boolean loadResult = ConfigJsonManager.loadConfigJson(jsonData);

        LogUtils.d("InitBusiness", "加载configJson结果" + loadResult);
        ConfigJsonManager.updateConfig("");

        // The initializing flag is raised only after validation, so a failed precondition leaves
        // it false.
        CacheState.getInstance().setInitializing(true);
        CacheState.getInstance().setReady(false);
        LocationHelper.getInstance().requestLocation(context);

        final String baseUrl = configuration.getBaseUrl();
        String sdkServerPath = configuration.getPath();
        // A server path is applied only when it is non-empty; otherwise the existing setting is
        // kept.
        if (!TextUtils.isEmpty(sdkServerPath)) {
            QuaririaSdkConfig.setSdkServerPath(sdkServerPath);
        }
        CacheState.getInstance().setBaseUrl(baseUrl);
        CacheState.getInstance().setExtraFeatures(configuration.getExtraFeatureList());

        final String mobile = configuration.getMobile();
        String companyId = configuration.getCompanyId();
        final String userId = configuration.getUserId();
        String token = configuration.getAppToken();
        String sessionId = configuration.getSession();
        String appId = configuration.getAppId();
        String deviceId = configuration.getDeviceId();
        // A device id from the configuration takes precedence; otherwise one is derived from the
        // device.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = QuaririaDeviceUtils.getDeviceId(context);
        }
        // 如果app id变化或url发生变化或mobile或userId改变，则清空授权token
        if (!mobile.equals(AuthStore.getInstance().getMobile())
                || !userId.equals(AuthStore.getInstance().getUserId())
                || !appId.equals(AuthStore.getInstance().getAppId())
                || !baseUrl.equals(AuthStore.getInstance().getBaseUrl())) {
            // If the mobile, user id, app id or base URL differs from the stored value, the token
            // and timestamp are cleared, so offlineVerify returns 1 and a fresh token is requested
            // online. checkPrecondition has already ensured these four values are non-empty.
            LogUtils.i(initBusiness, "mobile or userId changed, now delete authorization");
            //先清除旧token
            AuthStore.getInstance().setToken("");
            AuthStore.getInstance().setTimestamp(0);
        }
        SPHelper.getIns(context).setUserId(userId);
        // Persists the new identity only after the comparison above; saving first would make the
        // comparison always see matching values.
        AuthStore.getInstance().record(context)
                .setUserId(userId)
                .setCompanyId(companyId)
                .setBaseUrl(baseUrl)
                .setMobile(configuration.getMobile())
                .setAppToken(token)
                .setAppId(appId)
                .setDeviceId(deviceId)
                .setSession(sessionId)
                .onSave(context);
        // Dependencies get the device id from AuthStore, which is the value just saved.
        DependenceManager.getInstance().initDependencies(resolveContext(), configuration, AuthStore.getInstance().getDeviceId());

        StringBuilder initLogBuilder = new StringBuilder();
        initLogBuilder.append("init() end... \n").append(SDKInfo.getDetail(context));
        LogUtils.d(InitBusiness.class, initLogBuilder.toString());

        // Set only after all saves; PostInitRunnable and the later callbacks read it.
        initBusiness.initConfiguration = configuration;

        //鉴权
        MainHandler.getInstance().post(new PostInitRunnable(initBusiness));
        //设置要同步server端的版本信息
        QuaririaVersionInfo.getInstance().setServerVersion();
        // A return of 0 means init has started, not that it succeeded; the outcome arrives through
        // verifyCallback.
        return 0;
    }

    /**
     * Clears the initializing flag but leaves the ready flag as it is, then reports to the stored
     * callback if there is one.
     */
    public static void onInitError(InitBusiness initBusiness, QuaririaException quaririaException) {
        CacheState.getInstance().setInitializing(false);
        if(initBusiness.callback != null){
            initBusiness.callback.onError(quaririaException);
        }
    }

}
