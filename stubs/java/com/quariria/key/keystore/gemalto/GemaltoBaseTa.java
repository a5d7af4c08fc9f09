/*
 * Stand-in for the digital-key SDK vendor internal GemaltoBaseTa, which no registry serves: called members only.
 */
package com.quariria.key.keystore.gemalto;

import com.gemalto.virtualkey.VirtualKey;
import com.quariria.key.ta.TaOperator;

public class GemaltoBaseTa extends TaOperator {
    public VirtualKey virtualKey;
    public GemaltoBaseTa() {
    }
}
