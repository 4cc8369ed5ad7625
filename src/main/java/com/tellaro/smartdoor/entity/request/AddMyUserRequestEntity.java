/*
 * Carries the form for linking a person to one of the user's houses. The form holds the person's
 * name, phone, resident type, target house, identity document type, number and two photos, face
 * image and lease photos. It offers setters only, so the caller fills the fields one by one, and
 * any field never set stays null.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Links a person to the user's house: name, phone, type, house, face and lease photos.
 */
public class AddMyUserRequestEntity {
    String name;
    String mobile;
    /**
     * type is a String, so it fits the string codes of UserTypeEnum rather than an int.
     */
    String type;
    String houseId;
    String idType;
    String identity;
    String identityIs;
    String identityThe;
    /**
     * Two face fields are carried side by side; each one is set on its own, and neither fills the
     * other.
     */
    String faceImg;
    String faceImageUrl;
    String rentImg;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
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

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setRentImg(String rentImg) {
        this.rentImg = rentImg;
    }
}
