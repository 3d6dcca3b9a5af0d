/*
 * Checks AssertUtils throwing ExtItemException with a string or enum message, its null handling,
 * the UUIDUtils formats and IEnum's getName.
 */
package com.dortarex.framework.util;

import com.dortarex.framework.enums.inter.IEnum;
import com.dortarex.framework.exception.ExtItemException;

import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class AssertUtilsTest {
    private static final Logger LOGGER = LoggerFactory.getLogger(AssertUtilsTest.class);

    /**
     * Minimal IEnum whose value, 400000, becomes the exception message when passed to an assert.
     */
    enum Code implements IEnum<String, Integer, String> {
        REFUSED;

        public String getCode() {
            return "R";
        }

        public Integer getValue() {
            return 400000;
        }

        public String getGroup() {
            return "test";
        }
    }

    @Test
    public void failedChecksThrowTheirMessage() {
        AssertUtils.isNotEmpty(LOGGER, "x", "blank");
        AssertUtils.isFalse(LOGGER, false, Code.REFUSED);
        // A whitespace-only string counts as empty.
        assertEquals("blank", assertThrows(ExtItemException.class, () -> AssertUtils.isNotEmpty(LOGGER, " ", "blank")).getMessage());
        // The enum's value turned to text, "400000", is the message.
        assertEquals("400000", assertThrows(ExtItemException.class, () -> AssertUtils.isFalse(LOGGER, true, Code.REFUSED)).getMessage());
    }

    @Test
    public void nullFailsBothIsTrueAndIsFalse() {
        // Null is neither true nor false, so both checks throw.
        assertThrows(ExtItemException.class, () -> AssertUtils.isTrue(LOGGER, null, "true"));
        assertThrows(ExtItemException.class, () -> AssertUtils.isFalse(LOGGER, null, "false"));
    }

    @Test
    public void uuidFormsAndEnumName() {
        // getUUIDStr gives the 36-character dashed lower-case hex form, and getUUIDShort gives 32
        // hex digits without dashes.
        assertTrue(UUIDUtils.getUUIDStr().matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertTrue(UUIDUtils.getUUIDShort().matches("[0-9a-f]{32}"));
        // Two calls give different values.
        assertNotEquals(UUIDUtils.getUUIDShort(), UUIDUtils.getUUIDShort());
        // getName, not defined in this enum, returns the constant's name.
        assertEquals("REFUSED", Code.REFUSED.getName());
    }
}
