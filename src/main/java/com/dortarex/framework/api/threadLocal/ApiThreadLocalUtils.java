/*
 * Keeps AuthData lists in two places: a per-thread slot behind the first getter and setter, and an
 * attribute of the current HTTP session under DORTAREX_AUTH_DATAS. A value set on the thread slot
 * stays there until it is set again.
 */
package com.dortarex.framework.api.threadLocal;

import com.dortarex.framework.api.auth.data.AuthData;
import com.dortarex.framework.config.DortarexConstantKey;
import com.dortarex.framework.util.HttpServletRequestUtils;

import java.util.List;

/**
 * 参数传递工具
 */
public class ApiThreadLocalUtils {
    private static ThreadLocal<List<AuthData>> authDatas = new ThreadLocal<List<AuthData>>();

    public static List<AuthData> getAuthDatas() {
        return authDatas.get();
    }

    public static void setAuthDatas(List<AuthData> authDatas) {
        ApiThreadLocalUtils.authDatas.set(authDatas);
    }

    //权限数据存入session
    public static void setAuthsSession(List<AuthData> authDatas) {
        // Needs a request bound to the current thread; getSession() creates a session if none
        // exists yet.
        HttpServletRequestUtils.getHttpSession().setAttribute(DortarexConstantKey.DORTAREX_AUTH_DATAS, authDatas);
    }
    public static List<AuthData> getAuthsSession() {
        // Returns null when the attribute is absent; the stored value is cast without a type
        // check.
        if(null != HttpServletRequestUtils.getHttpSession().getAttribute(DortarexConstantKey.DORTAREX_AUTH_DATAS)){
            return (List<AuthData>)HttpServletRequestUtils.getHttpSession().getAttribute(DortarexConstantKey.DORTAREX_AUTH_DATAS);
        }
        return null;
    }
}
