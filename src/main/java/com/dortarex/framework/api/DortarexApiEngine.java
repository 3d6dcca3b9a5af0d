/*
 * Runs one API call in a fixed order: find the API for the context's URL, check the caller's
 * permissions, require a request and validate it, then run the API's own before-interceptors and
 * handlers, doExcute, and its after-interceptors and handlers. Every step shares the one
 * EngineContext. A failed check throws ExtItemException and nothing after it runs, so a refused
 * call never reaches the API or its hooks.
 */
package com.dortarex.framework.api;

import com.dortarex.framework.api.Interceptor.IBaseApiInterceptor;
import com.dortarex.framework.api.config.DortarexApiConstantKey;
import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.api.handler.ApiSetHandler;
import com.dortarex.framework.api.handler.DortarexAuthValidateHandler;
import com.dortarex.framework.api.handler.IBaseApiHandler;
import com.dortarex.framework.api.handler.RequestDataValidateHandler;
import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;
import com.dortarex.framework.util.AssertUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Api执行引擎: 找到API, 校验权限和请求参数, 再执行API的拦截器, 处理器和 doExcute
 */
public class DortarexApiEngine implements IApiEngine {
    private static final Logger LOGGER = LoggerFactory.getLogger(DortarexApiEngine.class);

    /**
     * One handler instance of each kind, held in static fields and shared by every engine object
     * and every call.
     */
    private static final IBaseApiHandler API_SET_HANDLER = new ApiSetHandler();
    private static final IBaseApiHandler AUTH_VALIDATE_HANDLER = new DortarexAuthValidateHandler();
    private static final IBaseApiHandler REQUEST_DATA_VALIDATE_HANDLER = new RequestDataValidateHandler();

    @Override
    public BaseResponse run(EngineContext engineContext) {
        // Must come first, since the code below reads the API out of the context.
        API_SET_HANDLER.doHandel(engineContext);
        // Permissions are checked before the request null check, so a null request from a user
        // without the needed permission fails with the auth error.
        AUTH_VALIDATE_HANDLER.doHandel(engineContext);
        AssertUtils.isNotNull(LOGGER, engineContext.getBaseRequest(), DortarexApiConstantKey.REQUEST_DATA_NULL);
        REQUEST_DATA_VALIDATE_HANDLER.doHandel(engineContext);

        AbstractBaseApi abstractBaseApi = engineContext.getAbstractBaseApi();
        BaseRequest request = engineContext.getBaseRequest();
        // Before-interceptors get the response object the caller put into the context, not a new
        // one.
        doInterceptors(abstractBaseApi.getUserIBaseApiInterceptors(), request, engineContext.getBaseResponse());
        doHandlers(abstractBaseApi.getUserIBaseApiHandels(), engineContext);
        // The returned response replaces the context's one, so the after-hooks and the caller see
        // what doExcute returned.
        BaseResponse response = abstractBaseApi.doExcute(request, engineContext.getBaseResponse());
        engineContext.setBaseResponse(response);
        doInterceptors(abstractBaseApi.getUserAfterIBaseApiInterceptors(), request, response);
        doHandlers(abstractBaseApi.getUserAfterIBaseApiHandels(), engineContext);
        return response;
    }

    // AbstractBaseApi returns null for hooks that an API does not set
    private static void doInterceptors(List<IBaseApiInterceptor> interceptors, BaseRequest request, BaseResponse response) {
        // Null means the API set no hooks of this kind; an empty list also runs nothing.
        if (null == interceptors) {
            return;
        }
        for (IBaseApiInterceptor interceptor : interceptors) {
            interceptor.doIntercetpor(request, response);
        }
    }

    private static void doHandlers(List<IBaseApiHandler> handlers, EngineContext engineContext) {
        if (null == handlers) {
            return;
        }
        for (IBaseApiHandler handler : handlers) {
            handler.doHandel(engineContext);
        }
    }
}
