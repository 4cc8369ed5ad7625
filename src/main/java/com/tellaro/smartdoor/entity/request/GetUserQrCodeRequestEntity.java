package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for a single id string, null until set.
 */
public class GetUserQrCodeRequestEntity {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
