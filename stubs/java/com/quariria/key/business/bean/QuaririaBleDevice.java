/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: a Bluetooth device the
 * SDK has read (the app only passes it on).
 */
package com.quariria.key.business.bean;

public class QuaririaBleDevice {
    private String bleName;
    private int bleRssi;

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public int getBleRssi() {
        return bleRssi;
    }

    public void setBleRssi(int bleRssi) {
        this.bleRssi = bleRssi;
    }
}
