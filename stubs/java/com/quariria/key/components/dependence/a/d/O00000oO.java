/*
 * Stand-in for the digital-key SDK vendor internal O00000oO, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.a.d;

public class O00000oO {
    public O00000oO() {
    }
}
