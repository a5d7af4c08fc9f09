/*
 * Stand-in for the digital-key SDK vendor internal NetTool, which no registry serves: called members only.
 */
package com.quariria.key.tools;

import android.content.Context;

public class NetTool {
    public static boolean isNetOK(Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo(); return info != null && info.isConnected();
    }
}
