/*
 * Integer warning codes 1 to 8, one per vehicle condition: an unlocked or open door, an open
 * trunk, skylight, windows or hood, an unlocked charger, or a power failure.
 */
package com.quariria.key.plugin.vehicle;

public class VehicleWarnEvent {
    public static final int UN_DOOR_LOCKED = 1;

    public static final int UN_DOOR_CLOSED = 2;

    public static final int UN_TRUNK_CLOSED = 3;

    public static final int UN_SKYLIGHT_CLOSED = 4;

    public static final int UN_WINDOWS_CLOSED = 5;

    public static final int POWER_FAILURE = 6;

    public static final int UN_HOOD_CLOSED = 7;

    public static final int UN_CHARGER_LOCKED = 8;
}
