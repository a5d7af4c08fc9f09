/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: a Bluetooth device the
 * SDK has read (the app only passes it on).
 */
package com.quariria.key.business.bean;

public class QuaririaBleDevice {
}
