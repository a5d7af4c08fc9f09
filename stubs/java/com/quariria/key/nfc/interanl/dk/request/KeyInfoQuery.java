/*
 * Stand-in for the digital-key SDK vendor internal KeyInfoQuery, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.dk.request;

public class KeyInfoQuery {
    public KeyInfoQuery() {
    }
    public KeyInfoQuery(String p0, String p1) {
    }
    public Object execute() {
        return null;
    }
    public Object query() {
        return null;
    }
    public Object queryKeyInfo() {
        return null;
    }
}
