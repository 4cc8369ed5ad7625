package com.tellaro.smartdoor.entity.enums;

/**
 * How a linked person was added (userType): CARD "1" with a door card, PHONE "2" by phone number.
 */
public enum UserRelativeEnum {
    CARD("1"),
    PHONE("2");

    private final String code;

    UserRelativeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
