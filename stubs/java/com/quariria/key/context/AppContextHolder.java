/*
 * Stand-in for the digital-key SDK vendor internal AppContextHolder, which no registry serves:
 * the application context, taken from the running process as the SDK's own holder does.
 */
package com.quariria.key.context;

import android.content.Context;

public class AppContextHolder {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
