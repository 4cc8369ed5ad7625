package com.tellaro.smartdoor.entity.request;

/**
 * Phone and password for login; also carries an id (and lease photos) for calls about one record.
 */
public class LoginRequestEntity {
    String id;
    String mobile;
    String password;
    String rentImg;

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRentImg(String rentImg) {
        this.rentImg = rentImg;
    }
}
