/*
 * Stand-in for the digital-key SDK vendor internal VehicleInfoUploadCallback, which no registry serves: called members only.
 */
package com.quariria.key.cert.vehicle;

import com.quariria.key.callback.QuaririaCallback;

public class VehicleInfoUploadCallback {
    public VehicleInfoUploadCallback() {
    }
    public VehicleInfoUploadCallback(QuaririaCallback p0) {
    }
}
