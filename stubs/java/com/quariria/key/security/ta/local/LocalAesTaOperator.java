/*
 * Stand-in for the digital-key SDK vendor internal LocalAesTaOperator, which no registry serves: called members only.
 */
package com.quariria.key.security.ta.local;

public class LocalAesTaOperator {
    public LocalAesTaOperator() {
    }
}
