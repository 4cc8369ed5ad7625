package com.tellaro.smartdoor.entity.enums;

/**
 * Review state of a linked person (isAuthenticate): WAIT "0" waiting for review, FAILED "2"
 * refused.
 */
public enum AuthenticateEnum {
    WAIT("0"),
    FAILED("2");

    private final String code;

    AuthenticateEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
