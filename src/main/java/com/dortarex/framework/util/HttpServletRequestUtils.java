/*
 * Fetches the servlet request bound to the current thread through Spring's RequestContextHolder,
 * and that request's session.
 */
package com.dortarex.framework.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 获取request
 */
public class HttpServletRequestUtils {
    public static HttpServletRequest getHttpServletRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // On a thread with no bound request, attributes is null and this throws
        // NullPointerException.
        return attributes.getRequest();
    }

    public static HttpSession getHttpSession() {
        // getSession() creates a session when none exists.
        return getHttpServletRequest().getSession();
    }

}
