/*
 * Checks DortarexValidateUtils against one request carrying @NotNull, @NotEmpty and @Length. Each
 * failure case starts from a valid object, breaks a single field, then compares the thrown
 * message.
 */
package com.dortarex.framework.util;

import com.dortarex.framework.exception.ExtItemException;
import com.dortarex.framework.validate.annotation.Length;
import com.dortarex.framework.validate.annotation.NotEmpty;
import com.dortarex.framework.validate.annotation.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class DortarexValidateUtilsTest {

    /**
     * The defaults pass every rule, so any failure comes from the field a case changes.
     */
    static class Request {
        @NotNull
        Object id = 1;
        @NotEmpty
        Object name = "a";
        /**
         * Bounds are inclusive: lengths 2 and 4 pass, while 1 and 5 fail.
         */
        @Length(min = 2, max = 4)
        String code = "ab";
    }

    @Test
    public void validRequestPassesWithLengthBoundsInclusive() {
        DortarexValidateUtils.validate(new Request());
        Request request = new Request();
        request.code = "abcd";
        DortarexValidateUtils.validate(request);
    }

    @Test
    public void eachRuleRefusesItsField() {
        assertRefused("id 字段不能为空", r -> r.id = null);
        // @NotEmpty also refuses blank strings, empty lists and empty maps.
        assertRefused("name 字段不能为空", r -> r.name = "  ");
        assertRefused("name 字段不能为空", r -> r.name = new ArrayList<Object>());
        assertRefused("name 字段不能为空", r -> r.name = new HashMap<Object, Object>());
        assertRefused("code 字段长度不符合要求", r -> r.code = "a");
        assertRefused("code 字段长度不符合要求", r -> r.code = "abcde");
    }

    private static void assertRefused(String message, Consumer<Request> change) {
        Request request = new Request();
        change.accept(request);
        // Every message is 参数校验失败: followed by the field name and the rule's text.
        assertEquals("参数校验失败:" + message,
                assertThrows(ExtItemException.class, () -> DortarexValidateUtils.validate(request)).getMessage());
    }
}
