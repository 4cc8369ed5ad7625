/*
 * Carries a user id and the URL of an already uploaded face image.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Uploads the user's face image URL.
 */
public class UpLoadFaceRequestEntity {
    String id;
    String faceImageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }
}
