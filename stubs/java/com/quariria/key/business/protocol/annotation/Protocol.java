/*
 * Stand-in for the digital-key SDK vendor internal Protocol, which no registry serves: called members only.
 */
package com.quariria.key.business.protocol.annotation;

public @interface Protocol {
    int response() default 0;
    int version() default 0;
}
