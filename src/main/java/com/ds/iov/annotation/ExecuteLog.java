/*
 * Runtime-retained method annotation with an optional string value that defaults to empty,
 * readable through reflection.
 */
package com.ds.iov.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//日志注解
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ExecuteLog {
    String value() default "";
}
