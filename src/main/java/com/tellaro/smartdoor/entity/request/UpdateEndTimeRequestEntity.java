package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for cuvId and endTime strings; endTime is kept as text with no format check.
 */
public class UpdateEndTimeRequestEntity {
    String cuvId;
    String endTime;

    public String getCuvId() {
        return cuvId;
    }

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
