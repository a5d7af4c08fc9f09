/*
 * Receives the view the SDK creates from the custom login layout.
 */
package com.ds.onekey.login.base;

import android.view.View;

public interface IBaseViewCreateListener {
    /**
     * view创建
     */
    void onViewCreated(View view);
}
