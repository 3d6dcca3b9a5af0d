/*
 * Base class for an API implementation, typed by its request and response. doExcute forwards to
 * the abstract excute, and four hook methods supply lists of interceptors and handlers.
 */
package com.dortarex.framework.api;

import com.dortarex.framework.api.Interceptor.IBaseApiInterceptor;
import com.dortarex.framework.api.handler.IBaseApiHandler;
import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;

import java.util.List;

/**
 * 基础API类
 */
public abstract class AbstractBaseApi<I extends BaseRequest, O extends BaseResponse> {

    public abstract BaseResponse excute(I request, O response);

    public BaseResponse doExcute(I request, O response) {
        return excute(request, response);
    }
    /**
     * Returns null unless a subclass overrides it, as do the three hooks below.
     */
    public List<IBaseApiInterceptor> getUserIBaseApiInterceptors(){
        return null;
    }
    public List<IBaseApiHandler> getUserIBaseApiHandels(){
        return null;
    }
    public List<IBaseApiInterceptor> getUserAfterIBaseApiInterceptors(){
        return null;
    }
    public List<IBaseApiHandler> getUserAfterIBaseApiHandels(){
        return null;
    }

}
