package com.tellaro.smartdoor.entity.response;

/**
 * One home banner: image (or video) URL, advert type and the page opened on click.
 */
public class GetBannerResponseEntity {
    private int advType;
    private String imageUrl;
    private String clickUrl;

    public int getAdvType() {
        return advType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
