/*
 * Stand-in for the digital-key SDK vendor internal SdkDefaults, which no registry serves: called members only.
 */
package com.quariria;

import com.quariria.key.sdk.SdkTypes.TaType;

public class SdkDefaults {
    public static boolean legacyVersion;
    public static TaType securityType;
}
