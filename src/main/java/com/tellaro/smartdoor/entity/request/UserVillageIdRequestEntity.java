package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for a single userVillageId string, null until the setter is called.
 */
public class UserVillageIdRequestEntity {
    String userVillageId;

    public String getUserVillageId() {
        return userVillageId;
    }

    public void setUserVillageId(String userVillageId) {
        this.userVillageId = userVillageId;
    }
}
