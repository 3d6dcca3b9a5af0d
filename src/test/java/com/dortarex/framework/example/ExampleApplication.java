/*
 * Starts a Spring context that registers one greeting API and gives the thread the permission it
 * needs. It then runs the API twice through the engine: once with valid input, and once with an
 * empty name that validation refuses before excute runs.
 */
package com.dortarex.framework.example;

import com.dortarex.framework.api.AbstractBaseApi;
import com.dortarex.framework.api.DortarexApiEngine;
import com.dortarex.framework.api.IApiEngine;
import com.dortarex.framework.api.annotation.Api;
import com.dortarex.framework.api.auth.annotation.Auth;
import com.dortarex.framework.api.auth.data.AuthData;
import com.dortarex.framework.api.data.EngineContext;
import com.dortarex.framework.api.ioc.DortarexApiBeanPostProcessor;
import com.dortarex.framework.api.threadLocal.ApiThreadLocalUtils;
import com.dortarex.framework.data.BaseRequest;
import com.dortarex.framework.data.BaseResponse;
import com.dortarex.framework.exception.ExtItemException;
import com.dortarex.framework.validate.annotation.Length;
import com.dortarex.framework.validate.annotation.NotEmpty;

import java.util.Arrays;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 示例: Spring容器注册一个API, 通过引擎执行一次合法调用和一次参数为空的调用
 */
public class ExampleApplication {

    public static class GreetRequest extends BaseRequest {
        @NotEmpty
        private String name;
        @Length(min = 1, max = 3)
        private Integer times;
    }

    public static class GreetResponse extends BaseResponse {
        private String greeting;
    }

    @Api("/user/greet")
    @Auth(auth = {"user:select"})
    public static class GreetApi extends AbstractBaseApi<GreetRequest, GreetResponse> {
        @Override
        public BaseResponse excute(GreetRequest request, GreetResponse response) {
            StringBuilder greeting = new StringBuilder();
            // Repeats the greeting times times: Tom with 2 builds "Hello, Tom! Hello, Tom! ".
            for (int i = 0; i < request.times; i++) {
                greeting.append("Hello, ").append(request.name).append("! ");
            }
            // trim drops the trailing space, giving "Hello, Tom! Hello, Tom!".
            response.greeting = greeting.toString().trim();
            return response;
        }
    }

    public static void main(String[] args) {
        // The post processor listed with the API registers it under /user/greet as Spring builds
        // it.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DortarexApiBeanPostProcessor.class, GreetApi.class)) {
            // Must be set before run, since the @Auth check reads the current thread's list.
            ApiThreadLocalUtils.setAuthDatas(Arrays.asList(new AuthData("user:select")));
            IApiEngine engine = new DortarexApiEngine();
            GreetResponse response = (GreetResponse) engine.run(engineContext("Tom", 2));
            System.out.println("response: " + response.greeting);
            try {
                // An empty name fails @NotEmpty, so run throws ExtItemException with a message
                // like 参数校验失败:name 字段不能为空, and excute is skipped.
                engine.run(engineContext("", 2));
            } catch (ExtItemException e) {
                System.out.println("refused: " + e.getMessage());
            }
        }
    }

    /**
     * A new request and GreetResponse per call, because the engine hands the response to the API
     * to fill.
     */
    private static EngineContext engineContext(String name, Integer times) {
        GreetRequest request = new GreetRequest();
        request.name = name;
        request.times = times;
        EngineContext engineContext = new EngineContext();
        engineContext.setApiUrl("/user/greet");
        engineContext.setBaseRequest(request);
        engineContext.setBaseResponse(new GreetResponse());
        return engineContext;
    }
}
