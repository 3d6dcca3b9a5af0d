/*
 * Runs annotation-driven field validation on the context's request object; a failed check
 * propagates as ExtItemException.
 */
package com.dortarex.framework.api.handler;

import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.util.DortarexValidateUtils;

public class RequestDataValidateHandler implements IBaseApiHandler {
    @Override
    public void doHandel(EngineContext engineContext) {
        DortarexValidateUtils.validate(engineContext.getBaseRequest());
    }
}
