/*
 * Starts the OpenInstall library with the given context through one static call.
 */
package com.ds.deeplink;

import android.content.Context;

import com.fm.openinstall.OpenInstall;

public class DeepLink {

  public static void init(Context context) {
    OpenInstall.init(context);
  }
}
