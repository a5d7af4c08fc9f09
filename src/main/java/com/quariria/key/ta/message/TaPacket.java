/*
 * Public-field packet holding a status, header, session key and raw payload bytes.
 */
package com.quariria.key.ta.message;

/**
 * 通讯格式
 */
public final class TaPacket {
    public int status;      //状态码
    public String statusMessage; //状态信息
    public String header;
    public String sessionKey;
    public byte[] payload;
}
