/*
 * Stand-in for the digital-key SDK vendor internal GemaltoTaOperator, which no registry serves: called members only.
 */
package com.quariria.key.keystore.gemalto;

public class GemaltoTaOperator {
    public GemaltoTaOperator() {
    }
}
