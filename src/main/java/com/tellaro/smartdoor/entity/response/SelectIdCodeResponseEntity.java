package com.tellaro.smartdoor.entity.response;

/**
 * Name and ID number read from an uploaded ID card photo.
 */
public class SelectIdCodeResponseEntity {
    private String name;
    private String idCode;

    public String getName() {
        return name;
    }

    public String getIdCode() {
        return idCode;
    }
}
