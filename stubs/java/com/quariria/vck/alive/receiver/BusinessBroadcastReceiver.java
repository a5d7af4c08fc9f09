/*
 * Stand-in for the digital-key SDK's keep-alive receiver base (com.quariria.vck.alive), a vendor
 * internal that can't be had: the SDK broadcasts ACTION_VEHICLE_FIND with the vin when its
 * scanner sees the car; the receiver hands that to onVehicleFind.
 */
package com.quariria.vck.alive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BusinessBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_VEHICLE_FIND = "com.quariria.vck.alive.VEHICLE_FIND";
    public static final String EXTRA_VIN = "vin";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_VEHICLE_FIND.equals(intent.getAction())) {
            onVehicleFind(context, intent.getStringExtra(EXTRA_VIN));
        }
    }

    public abstract void onVehicleFind(Context context, String vin);
}
