/*
 * Stand-in for the digital-key SDK vendor internal MainHandler, which no registry serves: called members only.
 */
package com.quariria.key.tools;

public class MainHandler {
    private static final MainHandler INSTANCE = new MainHandler();
    public MainHandler() {
    }
    public static MainHandler getInstance() {
        return INSTANCE;
    }
    public void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }
}
