package com.tellaro.smartdoor.entity.enums;

/**
 * Whether the house requires a real-name check before linking people (isHomeReal): NEED_REAL "1".
 */
public enum IsHomeRealEnum {
    NEED_REAL("1");

    private final String code;

    IsHomeRealEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
