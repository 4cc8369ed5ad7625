package com.tellaro.smartdoor.entity.request;

/**
 * Asks for one page of visitors or visitor records.
 */
public class VisitorListPageRequestEntity {
    String cuvId;
    int pageNum;
    int pageSize;

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
