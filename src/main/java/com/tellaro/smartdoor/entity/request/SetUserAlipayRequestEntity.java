/*
 * Carries a user id and the Alipay account to store for that user.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Sets the user's Alipay account.
 */
public class SetUserAlipayRequestEntity {
    String id;
    String alipay;

    public void setId(String id) {
        this.id = id;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
