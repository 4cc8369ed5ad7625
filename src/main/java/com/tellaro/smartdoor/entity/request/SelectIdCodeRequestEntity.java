package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for a single imageUrl string, null until set.
 */
public class SelectIdCodeRequestEntity {
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
