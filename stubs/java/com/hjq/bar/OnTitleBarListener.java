/*
 * Stand-in for the TitleBar library (com.github.getActivity:TitleBar), which no registry serves.
 * Owned by the baselib helper (stubs/java/com/hjq/**).
 */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
