package com.tellaro.smartdoor.entity.response;

/**
 * Answer to starting or stopping a camera stream: the live session id and the stream URL.
 */
public class GetDeviceVideoActionResponseEntity {
    private String liveId;
    private String url;

    public String getLiveId() {
        return liveId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
