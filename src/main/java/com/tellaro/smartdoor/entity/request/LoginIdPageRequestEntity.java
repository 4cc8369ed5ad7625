/*
 * Carries a user id with paging, plus an optional user-village id and visitor id, all filled by
 * setters.
 */
package com.tellaro.smartdoor.entity.request;

/**
 * A user id with paging, optionally for one visitor.
 */
public class LoginIdPageRequestEntity {
    String id;
    String cuvId;
    /**
     * The paging fields are ints that default to 0; visitorId stays null when no single visitor is
     * asked for.
     */
    int pageNum;
    int pageSize;
    String visitorId;

    public void setId(String id) {
        this.id = id;
    }

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}
