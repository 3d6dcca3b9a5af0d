/*
 * Handler step that takes the request from the engine context and hands it to
 * DortarexValidateUtils.validate.
 */
package com.dortarex.framework.api.handel;

import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.util.DortarexValidateUtils;

public class RequestDataValidateHandel implements IBaseApiHandel {
    @Override
    public void doHandel(EngineContext engineContext) {
        // Only the base request goes in; the context's API object is not used here.
        DortarexValidateUtils.validate(engineContext.getBaseRequest());
    }
}
