/*
 * Carries a registration: phone, SMS code, password typed twice, name, resident type, a chosen
 * house and lease photos. The house is picked step by step, village, then building, then unit,
 * then house, matching the shown lookups that take a villageId, buildingId and unitId. Only
 * setters exist, so unset fields stay null.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Registration: phone, SMS code, password, name, user type, the chosen house and lease photos.
 */
public class RegisterRequestEntity {
    String mobile;
    String msgCode;
    String password;
    /**
     * rePassword is carried next to password; this class does not compare the two.
     */
    String rePassword;
    String name;
    String type;
    /**
     * All four location ids are sent, not just houseId.
     */
    String villageId;
    String buildingId;
    String unitId;
    String houseId;
    String rentImg;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setRentImg(String rentImg) {
        this.rentImg = rentImg;
    }
}
