/*
 * Rewrites POST JSON bodies that carry an encryptType___ field before OkHttp sends them. In RSA
 * mode the whole body is RSA-encrypted and wrapped with a timestamp, fixed operator and app ids,
 * and an MD5 signature. In RSA-AES mode the body is AES-encrypted with a fresh random key, and
 * that key is RSA-encrypted with a second public key. Form, multipart, empty and unmarked bodies,
 * and all non-POST requests, pass unchanged. Errors before a mode is chosen let the original
 * request through. Errors after that abort the call.
 */
package com.ds.iov.http.interceptor;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.ds.baselib.util.AESUtils;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.HashUtils;
import com.ds.baselib.util.RSAUtils;
import com.ds.baselib.util.RandomUtils;
import com.ds.log.LogUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public class EncryptInterceptor implements Interceptor {

    private static final String TAG = EncryptInterceptor.class.getSimpleName();
    /**
     * Base64 key text for RSA mode; decoded on each request and passed to RSAUtils.publicEncrypt.
     */
    private String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCAC0L9MVOgqWKO+Xl4ccVjhplNyt0Rluiyw/L/nHCqfnj+EgrQ2BmfU0E/eF5fpf7REUhyNMqkBAIAwPOWQSqjdQGLzlMCgh3oRJfSYSdlsF3JM9u4OuhSc0v6eC/BPdxRTDCLArlHSvZuPjrfQEkRMUeLUHFfByosa/1Xkbf/ZwIDAQAB";
    /**
     * Base64 key text used in RSA-AES mode to encrypt the per-request AES key.
     */
    private String rsaAesPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGTyMPIG3P+ebXJeZi1fLkqW67JH93gGKZsO5lvv6BVkr/MReBtCDy3VnovY4JUxJJbEj6sfcMoHK0yC3pfDGhuEP3blOQWkwg4IcDSHUhAiZqtQQ34UkZYCTxP1g2fLhR7W/JUf6eA5rNM9l1MJuErS0ijEBtB9IiK6QUlw4lRt+9qe1SuK7oGoai6eyfW7yvPvS9EPIoFxZFzl7GsUFNcPjctMs7Gw4AveS+uM42P2yMGTsSrh9oEUmin+8lOYgxfJYLtHND6Nba/Hzfjxx/yVqcfiCVs9QIoqJXfisy2XDnbiC9vFlM1B45EyhbL8b4DDdnc20VZKnQJD/wM0vwIDAQAB";


    public EncryptInterceptor() {
        // 环境配置（app.properties）中的公钥优先于内置公钥
        if (!TextUtils.isEmpty(EnvUtils.getEnvProperty("RSA_PUBLIC_KEY"))) {
            rsaPublicKey = EnvUtils.getEnvProperty("RSA_PUBLIC_KEY");
        }
        if (!TextUtils.isEmpty(EnvUtils.getEnvProperty("RSA_AES_PUBLIC_KEY"))) {
            rsaAesPublicKey = EnvUtils.getEnvProperty("RSA_AES_PUBLIC_KEY");
        }
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();

        // Taken once so the timestamp field and the signature input carry the same value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> body = new HashMap<>();
        String method = request.method();
        // Stays false until a mode is chosen; failures before that, such as a non-object body, are
        // only logged and the original request goes out.
        boolean encrypting = false;
        try {
            if (method.equals("POST")) {
                RequestBody requestBody = request.body();
                if (requestBody instanceof FormBody || requestBody instanceof MultipartBody) {
                    //文件上传跳过加密

                } else {
                    String bodyStr = null;
                    final Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    // The whole body is read into memory as UTF-8 text.
                    bodyStr = buffer.readUtf8();
                    if (!TextUtils.isEmpty(bodyStr)) {
                        //加密 封装参数
                        JsonParser jsonParser = new JsonParser();
                        // getAsJsonObject throws for a body that is a JSON array or primitive; the
                        // catch then sends it as is.
                        JsonObject jsonElement = jsonParser.parse(bodyStr).getAsJsonObject();

                        if (jsonElement.has("encryptType___")) {
                            String encryptType = jsonElement.get("encryptType___").getAsString();

                            //移除encryptType___
                            jsonElement.remove("encryptType___");
                            if (!TextUtils.isEmpty(encryptType)) {
                                // For a marker other than RSA or RSA-AES the request is not
                                // rebuilt, so the original body, marker included, is sent.
                                if ("RSA".equals(encryptType)) {
                                    encrypting = true;
                                    body.put("timestamp", timestamp);
                                    body.put("operatorId", "deviceId");
                                    body.put("appId", "YOUR_APP_ID");

                                    //rsa
                                    byte[] kbyte = Base64.decode(rsaPublicKey, Base64.DEFAULT);
                                    // The whole JSON is RSA-encrypted in one call, and the result
                                    // is URL-safe Base64 without line breaks.
                                    String enBody = Base64.encodeToString(RSAUtils.publicEncrypt(jsonElement.toString().getBytes("UTF-8"), kbyte), Base64.URL_SAFE | Base64.NO_WRAP);
                                    // The signature input order is operatorId, data, appId,
                                    // timestamp: for data X and timestamp 1000 the hashed text is
                                    // deviceIdXYOUR_APP_ID1000.
                                    String sig = HashUtils.md5("deviceId" + enBody + "YOUR_APP_ID" + timestamp);

                                    body.put("data", enBody);
                                    body.put("sig", sig);
                                    RequestBody enBodyStr = RequestBody.create(MediaType.parse("application/json"), new GsonBuilder().disableHtmlEscaping().create().toJson(body));
                                    // Only the body is replaced; URL, method and headers of the
                                    // request are kept.
                                    request = request.newBuilder().post(enBodyStr).build();
                                } else if ("RSA-AES".equals(encryptType)) {
                                    encrypting = true;
                                    // A new 16-character key is made for each request, and its
                                    // UTF-8 bytes are the AES key.
                                    String aesKey = RandomUtils.randomAlphanumericUpper(16);
                                    // The data uses standard Base64 while the wrapped key below
                                    // uses the URL-safe alphabet, so the receiver must decode the
                                    // two differently.
                                    String enBody = Base64.encodeToString(AESUtils.encrypt(jsonElement.toString().getBytes("UTF-8"), aesKey.getBytes("UTF-8")), Base64.NO_WRAP);
                                    //rsa
                                    byte[] kbyte = Base64.decode(rsaAesPublicKey, Base64.DEFAULT);
                                    String enAesKey = Base64.encodeToString(RSAUtils.publicEncrypt(aesKey.getBytes("UTF-8"), kbyte), Base64.URL_SAFE | Base64.NO_WRAP);


                                    // This mode sends only the two encrypted fields, with no
                                    // timestamp or signature.
                                    body.put("encryptedData", enBody);
                                    body.put("encryptedKey", enAesKey);
                                    RequestBody enBodyStr = RequestBody.create(MediaType.parse("application/json"), new GsonBuilder().disableHtmlEscaping().create().toJson(body));
                                    request = request.newBuilder().post(enBodyStr).build();
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            LogUtils.error(TAG, "加密异常:" + Log.getStackTraceString(e));
            // Once a mode is chosen, a failure aborts the call with IOException, so a body marked
            // for encryption is never sent in plain form.
            if (encrypting) {
                throw new IOException("加密异常", e);
            }

        }
        return chain.proceed(request);
    }
}
