/*
 * Empty serializable base type that API response types extend.
 */
package com.dortarex.framework.data;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    
}
