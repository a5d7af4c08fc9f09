/*
 * Receives whether the device supports one-key login after an environment check.
 */
package com.ds.onekey.login.base;

public interface IBaseCheckEnvListener {
    void onEnvChecked(boolean support);
}
