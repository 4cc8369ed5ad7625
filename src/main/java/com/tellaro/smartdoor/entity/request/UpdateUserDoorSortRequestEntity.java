package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for doorJson, a string kept as given with no parsing here.
 */
public class UpdateUserDoorSortRequestEntity {
    public String getDoorJson() {
        return doorJson;
    }

    public void setDoorJson(String doorJson) {
        this.doorJson = doorJson;
    }

    String doorJson;
}
