package com.tellaro.smartdoor.entity.enums;

/**
 * Kind of identity document (idType): ID 1 ID card, FORIGNER 2 Hong Kong/Macau/Taiwan pass or
 * passport, HOURSE 3 household register.
 */
public enum IdCheckType {
    ID(1),
    FORIGNER(2),
    HOURSE(3);

    private final int code;

    IdCheckType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
