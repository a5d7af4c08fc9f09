/*
 * Stand-in for the digital-key SDK vendor internal Hardware, which no registry serves: called members only.
 */
package com.quariria.key.util;

public class Hardware {
    public static boolean isHuaWei() {
        return false;
    }
    public static boolean isOppo() {
        return false;
    }
    public static boolean isVivo() {
        return false;
    }
    public static boolean isXiaoMi() {
        return false;
    }
}
