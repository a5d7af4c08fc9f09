/*
 * Stand-in for the digital-key SDK vendor internal Protocol, which no registry serves: called members only.
 */
package com.quariria.key.business.protocol.annotation;

public @interface Protocol {
    Class<?> response() default Object.class;
    Version version() default @com.quariria.key.business.protocol.annotation.Version;
}
