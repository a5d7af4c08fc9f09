/*
 * Stand-in for the digital-key SDK vendor internal IResendProtocol, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean;

public class IResendProtocol {
    public IResendProtocol getResendManager() {
        return null;
    }
    public void setLastSendTime(long lastSendTime) {
    }
}
