/*
 * Wraps one shared OkHttpClient, created lazily by getInstance, with 15-second connect, write and
 * read timeouts and a logging network interceptor. The get and post methods build a Request, using
 * appendParams for the query string, buildFormBody for the form and addHeaders for headers,
 * enqueue it, and hand the reply to a StringCallBack. That callback reads the body as a string,
 * parses it as a JSON object and compares one field with a success value, "code" and "0000" unless
 * the caller overrides them. It then posts onSuccess with the raw body, or onError, through the
 * main-looper handler, so HttpCallBack methods run on the main thread.
 */
package com.ds.im.okhttp;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ds.im.okhttp.interceptor.LoggingIntcepetor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装OkHttp框架
 */
public class SimpleOkHttpClient {

    /**
     * volatile, so double-checked locking in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile SimpleOkHttpClient instance;
    private OkHttpClient okHttpClient;
    private OkHttpClient.Builder builder;
    /**
     * Bound to the main looper; every HttpCallBack call is posted through it.
     */
    private Handler mainHandler;

    private SimpleOkHttpClient() {
        builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new LoggingIntcepetor());
        mainHandler = new Handler(Looper.getMainLooper());
        // Must run after the interceptor is added, because build() takes the builder's settings as
        // they are at that moment.
        initClient();
    }

    private void initClient() {
        //设置超时时间
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    public static SimpleOkHttpClient getInstance() {
        // The outer check avoids locking once the instance exists; the inner one, inside the lock,
        // stops two threads that both saw null from each creating a client.
        if (instance == null) {
            synchronized (SimpleOkHttpClient.class) {
                if (instance == null) {
                    instance = new SimpleOkHttpClient();
                }
            }
        }
        return instance;
    }


    public interface HttpCallBack {
        void onError(Request request, IOException e);

        void onSuccess(Request request, String json);
    }

    /**
     * Entries with a null value are skipped; a null or empty map gives an empty form body.
     */
    public FormBody buildFormBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            Set<String> keySet = params.keySet();
            if (!keySet.isEmpty()) {
                for (String key : keySet) {
                    String value = params.get(key);
                    if (value != null) {
                        builder.add(key, value);
                    }

                }
            }
        }
        return builder.build();
    }


    /**
     * An inner class, not static, so it can reach the enclosing client's mainHandler.
     */
    public class StringCallBack implements Callback {


        public StringCallBack(Request request, HttpCallBack callBack) {
            this.callBack = callBack;
            this.request = request;
        }

        //-------自定义返回码的字段名和成功值-----------------
        public StringCallBack(Request request, HttpCallBack callBack, String responseCodeKey, String successCodeValue) {
            this.callBack = callBack;
            this.request = request;
            this.responseCodeKey = responseCodeKey;
            this.successCodeValue = successCodeValue;
        }

        private Request request;
        private HttpCallBack callBack;

        /**
         * Defaults used by the two-argument constructor.
         */
        private String responseCodeKey = "code";
        private String successCodeValue = "0000";


        @Override
        public void onFailure(Call call, IOException e) {
            if (callBack != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(request, e);
                    }
                });
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Runs on an OkHttp background thread; string() reads the whole body into memory.
            final String body = response.body().string();
            try {
                JSONObject jsonObject = new JSONObject(body);
                // The null check comes after parsing, so a malformed body still prints its stack
                // trace even when no callback is set.
                if (callBack == null) {
                    return;
                }
                // optString returns an empty string when the key is absent, so a missing code
                // counts as failure. For example, {"code":"0000"} succeeds and {"code":"0001"}
                // goes to onError; a numeric 0 reads as "0", not "0000".
                if (successCodeValue.equals(jsonObject.optString(responseCodeKey))) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(request, body);
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(request, new IOException("json error"));
                        }
                    });
                }
            } catch (JSONException e) {
                // A body that is not a JSON object is reported through onError.
                e.printStackTrace();
                if (callBack != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(request, new IOException("json error"));
                        }
                    });
                }
            }
        }
    }


    public void get(String url, HttpCallBack callBack) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; StringCallBack is invoked later on an OkHttp thread.
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, callBack));
    }

    public void getWithParams(String url, HashMap<String, String> params, HttpCallBack callBack) {
        url = appendParams(url, params);
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, callBack));
    }


    /**
     * 表单提交
     */
    public void postForm(String url, Map<String, String> params, HttpCallBack callBack) {
        FormBody body = buildFormBody(params);
        Request request = new Request.Builder().url(url).post(body).build();

        okHttpClient.newCall(request).enqueue(new StringCallBack(request, callBack));
    }

    //--------可传headers的表单提交---------
    public void postWithHeaders(String url, Map<String, String> heads, Map<String, String> params, HttpCallBack callBack) {
        Request.Builder builder = new Request.Builder();
        addHeaders(builder, heads);
        builder.url(url).post(buildFormBody(params));
        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, callBack));
    }

    //--------可传headers并自定义成功码的表单提交---------
    public void postWithHeadersAndKeys(String url, Map<String, String> heads, Map<String, String> params, HttpCallBack callBack, String key, String successValue) {
        Request.Builder builder = new Request.Builder();
        addHeaders(builder, heads);
        builder.url(url).post(buildFormBody(params));
        Request request = builder.build();
        okHttpClient.newCall(request).enqueue(new StringCallBack(request, callBack, key, successValue));
    }


    public void addHeaders(Request.Builder builder, Map<String, String> heads) {
        if (heads != null && heads.size() > 0) {
            for (Map.Entry<String, String> entry : heads.entrySet()) {
                // header() replaces any earlier value under the same name instead of adding a
                // second one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Pairs are appended as given in map iteration order, e.g. {a=1, b=2} turns "u" into
     * "u?a=1&b=2". Names and values are percent-encoded. A null value is written as the text "null".
     */
    public String appendParams(String url, Map<String, String> params) {
        if (params != null) {
            Set<String> keySet = params.keySet();
            if (!keySet.isEmpty()) {
                boolean firstFlag = true;
                StringBuilder stringBuilder = new StringBuilder();
                for (String key : keySet) {
                    if (!firstFlag) {
                        stringBuilder.append("&");
                    }
                    stringBuilder.append(Uri.encode(key)).append("=").append(Uri.encode(params.get(key)));
                    firstFlag = false;
                }
                url = url + "?" + stringBuilder.toString();
            }
        }

        return url;

    }


    /**
     * Exposes the main-looper handler so callers can post to the same thread as the callbacks.
     */
    public static Handler getHandler(SimpleOkHttpClient simpleOkHttpClient) {
        return simpleOkHttpClient.mainHandler;
    }


}
