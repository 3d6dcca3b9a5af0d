/*
 * Guard checks that, when a value fails the condition, log an error through the caller's logger
 * and then throw ExtItemException. Each check comes in two forms: one takes a plain message, the
 * other an IEnum whose getValue text is logged and which is passed to the exception. Nothing is
 * returned, and a passing check simply falls through.
 */
package com.dortarex.framework.util;

import com.dortarex.framework.enums.inter.IEnum;
import com.dortarex.framework.exception.ExtItemException;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * 断言工具 过程或方法 中间进行业务判空 等
 */

public class AssertUtils {
    /**
     * Whitespace-only strings count as empty because of trim, so "  " throws while " a " passes.
     */
    public static void isNotEmpty(Logger logger,String value, IEnum enumConfig){
        if(null == value || "".equals(value.trim())){
            // String.valueOf turns a null getValue into the text "null" instead of failing.
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
    public static void isNotEmpty(Logger logger,String value, String msg){
        if(null == value || "".equals(value.trim())){
            logger.error(msg);
            throw new ExtItemException(msg);
        }
    }
    public static void isNotNull(Logger logger,Object value, IEnum enumConfig){
        if(null == value ){
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
    public static void isNotNull(Logger logger,Object value, String msg){
        if(null == value ){
            logger.error(msg);
            throw new ExtItemException(msg);
        }
    }
    /**
     * A null or zero-size list fails; a list that holds only nulls passes, since only its size is
     * checked.
     */
    public static void isNotEmpty(Logger logger,List list, IEnum enumConfig){
        if(null == list || list.size()==0){
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
    public static void isNotEmpty(Logger logger,List list, String msg){
        if(null == list || list.size()==0){
            logger.error(msg);
            throw new ExtItemException(msg);
        }
    }
    /**
     * Same rule for maps: null or no entries fails.
     */
    public static void isNotEmpty(Logger logger,Map map, IEnum enumConfig){
        if(null == map || map.size()==0){
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
    public static void isNotEmpty(Logger logger,Map map, String msg){
        if(null == map || map.size()==0){
            logger.error(msg);
            throw new ExtItemException(msg);
        }
    }
    /**
     * Opposite of isNotNull: any non-null value throws.
     */
    public static void isNull(Logger logger,Object value,IEnum enumConfig){
        if(null  != value ){
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
    /**
     * Null counts as a failure, so isTrue(logger, null, msg) throws.
     */
    public static void isTrue(Logger logger,Boolean value,String msg){
        if(null  == value || false == value ){
            logger.error(msg);
            throw new ExtItemException(msg);
        }
    }
    public static void isTrue(Logger logger,Boolean value,IEnum enumConfig){
        if(null  == value || false == value ){
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
    /**
     * Null fails here as well, so a null Boolean passes neither isTrue nor isFalse.
     */
    public static void isFalse(Logger logger,Boolean value,String msg){
        if(null  == value || true == value ){
            logger.error(msg);
            throw new ExtItemException(msg);
        }
    }
    public static void isFalse(Logger logger,Boolean value,IEnum enumConfig){
        if(null  == value || true == value ){
            logger.error(String.valueOf(enumConfig.getValue()));
            throw new ExtItemException(enumConfig);
        }
    }
}
