/*
 * Stand-in for the digital-key SDK vendor internal AppContextHolder (this package's copy), which
 * no registry serves: the same application context as com.quariria.key.context.AppContextHolder.
 */
package com.quariria.key.app;

import android.content.Context;

public class AppContextHolder {
    public static Context getContext() {
        return com.quariria.key.context.AppContextHolder.getContext();
    }
}
