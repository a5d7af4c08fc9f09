/*
 * Opens the pre-activation scan screen through ARouter, passing the id as the recordId extra, and
 * optionally finishes the calling activity.
 */
package com.ds.certification.util;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class CertificationRouteUtils {

    public static void openCarPreActiveScan(Activity activity, Long id) {
        // This shortcut always finishes the caller after navigating.
        navigateToCarPreActiveScan(activity, id, true);
    }

    public static void navigateToCarPreActiveScan(Activity activity, Long id, boolean finish) {
        ARouter.getInstance().build("/certification/carPreActiveScan")
                .withLong("recordId", id)
                .navigation();
        if (finish) {
            activity.finish();
        }
    }
}
