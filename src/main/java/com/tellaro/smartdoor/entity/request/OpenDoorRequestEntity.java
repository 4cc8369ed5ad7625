package com.tellaro.smartdoor.entity.request;

/**
 * Opens a door: door id and type, user id and platform.
 */
public class OpenDoorRequestEntity {
    String id;
    String doorId;
    Double doorType;
    String platform;

    public void setId(String id) {
        this.id = id;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setDoorType(Double doorType) {
        this.doorType = doorType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
