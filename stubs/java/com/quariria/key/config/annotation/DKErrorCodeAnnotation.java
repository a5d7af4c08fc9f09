/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: marks an error-code
 * constant with its description, read back by reflection.
 */
package com.quariria.key.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DKErrorCodeAnnotation {
    String description();
}
