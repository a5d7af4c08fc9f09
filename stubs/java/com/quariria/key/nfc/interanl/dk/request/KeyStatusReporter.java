/*
 * Stand-in for the digital-key SDK vendor internal KeyStatusReporter, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class KeyStatusReporter {
    public KeyStatusReporter(String vin, int type, String cardId, int state, String brand) {
    }
    public Object report() {
        return null;
    }
}
