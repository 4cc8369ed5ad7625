package com.tellaro.smartdoor.entity.request;

/**
 * A user id with an image URL (head image upload, log out).
 */
public class LoginIdImageRequestEntity {
    String id;
    String imageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
