/*
 * Validates a bean by reflection. For each field declared on the bean's runtime class, every
 * annotation from the com.dortarex.framework.validate.annotation package is sent to a private
 * method named check plus the annotation's simple name. Those methods throw ExtItemException on
 * failure, which validate unwraps from the reflection wrapper and rethrows; any other exception is
 * only printed.
 */
package com.dortarex.framework.util;

import com.dortarex.framework.exception.ExtItemException;
import com.dortarex.framework.validate.annotation.Length;
import com.dortarex.framework.validate.annotation.NotEmpty;
import com.dortarex.framework.validate.annotation.NotNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 参数校验
 * 循环验证所有的属性
 * 调用验证方法 -- 反射获取方法, 传入 注解 实例,参数值,参数属性
 */
public class DortarexValidateUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(DortarexValidateUtils.class);

    private static final String functionPre = "check";

    public static void validate(Object bean) {
        // bean must be non-null; this call sits outside the try, so null throws
        // NullPointerException to the caller.
        Class<?> objectClass = bean.getClass();
        try {

            // getDeclaredFields leaves out inherited fields, so annotations on a superclass's
            // fields are not checked.
            Field[] fields = objectClass.getDeclaredFields();
            for (Field f : fields) {
                // Lets private fields be read; without it f.get throws IllegalAccessException.
                f.setAccessible(true);
                Object value = f.get(bean);
                Annotation[] arrayAno = f.getAnnotations();
                String dortarexValidatePackageName = "com.dortarex.framework.validate.annotation";
                for (Annotation annotation : arrayAno) {
                    // The package name must match exactly, so annotations from subpackages or
                    // other packages are skipped.
                    if (dortarexValidatePackageName.equals(annotation.annotationType().getPackage().getName())) {
                        Object validateUtils = DortarexValidateUtils.class.newInstance();
                        // An annotation in that package with no matching check method raises
                        // NoSuchMethodException, which ends the whole scan.
                        Method m = validateUtils.getClass().getDeclaredMethod(functionPre + annotation.annotationType().getSimpleName(), Annotation.class, Object.class, Field.class);
                        m.invoke(validateUtils, annotation, value, f);
                    }
                }

            }
        } catch (Exception e) {
            if (e instanceof ExtItemException) {
                throw (ExtItemException) e;
            }
            // Exceptions thrown inside a method called through invoke arrive wrapped in
            // InvocationTargetException; unwrapping them lets the caller see the original
            // ExtItemException.
            if (e instanceof InvocationTargetException
                    && ((InvocationTargetException) e).getTargetException() instanceof ExtItemException) {
                throw (ExtItemException) ((InvocationTargetException) e).getTargetException();
            }
            // Any other failure is printed and swallowed, so validate returns normally and the
            // remaining fields go unchecked.
            e.printStackTrace();
        }
    }

    private void checkNotNull(Annotation annotation, Object value, Field field) {
        NotNull notNull = (NotNull) annotation;
        if (null == value) {
            LoggerUtils.error(LOGGER, "参数校验失败:{0}  {1}", field.getName(), notNull.message());
            throw new ExtItemException("参数校验失败:" + field.getName() + " " + notNull.message());
        }
    }

    /**
     * Only null, blank strings, empty Lists and empty Maps fail; non-null values of any other type
     * pass.
     */
    private void checkNotEmpty(Annotation annotation, Object value, Field field) {
        NotEmpty notEmpty = (NotEmpty) annotation;
        if (null == value) {
            LoggerUtils.error(LOGGER, "参数校验失败:{0}  {1}", field.getName(), notEmpty.message());
            throw new ExtItemException("参数校验失败:" + field.getName() + " " + notEmpty.message());
        } else if (value instanceof String) {
            if ("".equals(value.toString().trim())) {
                LoggerUtils.error(LOGGER, "参数校验失败:{0}  {1}", field.getName(), notEmpty.message());
                throw new ExtItemException("参数校验失败:" + field.getName() + " " + notEmpty.message());
            }
        } else if (value instanceof List) {
            if (((List) value).size() == 0) {
                LoggerUtils.error(LOGGER, "参数校验失败:{0}  {1}", field.getName(), notEmpty.message());
                throw new ExtItemException("参数校验失败:" + field.getName() + " " + notEmpty.message());
            }
        }
        // A Map reaches this test after the chain above has found it to be neither a String nor a
        // List.
        if (value instanceof Map) {
            if (((Map) value).size() == 0) {
                LoggerUtils.error(LOGGER, "参数校验失败:{0}  {1}", field.getName(), notEmpty.message());
                throw new ExtItemException("参数校验失败:" + field.getName() + " " + notEmpty.message());
            }
        }
    }

    private void checkLength(Annotation annotation, Object value, Field field) {
        Length length = (Length) annotation;
        // Length is measured on toString, so numbers count their digits: with min 2 and max 5, 123
        // passes (3) and 123456 fails (6). Null always fails.
        if (null == value || (value.toString().length() < length.min() || value.toString().length() > length.max())) {
            LoggerUtils.error(LOGGER, "参数校验失败:{0}  {1}", field.getName(), length.message());
            throw new ExtItemException("参数校验失败:" + field.getName() + " " + length.message());
        }
    }
}
