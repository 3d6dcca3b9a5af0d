/*
 * Shared string constants: response codes, default error messages, the request header name read by
 * RuntimeContextUtils.getToken, and a session attribute key.
 */
package com.dortarex.framework.config;

/**
 * 常量信息
 */

public class DortarexConstantKey {
    
    /**
     * 返回000000
     */
    public static final String RESPONSE_000000 = "000000";
    
    /**
     * 返回400000
     */
    public static final String RESPONSE_400000 = "400000";
    
    /**
     * 默认异常信息
     */
    public static final String EXCEPTION_OF_MESSAGE = "系统内部异常";
    
    /**
     * 默认的系统信息
     */
    public static final String SYSTEM = "system";
    
    /**
     * json异常信息
     */
    public static final String SYSTEM_JACK_SON_ERROR = "JSON对象转换异常";
    
    /**
     * 用户无权限信息
     */
    public static final String USER_NOT_AUTH_ERROR = "用户没有权限访问该接口";
    
    
    /**
     * http请求错误信息
     */
    public static final String HTTP_ERROR = "HTTP请求调用异常";

    /**
     * token标记
     */
    public static final String TOKEN = "token";

    /**
     * Session attribute name under which ApiThreadLocalUtils stores and reads the AuthData list.
     */
    public static final String DORTAREX_AUTH_DATAS = "dortarexAuthDatas";

    
}
