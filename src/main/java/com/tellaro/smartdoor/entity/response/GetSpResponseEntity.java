package com.tellaro.smartdoor.entity.response;

/**
 * One launch (splash) image.
 */
public class GetSpResponseEntity {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
