package com.ds.webview.jsbrige;

import android.app.Activity;
import android.content.Context;

/**
 * The page host (activity or fragment) as plugins and JSService see it.
 */
public interface JSActivityInterface {
    Activity getActivity();

    Context getContext();

    void closeActivity();
}
