/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the codes this stand-in
 * itself reports, with their descriptions.
 */
package com.quariria.key.config.constants;

import com.quariria.key.config.annotation.DKErrorCodeAnnotation;

import java.lang.reflect.Field;

public class QuaririaErrorCode {
    @DKErrorCodeAnnotation(description = "SDK not initialised")
    public static final int NOT_INITIALIZED = 1001;
    @DKErrorCodeAnnotation(description = "Vehicle not connected over Bluetooth")
    public static final int VEHICLE_NOT_CONNECTED = 4006;

    /** Description of a code, "" when the code is not one of the above. */
    public static String getErrorCodeDes(int errorCode) {
        for (Field field : QuaririaErrorCode.class.getDeclaredFields()) {
            DKErrorCodeAnnotation annotation = field.getAnnotation(DKErrorCodeAnnotation.class);
            try {
                if (annotation != null && field.getInt(null) == errorCode) {
                    return annotation.description();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return "";
    }
}
