/*
 * Codes are strings "0" to "3", not ints, so they compare directly with a String isReal field such
 * as the one in GetMyUserResponseEntity; each state also carries a display text.
 */
package com.tellaro.smartdoor.entity.enums;

/**
 * Real-name review state (isReal) with its text (isRealStr).
 */
public enum IsReadEnum {
    NO_REAL("0", "未认证"),
    REAL_PASS("1", "已认证"),
    REALING("2", "认证中"),
    REAL_FAIL("3", "认证失败");

    private final String code;
    private final String message;

    IsReadEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
