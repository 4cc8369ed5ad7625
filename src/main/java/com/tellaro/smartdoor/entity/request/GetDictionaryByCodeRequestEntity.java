package com.tellaro.smartdoor.entity.request;

/**
 * Asks for a dictionary entry by code and type.
 */
public class GetDictionaryByCodeRequestEntity {
    String code;
    String type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
