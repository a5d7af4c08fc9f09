/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 * SDK registration: nothing to register here.
 */
package com.aliyun.sys;

import android.content.Context;

public class AlivcSdkCore {
    public enum AlivcLogLevel {
        AlivcLogDebug
    }

    public static void register(Context context) {
    }

    public static void setLogLevel(AlivcLogLevel level) {
    }
}
