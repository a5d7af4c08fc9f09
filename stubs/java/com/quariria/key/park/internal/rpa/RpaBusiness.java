/*
 * Stand-in for the digital-key SDK vendor internal RpaBusiness, which no registry serves: remote
 * parking of one car, its commands sent over ParkingBleManager; the car's acknowledgement (or its
 * absence) goes to the park listener.
 */
package com.quariria.key.park.internal.rpa;

import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.park.internal.ble.ParkingBleManager;
import com.quariria.key.park.internal.rpa.config.QuaririaParkConfig;
import com.quariria.key.park.rpa.listener.QuaririaParkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RpaBusiness {
    private final String vin;
    private QuaririaParkListener listener = new QuaririaParkListener();

    public RpaBusiness(String vin) {
        this.vin = vin;
    }

    private boolean send(String command) {
        if (ParkingBleManager.getInstance().send(vin, command)) {
            return true;
        }
        List<QuaririaException> errors = new ArrayList<>();
        errors.add(new QuaririaException(QuaririaErrorCode.VEHICLE_NOT_CONNECTED));
        listener.onParkStop(errors);
        return false;
    }

    public void enableParkingIn() {
        if (send("parkIn")) {
            listener.onReceiveParkIn();
        }
    }

    public void cancelParking() {
        if (send("cancel")) {
            listener.onRevokeParkIn();
        }
    }

    public void startParkOut() {
        if (send("parkOut")) {
            listener.onStartParkOutResult(true, Collections.emptyList(), null);
        }
    }

    public QuaririaParkConfig queryVehicleConfig() {
        return new QuaririaParkConfig();
    }

    public void setEffectivelyTouching(boolean canTouch) {
        send("touching:" + canTouch);
    }

    public void setParkListener(QuaririaParkListener listener) {
        this.listener = listener;
    }

    public void setParkOutDirection(int direction) {
        send("direction:" + direction);
    }
}
