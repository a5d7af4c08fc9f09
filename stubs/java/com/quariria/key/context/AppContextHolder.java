/*
 * Stand-in for the digital-key SDK vendor internal AppContextHolder, which no registry serves: called members only.
 */
package com.quariria.key.context;

public class AppContextHolder {
    public AppContextHolder() {
    }
    public static Object getContext() {
        return null;
    }
}
