/*
 * Stand-in for the digital-key SDK vendor internal LocalAesTaOperator, which no registry serves: called members only.
 */
package com.quariria.key.security.ta.local;

import com.quariria.key.ta.TaOperator;

public class LocalAesTaOperator extends TaOperator {
    public LocalAesTaOperator() {
    }
}
