/*
 * Carries the form that invites a visitor. It names the host record (id, cuvId), the visitor's
 * name, phone, ID number and sex, the visit date and time, the headcount, the address, a remark
 * and a display switch. Setters are the only members, and nothing here validates or converts a
 * value.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Invites a visitor: who (name, phone, ID number, sex), when, how many, why.
 */
public class AddVisitorPageRequestEntity {
    String id;
    String cuvId;
    String type;
    String name;
    String mobile;
    String identity;
    String sex;
    /**
     * The headcount, date and time are plain Strings, so no range or format check happens here;
     * for example, a count of 3 is sent as "3".
     */
    String visitorNum;
    String visitorDate;
    String visitorTime;
    String address;
    String remark;
    /**
     * This field is an Integer, unlike the String fields around it, so if it is never set it stays
     * null rather than 0.
     */
    Integer informationDisplay;

    public void setId(String id) {
        this.id = id;
    }

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
    }

    public void setVisitorDate(String visitorDate) {
        this.visitorDate = visitorDate;
    }

    public void setVisitorTime(String visitorTime) {
        this.visitorTime = visitorTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setInformationDisplay(Integer informationDisplay) {
        this.informationDisplay = informationDisplay;
    }
}
