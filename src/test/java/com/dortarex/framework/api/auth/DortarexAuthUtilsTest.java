/*
 * Walks DortarexAuthUtils.validateAuth through an API needing two permissions and one needing
 * none, changing the thread's permission list between calls.
 */
package com.dortarex.framework.api.auth;

import com.dortarex.framework.api.AbstractBaseApi;
import com.dortarex.framework.api.auth.annotation.Auth;
import com.dortarex.framework.api.auth.data.AuthData;
import com.dortarex.framework.api.auth.util.DortarexAuthUtils;
import com.dortarex.framework.api.threadLocal.ApiThreadLocalUtils;
import com.dortarex.framework.config.DortarexConstantKey;
import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;
import com.dortarex.framework.exception.ExtItemException;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class DortarexAuthUtilsTest {

    static class OpenApi extends AbstractBaseApi<BaseRequest, BaseResponse> {
        @Override
        public BaseResponse excute(BaseRequest request, BaseResponse response) {
            return response;
        }
    }

    /**
     * Inherits excute from OpenApi and only adds the two required permissions.
     */
    @Auth(auth = {"user:select", "user:update"})
    static class SecuredApi extends OpenApi {
    }

    @Test
    public void everyListedPermissionIsNeeded() {
        ApiThreadLocalUtils.setAuthDatas(null);
        // Passes with a null list because OpenApi has no @Auth, so the list is never read.
        DortarexAuthUtils.validateAuth(new OpenApi());
        // Same null list, but SecuredApi needs permissions, so it is refused.
        assertRefused();
        ApiThreadLocalUtils.setAuthDatas(Arrays.asList(new AuthData("user:select")));
        // Holding one of the two is not enough.
        assertRefused();
        // Both present in the other order pass, since the lookup goes through a set.
        ApiThreadLocalUtils.setAuthDatas(Arrays.asList(new AuthData("user:update"), new AuthData("user:select")));
        DortarexAuthUtils.validateAuth(new SecuredApi());
    }

    private static void assertRefused() {
        assertEquals(DortarexConstantKey.USER_NOT_AUTH_ERROR, assertThrows(ExtItemException.class,
                () -> DortarexAuthUtils.validateAuth(new SecuredApi())).getMessage());
    }
}
