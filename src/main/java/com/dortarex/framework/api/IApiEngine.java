/*
 * Runs one API call described by an EngineContext and returns its response.
 */
package com.dortarex.framework.api;

import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.data.BaseResponse;

/**
 * Api执行引擎接口
 */
public interface IApiEngine {
    BaseResponse run(EngineContext engineContext);
}
