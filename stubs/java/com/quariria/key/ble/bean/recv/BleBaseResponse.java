/*
 * Stand-in for the digital-key SDK vendor internal BleBaseResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BleBaseResponse {
    public static final int DEFAULT_RES = 1001;
    public static Object lastRes;
    public BleBaseResponse() {
    }
    public byte[] getData() {
        return null;
    }
    public int getResult() {
        return 0;
    }
    public boolean isSuccess() {
        return false;
    }
}
