/*
 * Wraps an outside random value into a request that VerifyRandomResponse answers, framing it as a
 * one-byte tag 0x01, a one-byte length and then the bytes themselves.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.recv.VerifyRandomResponse;
import com.quariria.key.business.protocol.annotation.Protocol;
import com.quariria.key.business.protocol.annotation.Version;
import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptor;

@Protocol(response = VerifyRandomResponse.class, version = @Version(1))
public class VerifyRandomRequest implements IBaseProtocol {
    // 外部随机数
    private byte[] data;

    public VerifyRandomRequest(byte[] data) {
        this.data = data;
    }

    @Override
    public void byte2proto(byte[] bytes, int srcPos, String encode) throws ErrorDescriptor {

    }

    @Override
    public byte[] proto2byte() {
        // Example: 8 input bytes give a 10-byte message 01 08 followed by the 8 bytes; the length
        // keeps only its low 8 bits, so 300 bytes would be written as 0x2C, and a null array fails
        // here.
        byte[] res = data;
        byte[] msg = new byte[res.length + 2];
        msg[0] = 0x01;
        msg[1] = (byte) res.length;
        System.arraycopy(res, 0, msg, 2, res.length);
        return msg;
    }
}
