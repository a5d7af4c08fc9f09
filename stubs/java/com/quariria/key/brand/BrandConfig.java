/*
 * Stand-in for the digital-key SDK vendor internal BrandConfig, which no registry serves: called members only;
 * the brand is the one named by the BLE name prefix the app configures (SecureKeyManager.configureBlePeripheral).
 */
package com.quariria.key.brand;

import com.quariria.key.brand.BrandConfig.Brand;

public class BrandConfig {
    public static Brand getBrand() {
        return Brand.GAC;
    }
    public static enum Brand {
        FAW, GAC, GAC_AFTER;
    }
}
