/*
 * One processing step that reads and updates a shared EngineContext and returns nothing.
 */
package com.dortarex.framework.api.handler;

import com.dortarex.framework.api.data.EngineContext;

/**
 * 处理器接口
 */

public interface IBaseApiHandler {
    void doHandel(EngineContext engineContext);
}
