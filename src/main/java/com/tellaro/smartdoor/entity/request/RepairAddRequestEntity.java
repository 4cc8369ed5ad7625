package com.tellaro.smartdoor.entity.request;

/**
 * A plain mutable holder for the six string fields of a repair entry. Every field starts null and
 * is only read back through its getter. No value is checked, trimmed or combined, so callers are
 * responsible for filling in whatever the receiver expects.
 */
public class RepairAddRequestEntity {
    String repairType;
    String repairCategory;
    String content;
    String userVillageId;
    String repairSort;
    /**
     * A single String rather than a list; nothing here splits or checks its contents.
     */
    String imgUrls;

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRepairCategory() {
        return repairCategory;
    }

    public void setRepairCategory(String repairCategory) {
        this.repairCategory = repairCategory;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserVillageId() {
        return userVillageId;
    }

    public void setUserVillageId(String userVillageId) {
        this.userVillageId = userVillageId;
    }

    public String getRepairSort() {
        return repairSort;
    }

    public void setRepairSort(String repairSort) {
        this.repairSort = repairSort;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
