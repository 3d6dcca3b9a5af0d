/*
 * Callback given a typed request and response; it returns nothing and acts through side effects.
 */
package com.dortarex.framework.api.Interceptor;

import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;

/**
 * 拦截器
 */
public interface IBaseApiInterceptor<I extends BaseRequest, O extends BaseResponse> {
    void doIntercetpor(I request, O response);
}
