/*
 * Stand-in for the digital-key SDK vendor internal ThalesTA_PKI, which no registry serves: called members only.
 */
package com.quariria.key.ta;

public class ThalesTA_PKI {
    public ThalesTA_PKI() {
    }
}
