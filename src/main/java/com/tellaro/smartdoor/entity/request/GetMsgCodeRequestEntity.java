package com.tellaro.smartdoor.entity.request;

/**
 * Asks for an SMS code to be sent to a phone number.
 */
public class GetMsgCodeRequestEntity {
    String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
