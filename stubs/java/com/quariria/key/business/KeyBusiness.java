/*
 * Stand-in for the digital-key SDK vendor internal KeyBusiness, which no registry serves: called members only.
 */
package com.quariria.key.business;

public class KeyBusiness {
    public KeyBusiness() {
    }
}
