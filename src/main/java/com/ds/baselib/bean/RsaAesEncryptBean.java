package com.ds.baselib.bean;

/**
 * RSA-AES 加密的请求体：EncryptInterceptor 见到 encryptType___ 为 "RSA-AES" 时
 * 用随机 AES 密钥加密请求体，再用 RSA 加密该密钥
 */
public class RsaAesEncryptBean extends EncryptBean {

    public RsaAesEncryptBean() {
        encryptType___ = "RSA-AES";
    }
}
