/*
 * Stand-in for the digital-key SDK vendor internal QuariRiaTA_PKI, which no registry serves: called members only.
 */
package com.quariria.key.ta;

public class QuariRiaTA_PKI {
    public QuariRiaTA_PKI() {
    }
}
