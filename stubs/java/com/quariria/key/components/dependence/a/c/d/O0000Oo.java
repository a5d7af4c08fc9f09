/*
 * Stand-in for the digital-key SDK vendor internal O0000Oo, which no registry serves: called members only.
 */
package com.quariria.key.components.dependence.a.c.d;

public class O0000Oo {
    public O0000Oo() {
    }
}
