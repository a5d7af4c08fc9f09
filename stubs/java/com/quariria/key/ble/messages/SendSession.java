/*
 * Stand-in for the digital-key SDK vendor internal SendSession, which no registry serves: called members only.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.ble.bean.BleWholeProtocol;

public class SendSession {
    public Object callback;
    public Object device;
    public Object deviceRegistry;
    public Object frames;
    public Object protocol;
    public Object quiet;
    public Object responseClass;
    public Object responseVersion;
    public Object service;
    public SendSession() {
    }
    public int getState() {
        return 0;
    }
    public void setState(int p0) {
    }
    public static class Frame {
        public byte[] bytes;
        public int sent;
        public Frame() {
        }
        public Frame(BleWholeProtocol p0, byte[] p1) {
        }
    }
}
