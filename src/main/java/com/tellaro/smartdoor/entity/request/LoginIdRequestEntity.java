package com.tellaro.smartdoor.entity.request;

/**
 * A user (or user-village) id, with optional village, user type and play type.
 */
public class LoginIdRequestEntity {
    String id;
    String villageId;
    String userType;
    String playType;

    public void setId(String id) {
        this.id = id;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }
}
