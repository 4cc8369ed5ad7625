package com.tellaro.smartdoor.entity.request;

/**
 * Logs in with a face image (Base64).
 */
public class LoginByFaceRequestEntity {
    String imageStr;

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
    }
}
