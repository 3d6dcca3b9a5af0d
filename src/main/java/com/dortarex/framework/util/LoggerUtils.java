/*
 * Error logging whose pattern is filled by MessageFormat, where a single quote starts literal text
 * and must be doubled to print.
 */
package com.dortarex.framework.util;

import java.text.MessageFormat;

import org.slf4j.Logger;

/**
 * 日志工具, 按 {0} {1} 占位符填充参数
 */
public class LoggerUtils {
    public static void error(Logger logger, String pattern, Object... args) {
        logger.error(MessageFormat.format(pattern, args));
    }
}
