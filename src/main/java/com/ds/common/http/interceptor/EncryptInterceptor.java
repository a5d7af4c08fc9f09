/*
 * Encrypts the JSON body of POST requests that ask for it through an encryptType___ field, and
 * replaces the body before passing the request on. RSA mode encrypts the whole body with an RSA
 * public key and sends it with a timestamp, fixed operator and app ids and an MD5 signature.
 * RSA-AES mode encrypts the body with a random AES key and sends that key RSA-encrypted with a
 * second public key. The constructor chooses both keys from the environment.
 */
package com.ds.common.http.interceptor;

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

    private static final String tag = EncryptInterceptor.class.getSimpleName();

    /**
     * This is the public key for RSA mode, and the constructor may replace it.
     */
    private static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDH12OEY9vqGCt6EO26hsWDOtNS5XZy1tTYuFspj8+RjVHURI84/IEPNi/twyoVHtZZqV1N9+CYBw7F1sIQZ1OVSZi59JaEgSTI8n/TGt404E/g3gchmGywuuyi6aiRXSc6XabEOqilID/s2XMFcHXBo1MSdyLcfnlz5la93KvJqwIDAQAB";
    /**
     * This key encrypts the random AES key in RSA-AES mode.
     */
    private static String defaultPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjGTyMPIG3P+ebXJeZi1fLkqW67JH93gGKZsO5lvv6BVkr/MReBtCDy3VnovY4JUxJJbEj6sfcMoHK0yC3pfDGhuEP3blOQWkwg4IcDSHUhAiZqtQQ34UkZYCTxP1g2fLhR7W/JUf6eA5rNM9l1MJuErS0ijEBtB9IiK6QUlw4lRt+9qe1SuK7oGoai6eyfW7yvPvS9EPIoFxZFzl7GsUFNcPjctMs7Gw4AveS+uM42P2yMGTsSrh9oEUmin+8lOYgxfJYLtHND6Nba/Hzfjxx/yVqcfiCVs9QIoqJXfisy2XDnbiC9vFlM1B45EyhbL8b4DDdnc20VZKnQJD/wM0vwIDAQAB";

    /**
     * The constructor writes static fields, so the last instance constructed decides the keys for
     * all instances. Outside test and prod, the RSA key keeps its initial value.
     */
    public EncryptInterceptor() {
        if (EnvUtils.isTest()) {
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCjv+F0jUQUVH4vVeiCAs0zkXR6DwGVpgpVyNDju5vXMm6pIqoy4HhsBj+shWkKCAwVU6LWnzgn+K5iNSbhuBsIpdpk5jVGCETPm5UWxgwBQlQnICTgokZ2ddj4vUMIgxcHAleDoxwRd0NWhhJgd2k2M5Jq7rKGisd+oF9cYxqdJQIDAQAB";
        } else if (EnvUtils.isProd()) {
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDH12OEY9vqGCt6EO26hsWDOtNS5XZy1tTYuFspj8+RjVHURI84/IEPNi/twyoVHtZZqV1N9+CYBw7F1sIQZ1OVSZi59JaEgSTI8n/TGt404E/g3gchmGywuuyi6aiRXSc6XabEOqilID/s2XMFcHXBo1MSdyLcfnlz5la93KvJqwIDAQAB";
        }
        // 环境配置（app.properties）中的公钥优先于内置公钥
        if (!TextUtils.isEmpty(EnvUtils.getEnvProperty("RSA_PUBLIC_KEY"))) {
            // This is checked after the environment choice, so the property wins over it.
            publicKey = EnvUtils.getEnvProperty("RSA_PUBLIC_KEY");
        }
        if (!TextUtils.isEmpty(EnvUtils.getEnvProperty("RSA_AES_PUBLIC_KEY"))) {
            defaultPublicKey = EnvUtils.getEnvProperty("RSA_AES_PUBLIC_KEY");
        }
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        Request originalRequest = chain.request();

        //时间戳
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sig;//签名数据摘要
        String encryptedKey;//加密密钥
        String encryptedData ;//加密的原始数据
        // These fixed values go into both the body and the signature in RSA mode.
        String operatorId = "deviceId";
        String appId = "user-soa-service";

        HashMap<String, String> hashMap = new HashMap<>();

        // Unless an encryption branch completes, the original request is sent unchanged.
        Request resetRequest = originalRequest;
        // Marks that a mode was chosen, so a later failure is thrown rather than ignored.
        boolean encrypting = false;
        try {
            //只加密post请求中非表单提交的方法
            if (originalRequest.method().equals("POST")) {
                RequestBody requestBody = originalRequest.body();
                // Form and multipart bodies are never read or changed.
                if (!(requestBody instanceof FormBody) && !(requestBody instanceof MultipartBody)) {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    String body = buffer.readUtf8();
                    // An empty body skips encryption.
                    if (!TextUtils.isEmpty(body)) {
                        // A body that is not a JSON object throws here; because encrypting is
                        // still false, the request is then sent unchanged.
                        JsonObject bodyJsonObject = new JsonParser().parse(body).getAsJsonObject();
                        if (bodyJsonObject.has("encryptType___")) {
                            String encryptType = bodyJsonObject.get("encryptType___").getAsString();
                            // The marker is removed only from the parsed copy, so it is not part
                            // of the encrypted payload; with an unknown type the original body
                            // goes out as it was.
                            bodyJsonObject.remove("encryptType___");
                            if (!TextUtils.isEmpty(encryptType)) {
                                if ("RSA".equals(encryptType)) {
                                    encrypting = true;
                                    hashMap.put("timestamp", timestamp);
                                    hashMap.put("operatorId", operatorId);
                                    hashMap.put("appId", appId);

                                    //RSA加密解密使用的公钥
                                    byte[] decodepublicKey = Base64.decode(publicKey, Base64.DEFAULT);

                                    //将数据使用RSA加密
                                    byte[] rsaEncryptByte = RSAUtils.publicEncrypt(bodyJsonObject.toString().getBytes("UTF-8"), decodepublicKey);
                                    // URL-safe Base64 without wrapping keeps the value free of +,
                                    // / and newlines.
                                    encryptedData = Base64.encodeToString(rsaEncryptByte, Base64.URL_SAFE | Base64.NO_WRAP);
                                    // The signature is the MD5 of "deviceId" + data +
                                    // "user-soa-service" + timestamp, joined in exactly that
                                    // order.
                                    sig = HashUtils.md5(operatorId + encryptedData + appId + timestamp);//生成签名

                                    hashMap.put("data", encryptedData);
                                    hashMap.put("sig", sig);

                                    RequestBody newFormBody = RequestBody.create(MediaType.parse("application/json"), new GsonBuilder().disableHtmlEscaping().create().toJson(hashMap));
                                    resetRequest = originalRequest.newBuilder().post(newFormBody).build();
                                } else if ("RSA-AES".equals(encryptType)) {
                                    encrypting = true;
                                    // Sixteen ASCII characters give a 16-byte key, the size
                                    // AES-128 uses.
                                    String key = RandomUtils.randomAlphanumericUpper(16);//16位随机字符串
                                   byte[]  value = AESUtils.encrypt(bodyJsonObject.toString().getBytes("UTF-8"), key.getBytes("UTF-8"));//使用aes加密
                                    // Standard Base64 is used here, unlike the URL-safe encoding
                                    // of the key below.
                                    encryptedData = Base64.encodeToString(value, Base64.NO_WRAP);

                                    byte[] decodepublicKey = Base64.decode(defaultPublicKey, Base64.DEFAULT);//使用base64解码公钥
                                    byte[] rsaEncryptByte = RSAUtils.publicEncrypt(key.getBytes("UTF-8"), decodepublicKey);
                                    encryptedKey = Base64.encodeToString(rsaEncryptByte, Base64.URL_SAFE | Base64.NO_WRAP);
                                    // Only these two fields are sent; this mode adds no timestamp
                                    // or signature.
                                    hashMap.put("encryptedData", encryptedData);
                                    hashMap.put("encryptedKey", encryptedKey);

                                    RequestBody newFormBody = RequestBody.create(MediaType.parse("application/json"), new GsonBuilder().disableHtmlEscaping().create().toJson(hashMap));
                                    resetRequest = originalRequest.newBuilder().post(newFormBody).build();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(tag, "加密异常:" + Log.getStackTraceString(e));
            // A failure before a mode is chosen lets the original request through. A failure
            // during encryption aborts the call with an IOException, so the unencrypted body is
            // not sent.
            if (encrypting) {
                throw new IOException("加密异常", e);
            }
        }
        return chain.proceed(resetRequest);
    }
}
