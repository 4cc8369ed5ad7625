package com.tellaro.smartdoor.entity.response;

/**
 * The user's Alipay account.
 */
public class UserAlipayResponseEntity {
    private String alipay;

    public String getAlipay() {
        return alipay;
    }
}
