/*
 * Listener that ignores all three log kinds; it serves as the fallback while no vehicle log
 * listener is registered.
 */
package com.quariria.key.innercustom;

import com.quariria.key.callback.QuaririaVehicleLogCallback;

final class NoOpVehicleLogCallback implements QuaririaVehicleLogCallback {
    @Override
    public void onBleDebugLogReceived(String log) {

    }

    @Override
    public void onAppletDebugLogReceived(String log) {

    }

    @Override
    public void onKeyNodeLogReceived(String log) {

    }
}
