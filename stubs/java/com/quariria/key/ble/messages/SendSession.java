/*
 * Stand-in for the digital-key SDK vendor internal SendSession, which no registry serves: one BLE
 * message being sent (its frames, callbacks and expected answer).
 */
package com.quariria.key.ble.messages;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback;
import com.quariria.key.components.dependence.bluetooth.ble.data.BleDevice;
import com.quariria.key.multi.business.core.BleService;

import java.util.ArrayList;
import java.util.List;

public class SendSession {
    public Class<?> responseClass;
    public SessionRegistry deviceRegistry;
    public BleWriteCallback callback;
    public IBaseProtocol protocol;
    public byte responseVersion;
    public boolean quiet;
    public final List<Frame> frames = new ArrayList<>();
    public BleDevice device;
    public BleService service;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class Frame {
        public final BleWholeProtocol protocol;
        public final byte[] bytes;
        public boolean sent;

        public Frame(BleWholeProtocol protocol, byte[] bytes) {
            this.protocol = protocol;
            this.bytes = bytes;
        }
    }
}
