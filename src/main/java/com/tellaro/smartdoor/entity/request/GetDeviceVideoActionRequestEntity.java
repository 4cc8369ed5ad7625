package com.tellaro.smartdoor.entity.request;

/**
 * Starts or stops a camera stream: device serial, live id and stream URL.
 */
public class GetDeviceVideoActionRequestEntity {
    String deviceSn;
    String liveId;
    String url;

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
