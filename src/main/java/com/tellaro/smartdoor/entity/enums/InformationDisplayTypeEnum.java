package com.tellaro.smartdoor.entity.enums;

/**
 * Whether visitor information is asked for when inviting a visitor (informationDisplay): NO_DISPLAY
 * 0, DISPLAY 1.
 */
public enum InformationDisplayTypeEnum {
    NO_DISPLAY(0),
    DISPLAY(1);

    private final Integer code;

    InformationDisplayTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
