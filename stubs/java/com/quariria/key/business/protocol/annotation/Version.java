/*
 * Stand-in for the digital-key SDK vendor internal Version, which no registry serves: called members only.
 */
package com.quariria.key.business.protocol.annotation;

public @interface Version {
    int value() default 1;
}
