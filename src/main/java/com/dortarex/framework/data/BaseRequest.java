package com.dortarex.framework.data;

import java.io.Serializable;

/**
 * 请求的数据基类
 */

public class BaseRequest implements Serializable {
    
}
