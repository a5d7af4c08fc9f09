/*
 * Callback contract with one method that is handed an Activity when an implementer is notified.
 */
package com.ds.baselib.base;

import android.app.Activity;

public interface IBaseCreateViewListener {

    void onViewCreated(Activity activity);

}
