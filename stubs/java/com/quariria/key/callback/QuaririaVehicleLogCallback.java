/*
 * Stand-in for the digital-key SDK vendor internal QuaririaVehicleLogCallback, which no registry serves: called members only.
 */
package com.quariria.key.callback;

public interface QuaririaVehicleLogCallback {
    void onAppletDebugLogReceived(String p0);
    void onBleDebugLogReceived(String p0);
    void onKeyNodeLogReceived(String p0);
}
