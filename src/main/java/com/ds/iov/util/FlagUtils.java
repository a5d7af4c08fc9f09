/*
 * Treats a nullable Integer flag as set only when it is non-null and nonzero.
 */
package com.ds.iov.util;

public class FlagUtils {
    private FlagUtils(){

    }
    /**
     * 是否设置了位开关
     */
    public static boolean isSet(Integer value) {
        return value!=null && value!=0;
    }
}
