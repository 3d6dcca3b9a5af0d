/*
 * Marks a class with one required string, kept at runtime so reflection can read it while the
 * program runs.
 */
package com.dortarex.framework.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * API 标记类,定义api访问地址
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented //注解将被包含在javadoc中
public @interface Api {
    String value(); //API的访问地址
}
