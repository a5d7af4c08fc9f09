/*
 * Stand-in for the digital-key SDK vendor internal AppContextHolder, which no registry serves: called members only.
 */
package com.quariria.key.app;

import android.content.Context;

public class AppContextHolder {
    public AppContextHolder() {
    }
    public static Context getContext() {
        return null;
    }
}
