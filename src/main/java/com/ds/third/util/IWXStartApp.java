/*
 * Callback a host app supplies to start itself from an activity and open id.
 */
package com.ds.third.util;

import android.app.Activity;

public interface IWXStartApp {
    void start(Activity activity, String openId);
}
