package com.tellaro.smartdoor.entity.request;

/**
 * Adds a house to the user: village, house, user type, name and lease photos.
 */
public class AddHouseRequestEntity {
    String id;
    String villageId;
    String houseId;
    Integer type;
    String name;
    String rentImg;

    public void setId(String id) {
        this.id = id;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRentImg(String rentImg) {
        this.rentImg = rentImg;
    }
}
