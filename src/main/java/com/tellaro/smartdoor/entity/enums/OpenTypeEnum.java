package com.tellaro.smartdoor.entity.enums;

/**
 * How the user opens doors (openType): PHONE 1 by the phone button, QRCODE 2 by QR code.
 */
public enum OpenTypeEnum {
    PHONE(1),
    QRCODE(2);

    private final Integer code;

    OpenTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
