package com.tellaro.smartdoor.entity.request;

/**
 * Resets the password of a phone number with an SMS code.
 */
public class ForgetPasswordRequestEntity {
    String mobile;
    String msgCode;
    String password;
    String rePassword;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
