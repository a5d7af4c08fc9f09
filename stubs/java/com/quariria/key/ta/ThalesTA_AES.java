/*
 * Stand-in for the digital-key SDK vendor internal ThalesTA_AES, which no registry serves: called members only.
 */
package com.quariria.key.ta;

public class ThalesTA_AES {
    public ThalesTA_AES() {
    }
}
