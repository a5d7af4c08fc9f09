/*
 * Holds a random value for a request whose @Protocol pairs it with BleWriteRandomResponse at
 * version 64. getData and setData pass the array through ByteTools.cloneBytes, while proto2byte
 * returns the stored field unchanged as the whole payload.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.recv.BleWriteRandomResponse;
import com.quariria.key.business.protocol.annotation.Protocol;
import com.quariria.key.business.protocol.annotation.Version;
import com.quariria.key.tools.ByteTools;

/**
 * 随机数
 */
@Protocol(response = BleWriteRandomResponse.class, version = @Version(64))
public class BleWriteRandomRequest implements IBaseProtocol {

    /**
     * Starts as a new 4-byte array until setData replaces it with an array of whatever length the
     * caller gives.
     */
    private byte[] data = new byte[4];

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    @Override
    public byte[] proto2byte() {
        return data;
    }

    @Override
    public void byte2proto(byte[] bytes, int srcPos, String encode) {

    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }
}
