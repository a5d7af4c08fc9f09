/*
 * Stand-in for the digital-key SDK vendor internal QuaririaParkConfig, which no registry serves: called members only.
 */
package com.quariria.key.park.internal.rpa.config;

public class QuaririaParkConfig {
    public QuaririaParkConfig() {
    }
}
