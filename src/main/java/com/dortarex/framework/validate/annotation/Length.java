/*
 * Declares an annotation for fields or methods that carries a length range and a failure message,
 * kept at run time so reflection can read it.
 */
package com.dortarex.framework.validate.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 长度(校验目标对象的长度)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Documented
public @interface Length {
	int min() default 0;
	// With both defaults, any length from zero upward is accepted.
	int max() default Integer.MAX_VALUE;
	String message() default "字段长度不符合要求";
}
