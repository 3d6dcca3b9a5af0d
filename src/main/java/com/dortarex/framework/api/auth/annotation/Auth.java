package com.dortarex.framework.api.auth.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限标识  配置给API使用
 * auth(权限 格式如 user:select) 这种是一个权限  使用多个,如下
 * @Auth(auth = {"aibtpm:test","test:user"})
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented //注解将被包含在javadoc中
public @interface Auth {
    /**
     * Each entry is one permission, written like "user:select"; list several to require more.
     */
    String[] auth();
}
