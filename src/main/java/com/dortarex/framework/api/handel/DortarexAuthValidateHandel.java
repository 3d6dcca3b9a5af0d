/*
 * Handler step that takes the API object from the engine context and passes it to
 * DortarexAuthUtils.validateAuth, keeping no state.
 */
package com.dortarex.framework.api.handel;

import com.dortarex.framework.api.auth.util.DortarexAuthUtils;
import com.dortarex.framework.api.data.EngineContext;

public class DortarexAuthValidateHandel implements IBaseApiHandel {
    @Override
    public void doHandel(EngineContext engineContext) {
        // 校验权限
        DortarexAuthUtils.validateAuth(engineContext.getAbstractBaseApi());
    }
}
