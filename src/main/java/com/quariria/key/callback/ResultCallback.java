/*
 * Callback that reports finished work, either with an integer code or without one.
 */
package com.quariria.key.callback;

public interface ResultCallback {

  void onDoneWithCode(int code);

  void onDone();

}
