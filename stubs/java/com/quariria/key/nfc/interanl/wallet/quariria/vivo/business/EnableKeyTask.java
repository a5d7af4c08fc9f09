/*
 * Stand-in for the digital-key SDK vendor internal EnableKeyTask, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business;

public class EnableKeyTask {
    public EnableKeyTask() {
    }
}
