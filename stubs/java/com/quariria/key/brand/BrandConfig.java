/*
 * Stand-in for the digital-key SDK vendor internal BrandConfig, which no registry serves: called members only.
 */
package com.quariria.key.brand;

public class BrandConfig {
    public BrandConfig() {
    }
    public static Object getBrand() {
        return null;
    }
}
