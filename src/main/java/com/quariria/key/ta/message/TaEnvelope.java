/*
 * Public-field carrier grouping vehicle, session, signature and cipher data with a nested TaPacket
 * and KeyValue; it has no behaviour of its own.
 */
package com.quariria.key.ta.message;

/**
 * TA操作封装对象
 */
public class TaEnvelope  {

    public String vin;
    public String ecuId;
    public String nonce;
    public String signature;
    public long timestamp;
    public String sessionId;
    public TaPacket packet;
    public String certificate;

    public String cipherText;
    public String plainText;
    public KeyValue keyPair;
}
