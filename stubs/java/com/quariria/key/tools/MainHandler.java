/*
 * Stand-in for the digital-key SDK vendor internal MainHandler, which no registry serves: called members only.
 */
package com.quariria.key.tools;

import com.quariria.key.business.PostInitRunnable;

public class MainHandler {
    public MainHandler() {
    }
    public static MainHandler getInstance() {
        return null;
    }
    public void post(PostInitRunnable p0) {
    }
    public Object post(Object p0) {
        return null;
    }
}
