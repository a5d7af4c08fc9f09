/*
 * Stand-in for the digital-key SDK vendor internal Sessions, which no registry serves: called members only.
 */
package com.quariria.key.business.session;

public class Sessions {
    public Sessions() {
    }
    public static Object getSessions() {
        return null;
    }
}
