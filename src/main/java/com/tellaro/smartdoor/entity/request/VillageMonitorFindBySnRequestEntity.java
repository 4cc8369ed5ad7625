package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for a single deviceSn string, null until set.
 */
public class VillageMonitorFindBySnRequestEntity {
    String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
