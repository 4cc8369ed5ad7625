package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for id and isPush strings; isPush is text and is not validated.
 */
public class UpdateUserPushRequestEntity {
    String id;
    String isPush;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }
}
