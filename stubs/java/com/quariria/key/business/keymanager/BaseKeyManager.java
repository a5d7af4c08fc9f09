/*
 * Stand-in for the digital-key SDK vendor internal BaseKeyManager, which no registry serves: called members only.
 */
package com.quariria.key.business.keymanager;

public class BaseKeyManager {
    public BaseKeyManager() {
    }
}
