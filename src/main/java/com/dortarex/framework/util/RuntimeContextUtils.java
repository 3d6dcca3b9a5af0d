/*
 * Reads the current thread's servlet request through RequestContextHolder and exposes the token
 * header from it.
 */
package com.dortarex.framework.util;

import com.dortarex.framework.config.DortarexConstantKey;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 获取请求中的信息
 */
public class RuntimeContextUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(RuntimeContextUtils.class);

    /**
     * Same lookup as in HttpServletRequestUtils; it throws NullPointerException when no request is
     * bound to the calling thread.
     */
    public static HttpServletRequest getHttpServletRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attributes.getRequest();
    }

    /**
     * Servlet containers match header names case-insensitively, so any capitalization of the token
     * header is found.
     */
    public static String getToken() {
        // Reads the header named by DortarexConstantKey.TOKEN and returns null when the request
        // lacks it.
        return getHttpServletRequest().getHeader(DortarexConstantKey.TOKEN);
    }

}
