/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: events of the Bluetooth
 * link to the car. Every event is optional.
 */
package com.quariria.key.listener;

import com.quariria.key.business.bean.QuaririaBleDevice;
import com.quariria.key.exception.QuaririaException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class VehicleConnectListener {
    public void onConnected(String vin) {
    }

    public void onConnectFail(String vin, QuaririaException e) {
    }

    public void onDisconnect(String vin) {
    }

    public void onPairCompleted(String vin) {
    }

    public void onReceivePairCode(String vin, String pairCode) {
    }

    public void onCalibrateRequest(String vin) {
    }

    public void onReadBleDevice(String vin, QuaririaBleDevice device) {
    }

    public void onReceiveVehicleInfo(String vin, Map<String, Map<String, Object>> info) {
    }

    public void onReceiveVehicleInfo(String vin, HashMap<String, String> info) {
    }

    public void onReceiveDataFromPeripheral(String vin, byte[] data) {
    }

    public void onReceiveVehicleStatus(String vin, byte[] data) {
    }

    public void onReceivePilotedParking(String vin, byte[] data) {
    }

    public void onReceiveWarningsWhenLeaveCar(String vin, List<Integer> warnings) {
    }
}
