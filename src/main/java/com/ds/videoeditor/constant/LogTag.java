/*
 * Exposes one public static final string that is documented as the common log tag.
 */
package com.ds.videoeditor.constant;

public class LogTag {
    /**
     * 统一的log tag
     */
    public static final String tag = "短视频";
}
