package com.ds.iov.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//标记无需PIN码校验的方法
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface NotPinCode {
}
