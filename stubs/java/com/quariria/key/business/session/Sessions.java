/*
 * Stand-in for the digital-key SDK vendor internal Sessions, which no registry serves: called members only.
 */
package com.quariria.key.business.session;

public class Sessions {
    private static final Sessions INSTANCE = new Sessions();
    public Sessions() {
    }
    public Object get(String vin) {
        return null;
    }
    public static Sessions getSessions() {
        return INSTANCE;
    }
}
