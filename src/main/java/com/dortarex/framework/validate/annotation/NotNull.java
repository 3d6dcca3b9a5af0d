/*
 * Declares an annotation for fields or methods, kept at run time, with one message element whose
 * default text matches NotEmpty's, so both failures read alike.
 */
package com.dortarex.framework.validate.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 非null(只校验目标对象是否为空[null])
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Documented
public @interface NotNull {
	String message() default "字段不能为空";
}
