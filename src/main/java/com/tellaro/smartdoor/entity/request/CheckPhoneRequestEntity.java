package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the real or masked phone number of a visitor record.
 */
public class CheckPhoneRequestEntity {
    String id;
    String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
