/*
 * Stand-in for the digital-key SDK vendor internal O00000oO, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.a.d;

import com.quariria.key.components.dependence.lib.error.ErrorDescriptor;

public class O00000oO extends ErrorDescriptor {
    public O00000oO(String message) {
        super(message);
    }
}
