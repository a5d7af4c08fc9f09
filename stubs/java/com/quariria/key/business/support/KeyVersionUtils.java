/*
 * Stand-in for the digital-key SDK vendor internal KeyVersionUtils, which no registry serves: called members only.
 */
package com.quariria.key.business.support;

import com.quariria.key.business.bean.QuaririaVehicleProperty;

public class KeyVersionUtils {
    public static boolean isCertificateKey(QuaririaVehicleProperty property) {
        return false;
    }
}
