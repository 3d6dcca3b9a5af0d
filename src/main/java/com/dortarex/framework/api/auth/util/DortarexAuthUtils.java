/*
 * Checks that the current thread's user holds every permission listed in the API class's @Auth.
 * The user's AuthData strings are gathered into a set, and each required string must be in it. Any
 * miss, or a missing list, throws ExtItemException with USER_NOT_AUTH_ERROR.
 */
package com.dortarex.framework.api.auth.util;

import com.dortarex.framework.api.AbstractBaseApi;
import com.dortarex.framework.api.auth.annotation.Auth;
import com.dortarex.framework.api.auth.data.AuthData;
import com.dortarex.framework.api.threadLocal.ApiThreadLocalUtils;
import com.dortarex.framework.config.DortarexConstantKey;
import com.dortarex.framework.util.AssertUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * 权限校验: API 上 @Auth 的每个权限都必须在当前线程的用户权限中
 */
public class DortarexAuthUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(DortarexAuthUtils.class);

    public static void validateAuth(AbstractBaseApi abstractBaseApi) {
        // findAnnotation also sees @Auth through a subclass proxy of the API
        Auth auth = AnnotationUtils.findAnnotation(abstractBaseApi.getClass(), Auth.class);
        // No @Auth means the API is open, and the thread's list is not read, so a null list passes
        // here.
        if (null == auth) {
            return;
        }
        List<AuthData> authDatas = ApiThreadLocalUtils.getAuthDatas();
        AssertUtils.isNotNull(LOGGER, authDatas, DortarexConstantKey.USER_NOT_AUTH_ERROR);
        // A set makes the order and duplicates in the user's list irrelevant: user:update then
        // user:select still covers both.
        Set<String> userAuths = new HashSet<String>();
        for (AuthData authData : authDatas) {
            userAuths.add(authData.getAuth());
        }
        for (String needAuth : auth.auth()) {
            AssertUtils.isTrue(LOGGER, userAuths.contains(needAuth), DortarexConstantKey.USER_NOT_AUTH_ERROR);
        }
    }
}
