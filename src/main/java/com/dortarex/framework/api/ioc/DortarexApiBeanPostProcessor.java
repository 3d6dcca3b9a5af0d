/*
 * Spring calls this after each bean is initialised. Beans extending AbstractBaseApi are registered
 * in DortarexApiIoc under the URL in their @Api, and other beans pass through untouched.
 */
package com.dortarex.framework.api.ioc;

import com.dortarex.framework.api.AbstractBaseApi;
import com.dortarex.framework.api.annotation.Api;
import com.dortarex.framework.api.config.DortarexApiConstantKey;
import com.dortarex.framework.util.AssertUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.annotation.AnnotationUtils;

/**
 * 将Spring容器中的API注册到API IOC容器, 访问地址取自 @Api
 */
public class DortarexApiBeanPostProcessor implements BeanPostProcessor {
    private static final Logger LOGGER = LoggerFactory.getLogger(DortarexApiBeanPostProcessor.class);

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        if (bean instanceof AbstractBaseApi) {
            Api api = AnnotationUtils.findAnnotation(bean.getClass(), Api.class);
            // An API bean without @Api fails startup with ExtItemException carrying
            // API_INIT_ERROR.
            AssertUtils.isNotNull(LOGGER, api, DortarexApiConstantKey.API_INIT_ERROR);
            DortarexApiIoc.addApiBean(api.value(), (AbstractBaseApi) bean);
        }
        // The same object goes back to Spring, so the container and the registry share one
        // instance.
        return bean;
    }
}
