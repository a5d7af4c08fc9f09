/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: a key shared with another
 * phone number for a time window.
 */
package com.quariria.key.business.bean;

public class QuaririaSharedSecureKey {
    private String vin;
    private String receiverMobile;
    private long startTimestamp;
    private long endTimestamp;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }
}
