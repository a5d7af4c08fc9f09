/*
 * Base class for TA operators that declares every operation the SDK may ask for and gives each a
 * do-nothing default. Result methods return null, isReady and isAvailable return false, and
 * bindCallback does nothing. Subclasses override only the operations they support. A call to an
 * operation that is not overridden yields null rather than a failed TaResult, so callers must
 * check for null before calling isSuccess().
 */
package com.quariria.key.ta;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quariria.key.callback.ResultCallback;
import com.quariria.key.model.cert.KeyInfo;
import com.quariria.key.ta.message.TaEnvelope;

/**
 * TA操作基类
 */
public class TaOperator {

    /**
     * 初始化
     */
    public TaResult initialize(@NonNull Context context, byte[] unionId) {
        // A null here means the operation has no implementation, which differs from a TaResult
        // whose isSuccess() is false.
        return null;
    }

    /**
     * 解析hex
     */
    public TaResult parseHex(String hex) {
        return null;
    }

    /**
     * 绑定进度回调
     */
    public void bindCallback(Context context, ResultCallback callback) {
    }

    /**
     * 是否就绪
     */
    public boolean isReady(Context context) {
        // Returning false makes an operator without an override count as never ready.
        return false;
    }


    /**
     * 通过 byte 数据操作
     */
    public TaResult processBytes(byte[] bytes) {
        return null;
    }

    /**
     * GemaltoPkiTaOperator overrides this; it checks plainText as a vin and returns the decoded
     * CSR bytes.
     */
    public TaResult generateCsr(byte[] plainText, int keyIndex, TaEnvelope envelope) {
        return null;
    }

    /**
     * 通过 byte 数据和 AuthData 处理数据
     */
    public TaResult processWithAuth(byte[] cipherText, AuthData authData) {
        return null;
    }

    /**
     * 通过 byte 数据和 keyPair 处理数据
     */
    public TaResult processPair(byte[] params, byte[] keyPair) {
        return null;
    }


    /**
     * TA 是否可用
     */
    public boolean isAvailable() {
        return false;
    }

    /**
     * 获取当前 SessionInfo 对象
     *
     * @return sessionInfo
     */
    public SessionInfo getSessionInfo() {
        return null;
    }

    /**
     * In GemaltoPkiTaOperator the bytes must be a non-empty vin, and the decoded reply becomes the
     * data.
     */
    public TaResult requestAuthWithCertificate(byte[] bytes) {
        return null;
    }

    /**
     * 获取证书
     */
    public TaResult getCertificate(byte[] decodeHex, int certType) {
        return null;
    }

    /**
     * 用证书签名
     */
    public TaResult signWithCertificate(byte[] plainText, byte[] certificate) {
        return null;
    }

    /**
     * 检查证书
     */
    public TaResult checkCertificate(byte[] cert, int typ) {
        return null;
    }

    /**
     * 加密数据
     */
    public TaResult encryptData(byte[] data, byte[] ecdhShareSecretHex) {
        return null;
    }

    /**
     * 使用SE根证书请求认证
     */
    public TaResult requestAuthWithSERootCertificate(byte[] bytes) {
        return null;
    }

    public TaResult processWithKey(byte[] bytes, KeyInfo keyInfo) {
        return null;
    }

    /**
     * Takes the KeyInfo from the business.model package, a different class from the model.cert
     * KeyInfo that processWithKey accepts.
     */
    public TaResult processWithKeyInfo(byte[] old, com.quariria.key.business.model.KeyInfo keyInfo) {
        return null;
    }

    public TaResult requestSessionData(byte[] old, byte[] cardReq) {
        return null;
    }

    public TaResult packageData(byte[] content, byte[] envelope) {
        return null;
    }

    public TaResult getKeyInfo(byte[] content) {
        return null;
    }

    /**
     * 解密数据
     */
    public TaResult decryptData(byte[] bytes) {
        return null;
    }

    /**
     * 校验数据
     */
    public TaResult verifyData(byte[] decodeHex) {
        return null;
    }

    /**
     * In GemaltoPkiTaOperator both arrays must be non-empty; the first is treated as a vin and the
     * second as divCard.
     */
    public TaResult requestSessionWithCertificate(byte[] data, byte[] certificate) {
        return null;
    }

    public TaResult requestSessionWithSERootCertificate(byte[] data, byte[] certificate) {
        return null;
    }

    /**
     * The second parameter is named cipherText here but certificate in GemaltoPkiTaOperator's
     * override; either way it is the second array sent to the key.
     */
    public TaResult decryptWithCertificate(byte[] random, byte[] cipherText) {
        return null;
    }

    public TaResult encryptWithCertificate(byte[] gen, byte[] certificate) {
        return null;
    }

    public TaResult verifySignature(byte[] data, byte[] certificate) {
        return null;
    }
}
