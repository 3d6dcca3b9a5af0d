/*
 * Binds a mock servlet request to the thread so that ApiThreadLocalUtils and RuntimeContextUtils
 * find a request. It then checks that permissions round-trip through the session and that the
 * token comes from a header.
 */
package com.dortarex.framework.api.threadLocal;

import com.dortarex.framework.api.auth.data.AuthData;
import com.dortarex.framework.config.DortarexConstantKey;
import com.dortarex.framework.util.RuntimeContextUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class ApiThreadLocalUtilsTest {

    @Test
    public void sessionKeepsAuthsAndHeaderGivesToken() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(DortarexConstantKey.TOKEN, "token-1");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            // A new session has no permission list yet.
            assertNull(ApiThreadLocalUtils.getAuthsSession());
            List<AuthData> authDatas = Arrays.asList(new AuthData("user:select"));
            ApiThreadLocalUtils.setAuthsSession(authDatas);
            // The session holds the very list passed in, under DORTAREX_AUTH_DATAS.
            assertSame(authDatas, request.getSession().getAttribute(DortarexConstantKey.DORTAREX_AUTH_DATAS));
            assertSame(authDatas, ApiThreadLocalUtils.getAuthsSession());
            assertEquals("token-1", RuntimeContextUtils.getToken());
        } finally {
            // Unbinds the request even on failure, so later tests on this thread see no request.
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
