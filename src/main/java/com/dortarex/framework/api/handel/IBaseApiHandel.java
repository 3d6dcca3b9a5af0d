/*
 * Contract for a handling step: each implementation receives an EngineContext and returns nothing.
 */
package com.dortarex.framework.api.handel;

import com.dortarex.framework.api.data.EngineContext;

public interface IBaseApiHandel {
    public void doHandel(EngineContext engineContext);
}
