/*
 * Stand-in for the digital-key SDK vendor internal RequestCenter, which no registry serves: the
 * key-cloud client. Every request is POSTed as JSON to the address init stored (CacheState's base
 * URL plus QuaririaSdkConfig's server path), named by its operation; the answer ({code, msg, data},
 * code "0000" as success) goes to the listener on the main thread.
 */
package com.quariria.key.components.implementation.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.key.cache.AuthStore;
import com.quariria.key.cache.CacheState;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.ActAuthResponse;
import com.quariria.key.components.implementation.http.response.ActVerifyResponse;
import com.quariria.key.components.implementation.http.response.KeyCancelResponse;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.config.QuaririaSdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestCenter {
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static void requestTokenData(Object request, DisposeDataListener listener) {
        post("token", request, SimpleResponse.class, listener);
    }

    public static void requestActState(Object request, DisposeDataListener listener) {
        post("act_state", request, SimpleResponse.class, listener);
    }

    public static void requestActVerify(Object request, DisposeDataListener listener) {
        post("act_verify", request, ActVerifyResponse.class, listener);
    }

    public static void requestActAuth(Object request, DisposeDataListener listener) {
        post("act_auth", request, ActAuthResponse.class, listener);
    }

    public static void requestActivate(Object request, DisposeDataListener listener) {
        post("activate", request, SimpleResponse.class, listener);
    }

    public static void requestKeyReLoad(Object request, DisposeDataListener listener) {
        post("key_reload", request, SimpleResponse.class, listener);
    }

    public static void requestKeyCancel(Object request, DisposeDataListener listener) {
        post("key_cancel", request, KeyCancelResponse.class, listener);
    }

    public static void requestKeyStatus(Object request, DisposeDataListener listener) {
        post("key_status", request, SimpleResponse.class, listener);
    }

    public static void getPersonalProfile(Object request, DisposeDataListener listener) {
        post("profile_get", request, SimpleResponse.class, listener);
    }

    public static void setUpPersonalProfile(Object request, DisposeDataListener listener) {
        post("profile_set", request, SimpleResponse.class, listener);
    }

    public static void getVehicleModel(Object request, DisposeDataListener listener) {
        post("vehicle_model", request, SimpleResponse.class, listener);
    }

    public static void uploadVehicleInfo(String vehicleInfo, DisposeDataListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("vehicleInfo", vehicleInfo);
        post("vehicle_info", body, SimpleResponse.class, listener);
    }

    /** The facade's key-sharing operations (lists, share, revoke, download of shared keys). */
    public static void requestBusiness(String operation, Object request, DisposeDataListener listener) {
        post(operation, request, SimpleResponse.class, listener);
    }

    /** NFC key requests: the operation is the request's own name. */
    public static void sendCommonRequest(Object request, DisposeDataListener listener) {
        post(request.getClass().getSimpleName(), request, SimpleResponse.class, listener);
    }

    private static void post(String operation, Object request, Class<?> answerType, DisposeDataListener listener) {
        JsonObject body = request instanceof JsonObject ? (JsonObject) request : GSON.toJsonTree(request).getAsJsonObject();
        body.addProperty("operation", operation);
        body.addProperty("userId", AuthStore.getInstance().getUserId());
        body.addProperty("token", AuthStore.getInstance().getToken());
        String url = CacheState.getInstance().getBaseUrl() + QuaririaSdkConfig.getSdkServerPath();
        NETWORK.execute(() -> {
            Object answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Authorization", String.valueOf(AuthStore.getInstance().getAuthToken()));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(bytes);
                }
                JsonObject json = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
                String code = json.get("code").getAsString();
                String message = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                JsonElement data = json.get("data");
                if (!"0000".equals(code)) {
                    answer = new OkHttpException(code.matches("-?\\d+") ? Integer.parseInt(code) : -1, message);
                } else if (answerType == SimpleResponse.class) {
                    answer = new SimpleResponse(0, message, data == null || data.isJsonNull() ? null : data.toString());
                } else {
                    answer = GSON.fromJson(json, answerType);
                }
            } catch (Exception e) {
                answer = new OkHttpException(-1, String.valueOf(e.getMessage()));
            }
            Object result = answer;
            MAIN.post(() -> {
                if (result instanceof OkHttpException) {
                    listener.onFailure((OkHttpException) result);
                } else {
                    listener.onSuccess(result);
                }
            });
        });
    }
}
