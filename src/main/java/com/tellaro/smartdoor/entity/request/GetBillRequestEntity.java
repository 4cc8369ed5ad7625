/*
 * Carries the query for one page of bills, filtered by user-village record, bill type and state.
 * The type and state filters are Strings.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * Asks for one page of bills of a type and state.
 */
public class GetBillRequestEntity {
    String userVillageId;
    String type;
    String state;
    /**
     * pageNum and pageSize are primitive ints, so if they are never set they go out as 0 rather
     * than null.
     */
    int pageNum;
    int pageSize;

    public void setUserVillageId(String userVillageId) {
        this.userVillageId = userVillageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
