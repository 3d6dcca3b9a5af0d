/*
 * Resolves the API implementation for a call: it checks the context and its URL, looks the URL up
 * in DortarexApiIoc and stores the match on the context.
 */
package com.dortarex.framework.api.handler;

import com.dortarex.framework.api.AbstractBaseApi;
import com.dortarex.framework.api.config.DortarexApiConstantKey;
import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.api.ioc.DortarexApiIoc;
import com.dortarex.framework.util.AssertUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *初始化Api执行器
 */
public class ApiSetHandler implements IBaseApiHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiSetHandler.class);
    @Override
    public void doHandel(EngineContext engineContext) {
        AssertUtils.isNotNull(LOGGER, engineContext, DortarexApiConstantKey.ENGINE_CONTEXT_NULL);
        // A null, empty or whitespace-only URL fails here, before the lookup.
        AssertUtils.isNotEmpty(LOGGER, engineContext.getApiUrl(), DortarexApiConstantKey.API_URL_Null);
        // An unregistered URL yields null, and the next check rejects it, so the context never
        // holds a null API.
        AbstractBaseApi abstractBaseApi = DortarexApiIoc.getApiBean(engineContext.getApiUrl());
        AssertUtils.isNotNull(LOGGER, abstractBaseApi, DortarexApiConstantKey.API_NULL);
        engineContext.setAbstractBaseApi(abstractBaseApi);
    }
}
