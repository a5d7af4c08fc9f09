/*
 * Stand-in for the digital-key SDK vendor internal BleException, which no registry serves: a BLE
 * failure with its code; the SDK's other BLE error types extend it.
 */
package com.quariria.key.components.dependence.bluetooth.ble.exception;

public class BleException extends Exception {
    private final int errorCode;
    private String detail;

    public BleException() {
        this(0, null);
    }

    public BleException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
