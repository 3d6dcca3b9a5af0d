/*
 * Random version-4 UUID strings: 36 characters with hyphens, or 32 hex characters without them.
 */
package com.dortarex.framework.util;

import java.util.UUID;

public class UUIDUtils {
    public static String getUUIDStr(){
        return UUID.randomUUID().toString();
    }
    public static String getUUIDShort(){
        return UUID.randomUUID().toString().replace("-", "");
    }
}
