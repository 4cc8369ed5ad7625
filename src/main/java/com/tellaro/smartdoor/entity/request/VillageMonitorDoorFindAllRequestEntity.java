/*
 * Carries a door id, door type and user id to ask for the cameras of one door.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the cameras of a door.
 */
public class VillageMonitorDoorFindAllRequestEntity {
    String doorId;
    /**
     * doorType is a String here, while OpenDoorRequestEntity holds a door type as a Double.
     */
    String doorType;
    String userId;

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setDoorType(String doorType) {
        this.doorType = doorType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
