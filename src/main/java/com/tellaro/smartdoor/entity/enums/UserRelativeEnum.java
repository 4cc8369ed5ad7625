package com.tellaro.smartdoor.entity.enums;

/**
 * How a linked person opens doors (userType): PHONE "1" by the app on their own phone, CARD "2" by
 * face or door card (the family page's first tab asks for userType 1, its second tab for 2).
 */
public enum UserRelativeEnum {
    CARD("2"),
    PHONE("1");

    private final String code;

    UserRelativeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
