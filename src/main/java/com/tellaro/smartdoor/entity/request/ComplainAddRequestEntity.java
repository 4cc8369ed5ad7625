/*
 * Carries a complaint tied to one user-village record: its type, text, the complainant's name and
 * phone, and photo URLs. It has setters only.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * A complaint: type, content, name and photo URLs (comma separated).
 */
public class ComplainAddRequestEntity {
    String userVillageId;
    String type;
    String content;
    String name;
    String phone;
    /**
     * All photo URLs travel as one String; this class neither splits nor checks them.
     */
    String imgUrls;

    public void setUserVillageId(String userVillageId) {
        this.userVillageId = userVillageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
