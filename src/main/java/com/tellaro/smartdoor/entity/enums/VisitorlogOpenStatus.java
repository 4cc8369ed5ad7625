package com.tellaro.smartdoor.entity.enums;

/**
 * State of a visitor pass (status) with its text: NO_OPEN 0 not used yet, OPEN 1 used, EXPIRE 2
 * expired.
 */
public enum VisitorlogOpenStatus {
    NO_OPEN(0, "未开门"),
    OPEN(1, "已开门"),
    EXPIRE(2, "已过期");

    private final int code;
    private final String message;

    VisitorlogOpenStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
