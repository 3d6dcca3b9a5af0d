/*
 * Holds one permission string the current user has; DortarexAuthUtils matches it exactly against
 * the strings in @Auth.
 */
package com.dortarex.framework.api.auth.data;

import java.io.Serializable;

/**
 * 用户的一个权限, 格式同 @Auth, 如 user:select
 */
public class AuthData implements Serializable {
    private String auth;

    public AuthData(String auth) {
        this.auth = auth;
    }

    public String getAuth() {
        return auth;
    }
}
