/*
 * Stand-in for the digital-key SDK vendor internal BleWholeProtocol, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean;

public class BleWholeProtocol {
    public BleWholeProtocol() {
    }
    public byte[] getMessageBody() {
        return null;
    }
    public Object getMsgId() {
        return null;
    }
    public int getMsgSerialCode() {
        return 0;
    }
    public byte[] proto2byte(short p0) {
        return null;
    }
    public byte[] proto2byte(short p0, short p1) {
        return null;
    }
    public void setMessageBody(byte[] p0) {
    }
    public void setMsgId(Object p0) {
    }
    public void setMsgUnicode(byte p0) {
    }
    public void setProto(IBaseProtocol p0) {
    }
    public void setProto(Object p0, Object p1) {
    }
}
