package com.tellaro.smartdoor.entity.response;

/**
 * Latest app version: version name, download URL, release notes and whether the update is forced.
 */
public class GetAppVersionDetailResponseEntity {
    private String version;
    private String fileUrl;
    private String message;
    private int isForce;

    public String getVersion() {
        return version;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getIsForce() {
        return isForce;
    }
}
