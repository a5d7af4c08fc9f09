/*
 * Stand-in for the digital-key SDK vendor internal QuaririaVehicleLogCallback, which no registry serves: called members only.
 */
package com.quariria.key.callback;

public interface QuaririaVehicleLogCallback {
    void onAppletDebugLogReceived(String log);
    void onBleDebugLogReceived(String log);
    void onKeyNodeLogReceived(String log);
}
