/*
 * Stand-in for the digital-key SDK vendor internal QuariRiaTA_AES, which no registry serves: called members only.
 */
package com.quariria.key.ta;

public class QuariRiaTA_AES {
    public QuariRiaTA_AES() {
    }
}
