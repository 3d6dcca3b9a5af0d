/*
 * Checks DortarexApiEngine end to end with a small echo API. One test registers it through Spring
 * and traces the hook order of a good call. One feeds calls that each fail a different check. One
 * shows that an API class without @Api is refused at registration. Hook lambdas record into a
 * shared list, so the tests can assert what ran and in which order.
 */
package com.dortarex.framework.api;

import com.dortarex.framework.api.Interceptor.IBaseApiInterceptor;
import com.dortarex.framework.api.annotation.Api;
import com.dortarex.framework.api.auth.annotation.Auth;
import com.dortarex.framework.api.auth.data.AuthData;
import com.dortarex.framework.api.config.DortarexApiConstantKey;
import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.api.handler.IBaseApiHandler;
import com.dortarex.framework.api.ioc.DortarexApiBeanPostProcessor;
import com.dortarex.framework.api.ioc.DortarexApiIoc;
import com.dortarex.framework.api.threadLocal.ApiThreadLocalUtils;
import com.dortarex.framework.config.DortarexConstantKey;
import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;
import com.dortarex.framework.exception.ExtItemException;
import com.dortarex.framework.validate.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class DortarexApiEngineTest {
    /**
     * Static because the hook lambdas inside the static nested API append to it; setUp clears it
     * before each test.
     */
    static final List<String> CALLS = new ArrayList<String>();

    public static class EchoRequest extends BaseRequest {
        /**
         * An empty string fails this, giving the message 参数校验失败:text 字段不能为空 checked below.
         */
        @NotEmpty
        String text;
    }

    public static class EchoResponse extends BaseResponse {
        String text;
    }

    /**
     * The post processor registers it under /test/echo; calls need the echo:run permission that
     * setUp gives the thread.
     */
    @Api("/test/echo")
    @Auth(auth = {"echo:run"})
    public static class EchoApi extends AbstractBaseApi<EchoRequest, EchoResponse> {
        @Override
        public BaseResponse excute(EchoRequest request, EchoResponse response) {
            CALLS.add("excute");
            // Upper-cases the text, so "hi" becomes "HI"; the after-hooks read it back to show
            // they run after this.
            response.text = request.text.toUpperCase();
            return response;
        }

        @Override
        public List<IBaseApiInterceptor> getUserIBaseApiInterceptors() {
            return Collections.singletonList((IBaseApiInterceptor) (request, response) -> CALLS.add("interceptor"));
        }

        @Override
        public List<IBaseApiHandler> getUserIBaseApiHandels() {
            return Collections.singletonList((IBaseApiHandler) context -> CALLS.add("handler"));
        }

        @Override
        public List<IBaseApiInterceptor> getUserAfterIBaseApiInterceptors() {
            return Collections.singletonList((IBaseApiInterceptor) (request, response) -> CALLS.add("after interceptor " + ((EchoResponse) response).text));
        }

        @Override
        public List<IBaseApiHandler> getUserAfterIBaseApiHandels() {
            return Collections.singletonList((IBaseApiHandler) context -> CALLS.add("after handler " + ((EchoResponse) context.getBaseResponse()).text));
        }
    }

    public static class NoAnnotationApi extends AbstractBaseApi<BaseRequest, BaseResponse> {
        @Override
        public BaseResponse excute(BaseRequest request, BaseResponse response) {
            return response;
        }
    }

    @Before
    public void setUp() {
        CALLS.clear();
        // The permission goes on the current thread, where the auth check reads it; the refusal
        // test later swaps in an empty list.
        ApiThreadLocalUtils.setAuthDatas(Arrays.asList(new AuthData("echo:run")));
    }

    @Test
    public void runsRegisteredApiBetweenItsHooks() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DortarexApiBeanPostProcessor.class, EchoApi.class)) {
            // The registry holds the very bean Spring built.
            assertSame(context.getBean(EchoApi.class), DortarexApiIoc.getApiBean("/test/echo"));
            EngineContext engineContext = engineContext("/test/echo", "hi");
            EchoResponse response = (EchoResponse) new DortarexApiEngine().run(engineContext);
            assertEquals("HI", response.text);
            assertSame(response, engineContext.getBaseResponse());
            // Before-interceptor, handler, excute, then the after-hooks, which already see the
            // upper-cased text.
            assertEquals(Arrays.asList("interceptor", "handler", "excute", "after interceptor HI", "after handler HI"), CALLS);
        }
    }

    @Test
    public void refusedCallsStopBeforeTheApi() {
        // Registered directly, without Spring, so this test does not depend on the other one.
        DortarexApiIoc.addApiBean("/test/echo", new EchoApi());
        assertRefused(DortarexApiConstantKey.API_NULL, engineContext("/test/unknown", "hi"));
        assertRefused(DortarexApiConstantKey.API_URL_Null, engineContext(" ", "hi"));
        // Valid URL, text and permission, so only the missing request can fail.
        EngineContext noRequest = engineContext("/test/echo", "hi");
        noRequest.setBaseRequest(null);
        assertRefused(DortarexApiConstantKey.REQUEST_DATA_NULL, noRequest);
        assertRefused("参数校验失败:text 字段不能为空", engineContext("/test/echo", ""));
        // With an empty permission list, the auth step fails before the request is looked at.
        ApiThreadLocalUtils.setAuthDatas(Collections.<AuthData>emptyList());
        assertRefused(DortarexConstantKey.USER_NOT_AUTH_ERROR, engineContext("/test/echo", "hi"));
        // No refused call reached any hook or excute.
        assertTrue(CALLS.isEmpty());
    }

    @Test
    public void apiWithoutAnnotationIsRefused() {
        assertEquals(DortarexApiConstantKey.API_INIT_ERROR, assertThrows(ExtItemException.class,
                () -> new DortarexApiBeanPostProcessor().postProcessAfterInitialization(new NoAnnotationApi(), "noAnnotationApi")).getMessage());
    }

    /**
     * Fresh request and EchoResponse per call; the API field is left for the engine to fill.
     */
    private static EngineContext engineContext(String apiUrl, String text) {
        EchoRequest request = new EchoRequest();
        request.text = text;
        EngineContext engineContext = new EngineContext();
        engineContext.setApiUrl(apiUrl);
        engineContext.setBaseRequest(request);
        engineContext.setBaseResponse(new EchoResponse());
        return engineContext;
    }

    private static void assertRefused(String message, EngineContext engineContext) {
        assertEquals(message, assertThrows(ExtItemException.class, () -> new DortarexApiEngine().run(engineContext)).getMessage());
    }
}
