/*
 * Mutable holder passed through every step of DortarexApiEngine.run. The caller sets the URL, the
 * request and an empty response. The API field is read once the first handler has run. The
 * response is replaced with what doExcute returns.
 */
package com.dortarex.framework.api.data;

import com.dortarex.framework.api.AbstractBaseApi;
import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;

/**
 * API执行引擎上下文: 访问地址, 请求, 响应, 以及找到的API
 */
public class EngineContext {
    private String apiUrl;
    private BaseRequest baseRequest;
    /**
     * Before run it is the response the caller supplied; after doExcute it is the one the API
     * returned.
     */
    private BaseResponse baseResponse;
    private AbstractBaseApi abstractBaseApi;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public BaseRequest getBaseRequest() {
        return baseRequest;
    }

    public void setBaseRequest(BaseRequest baseRequest) {
        this.baseRequest = baseRequest;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public AbstractBaseApi getAbstractBaseApi() {
        return abstractBaseApi;
    }

    public void setAbstractBaseApi(AbstractBaseApi abstractBaseApi) {
        this.abstractBaseApi = abstractBaseApi;
    }
}
