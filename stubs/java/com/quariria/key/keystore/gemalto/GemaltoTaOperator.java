/*
 * Stand-in for the digital-key SDK vendor internal GemaltoTaOperator, which no registry serves: called members only.
 */
package com.quariria.key.keystore.gemalto;

import com.gemalto.virtualkey.VirtualKey;
import com.quariria.key.ta.TaOperator;

public class GemaltoTaOperator extends TaOperator {
    public VirtualKey virtualKey;
    public GemaltoTaOperator() {
    }
}
