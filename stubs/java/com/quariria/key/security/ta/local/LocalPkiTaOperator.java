/*
 * Stand-in for the digital-key SDK vendor internal LocalPkiTaOperator, which no registry serves: called members only.
 */
package com.quariria.key.security.ta.local;

import com.quariria.key.ta.TaOperator;

public class LocalPkiTaOperator extends TaOperator {
    public LocalPkiTaOperator() {
    }
}
