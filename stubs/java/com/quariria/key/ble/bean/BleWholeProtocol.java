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
    public byte[] proto2byte(short serialCode) {
        return null;
    }
    public byte[] proto2byte(short serialCode, short totalLength) {
        return null;
    }
    public void setMessageBody(byte[] messageBody) {
    }
    public void setMsgId(Object msgId) {
    }
    public void setMsgUnicode(byte msgUnicode) {
    }
    public void setProto(IBaseProtocol protocol) {
    }
    public void setProto(Object protocol, Object gattVersion) {
    }
}
