/*
 * Passes the API instance already stored on the context to DortarexAuthUtils.validateAuth, so an
 * earlier step such as ApiSetHandler must have set it.
 */
package com.dortarex.framework.api.handler;

import com.dortarex.framework.api.auth.util.DortarexAuthUtils;
import com.dortarex.framework.api.data.EngineContext;

public class DortarexAuthValidateHandler implements  IBaseApiHandler {
    @Override
    public void doHandel(EngineContext engineContext) {
        DortarexAuthUtils.validateAuth(engineContext.getAbstractBaseApi());
    }
}
