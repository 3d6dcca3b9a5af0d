/*
 * Static registry that maps an API address string to its API instance, shared across threads
 * through a ConcurrentHashMap.
 */
package com.dortarex.framework.api.ioc;

import com.dortarex.framework.api.AbstractBaseApi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 维护API IOC容器
 */

public class DortarexApiIoc {
    
    private static final Map<String, AbstractBaseApi> apiIoc = new ConcurrentHashMap<>();
    
    /**
     * Adding the same name again replaces the earlier bean; a null name or bean throws
     * NullPointerException.
     */
    public static void addApiBean(String apiName, AbstractBaseApi apiBean) {
        apiIoc.put(apiName, apiBean);
    }
    
    public static AbstractBaseApi getApiBean(String apiName) {
        return apiIoc.get(apiName);
    }
    
}
