package com.dortarex.framework.exception;

import com.dortarex.framework.enums.inter.IEnum;

/**
 * 业务异常, 消息为校验失败的说明
 */
public class ExtItemException extends RuntimeException {

    public ExtItemException(String message) {
        super(message);
    }

    /**
     * The message is the enum's value, the same text that AssertUtils logs.
     */
    public ExtItemException(IEnum enumConfig) {
        super(String.valueOf(enumConfig.getValue()));
    }
}
