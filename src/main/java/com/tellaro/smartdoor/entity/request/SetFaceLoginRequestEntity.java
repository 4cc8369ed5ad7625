package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for cuvId and faceLogin strings; faceLogin is text, not a boolean, and is passed
 * along unchecked.
 */
public class SetFaceLoginRequestEntity {
    String cuvId;
    String faceLogin;

    public String getCuvId() {
        return cuvId;
    }

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public String getFaceLogin() {
        return faceLogin;
    }

    public void setFaceLogin(String faceLogin) {
        this.faceLogin = faceLogin;
    }
}
