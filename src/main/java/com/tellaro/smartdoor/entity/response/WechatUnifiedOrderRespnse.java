package com.tellaro.smartdoor.entity.response;

/**
 * WeChat Pay order to hand to the WeChat app: app id, partner id, prepay id, nonce, timestamp,
 * package and sign.
 */
public class WechatUnifiedOrderRespnse {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packages;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }
}
