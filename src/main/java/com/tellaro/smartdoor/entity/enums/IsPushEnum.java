package com.tellaro.smartdoor.entity.enums;

/**
 * Whether push messages are on (isPush): CLOSE 0, OPEN 1.
 */
public enum IsPushEnum {
    CLOSE(0),
    OPEN(1);

    private final int code;

    IsPushEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
