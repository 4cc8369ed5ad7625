package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the latest app version of an app type.
 */
public class GetAppVersionDetailRequestEntity {
    String appType;
    String type;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
