/*
 * Carries an update to a user or a linked person. The update covers phone and SMS code, name,
 * village and house, resident type, identity document type, number and photos, face URL and lease
 * photos. It has setters only, so the caller sends just what it sets, and every other field stays
 * null.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Updates a user (re-registration or a linked person): identity, house, type, face and lease
 * photos.
 */
public class UpdateUserRequestEntity {
    String id;
    String mobile;
    /**
     * msgCode goes along with mobile; no check of the code happens here.
     */
    String msgCode;
    String name;
    String villageId;
    String houseId;
    /**
     * type and idType are Strings, unlike the Integer type in AddHouseRequestEntity.
     */
    String type;
    /**
     * The identity fields mirror those of RealNameRequestEntity and AddMyUserRequestEntity under
     * the same names.
     */
    String idType;
    String identity;
    String identityIs;
    String identityThe;
    String faceImageUrl;
    String rentImg;

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityIs(String identityIs) {
        this.identityIs = identityIs;
    }

    public void setIdentityThe(String identityThe) {
        this.identityThe = identityThe;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setRentImg(String rentImg) {
        this.rentImg = rentImg;
    }
}
