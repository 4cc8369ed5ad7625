package com.tellaro.smartdoor.entity.request;

/**
 * Withdraws an identity or face verification.
 */
public class RecallRequestEntity {
    String id;
    String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
