package com.tellaro.smartdoor.entity.enums;

/**
 * Type of resident (type), in the order of the type picker: 0 owner, 1 family, 2 tenant, 3
 * employer, 4 employee.
 */
public enum UserTypeEnum {
    HUZHU("0", "户主"),
    JIAREN("1", "家人"),
    ZUKE("2", "租客"),
    GUZHU("3", "雇主"),
    GUYUAN("4", "雇员");

    private final String code;
    private final String message;

    UserTypeEnum(String code, String message) {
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
