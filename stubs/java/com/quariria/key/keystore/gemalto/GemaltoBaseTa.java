/*
 * Stand-in for the digital-key SDK vendor internal GemaltoBaseTa, which no registry serves: called members only.
 */
package com.quariria.key.keystore.gemalto;

public class GemaltoBaseTa {
    public GemaltoBaseTa() {
    }
}
