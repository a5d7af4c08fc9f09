/*
 * Stand-in for the digital-key SDK vendor internal SessionRegistry, which no registry serves: called members only.
 */
package com.quariria.key.business.vehicle;

public class SessionRegistry {
    public SessionRegistry() {
    }
    public Object get(String p0) {
        return null;
    }
    public static SessionRegistry getInstance() {
        return null;
    }
}
