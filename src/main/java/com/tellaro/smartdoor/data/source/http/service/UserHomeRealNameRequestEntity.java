/*
 * Plain holder for a single real-name string, read and written through its getter and setter.
 */
package com.tellaro.smartdoor.data.source.http.service;

public class UserHomeRealNameRequestEntity {
    String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
