/*
 * Declares an annotation for fields or methods, kept at run time, whose only element is the
 * message to report when the emptiness check fails.
 */
package com.dortarex.framework.validate.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 非空(校验目标对象是否为空)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Documented
public @interface NotEmpty {
	String message() default "字段不能为空";
}
