// Plain stand-in for the camera video SDK (com.ulucu.play): which camera channel to play and how.
package com.ulucu.play.struct;

public class UluCamera {

    private String deviceId;
    private int channel;
    private int rate;
    private String token;
    private String owner;

    /**
     * @param deviceId the device's serial or id
     * @param channel  the channel on the device
     * @param rate     the stream rate (e.g. 700), or 2 for playback from a recorded time
     */
    public void setCamera(String deviceId, int channel, int rate) {
        this.deviceId = deviceId;
        this.channel = channel;
        this.rate = rate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getChannel() {
        return channel;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
