/*
 * Interface for a reduced state entry that supplies only a name, state text and an icon.
 */
package com.ds.iov.bean.state;

import android.graphics.drawable.Drawable;

public interface IOilCarStateItem {

    String getName();

    String getState();

    Drawable getIcon();
}
