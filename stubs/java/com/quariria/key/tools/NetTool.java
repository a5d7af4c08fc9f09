/*
 * Stand-in for the digital-key SDK vendor internal NetTool, which no registry serves: called members only.
 */
package com.quariria.key.tools;

public class NetTool {
    public NetTool() {
    }
    public static boolean isNetOK(Object p0) {
        return false;
    }
}
