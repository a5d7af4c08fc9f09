/*
 * Stand-in for the digital-key SDK vendor internal KeyStatusReporter, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class KeyStatusReporter {
    public KeyStatusReporter() {
    }
    public KeyStatusReporter(String p0, int p1, String p2, int p3, String p4) {
    }
    public Object report() {
        return null;
    }
}
