/*
 * Stand-in for the digital-key SDK vendor internal BlePKISendCertResponse, which no registry serves: called members only.
 */
package com.quariria.key.ble.bean.recv;

public class BlePKISendCertResponse extends BleBaseResponse {
}
