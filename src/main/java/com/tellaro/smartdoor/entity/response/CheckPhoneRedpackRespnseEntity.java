package com.tellaro.smartdoor.entity.response;

/**
 * Answer to a visitor phone check: the real and the masked phone number.
 */
public class CheckPhoneRedpackRespnseEntity {
    private String realMobile;
    private String secretMobile;

    public String getRealMobile() {
        return realMobile;
    }

    public String getSecretMobile() {
        return secretMobile;
    }

    public void setSecretMobile(String secretMobile) {
        this.secretMobile = secretMobile;
    }
}
