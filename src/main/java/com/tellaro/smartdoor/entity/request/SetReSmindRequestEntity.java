package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for id and isRemind strings; isRemind is text rather than a boolean and is not
 * checked.
 */
public class SetReSmindRequestEntity {
    String id;
    String isRemind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }
}
