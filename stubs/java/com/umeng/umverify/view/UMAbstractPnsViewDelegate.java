/*
 * Stand-in for the UMeng one-key login SDK (umverify, number authentication), which no registry
 * serves.
 */
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
