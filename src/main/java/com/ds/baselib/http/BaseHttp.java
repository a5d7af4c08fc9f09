/*
 * Builds one Retrofit client per instance for a base URL and lazily creates the service proxy for
 * the given interface from it. The constructor builds an OkHttp client with 20-second connect and
 * read timeouts and the process-wide response cache. It then applies the interceptors and proxy
 * settings from configureClient, and adds Gson conversion and RxJava2 call adapting. Both
 * configureClient and addConverterAndAdapter are public and are called during construction, so a
 * subclass can override them to change the client. The static logging flag is read only while a
 * client is being built.
 */
package com.ds.baselib.http;

import android.util.Log;

import com.ds.baselib.http.interceptor.CommonParamsInterceptor;
import com.ds.baselib.http.interceptor.RewriteCacheControlInterceptor;
import com.ds.baselib.util.ContextUtils;
import com.ds.log.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseHttp<T> {

    private static final String TAG = "BaseHttp";
    private volatile Retrofit retrofit;
    private volatile T service;
    private String baseUrl;
    private Class<T> serviceClass;
    /**
     * One HTTP cache for the whole process, shared by every BaseHttp, since all of them use the
     * same cache folder.
     */
    private static Cache sharedCache;
    /**
     * Read by configureClient, so it affects only BaseHttp instances constructed after
     * setLoggingEnabled is called.
     */
    private static boolean loggingEnabled;


    public BaseHttp(String baseUrl, Class<T> serviceClass) {
        this.baseUrl = baseUrl;
        this.serviceClass = serviceClass;
        initRetrofit(baseUrl);
    }


    private void initRetrofit(String url) {

        Log.d(TAG, "url:" + url);
        OkHttpClient.Builder builder;
        String cacheFile = ContextUtils.getAppContext().getCacheDir() + "/responses";
        Cache cache = null;
        // The class lock makes concurrent constructors create at most one Cache; if creating it
        // throws, the error is logged and this client is built without a cache.
        synchronized (BaseHttp.class) {
            try {
                if (sharedCache == null) {
                    // 20 * 1024 * 1024 = 20,971,520 bytes of cache space in the responses folder
                    // under the app cache directory.
                    sharedCache = new Cache(new File(cacheFile), 20 * 1024 * 1024);
                }
                cache = sharedCache;
            } catch (Exception e) {
                Log.e("OKHttp", "Could not create http cache", e);
            }
        }
        builder = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        if (cache != null) {
            builder.cache(cache);
        }
        configureClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(url)
                .client(builder.build());
        addConverterAndAdapter(retrofitBuilder);

        retrofit = retrofitBuilder
                .build();

    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void addConverterAndAdapter(Retrofit.Builder builder) {
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public void configureClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(new CommonParamsInterceptor());
        builder.addInterceptor(new RewriteCacheControlInterceptor());
        // always connect directly, ignoring any system proxy
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException ioe) {

            }
        });
        // Added after the other interceptors, so it runs innermost among them. It logs requests
        // after the earlier interceptors have processed them and responses before
        // RewriteCacheControlInterceptor rewrites them. It sees nothing when that interceptor
        // answers from its own disk cache.
        if (loggingEnabled) {
            builder.addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(@NotNull String message) {
                    LogUtils.d("http", message);
                }
            }).setLevel(HttpLoggingInterceptor.Level.BODY));
        }
    }

    public T getService() {

        if (service == null) {
            service = retrofit.create(serviceClass);
        }
        return service;
    }
}
