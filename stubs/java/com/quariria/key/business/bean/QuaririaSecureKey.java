/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: one digital key.
 */
package com.quariria.key.business.bean;

public class QuaririaSecureKey {
    private String keyId;
    private String ownerMobile;
    private String receiverMobile;

    public String getKeyId() {
        return keyId;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }
}
