package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the houses of a unit.
 */
public class GetHourseRequestEntity {
    String unitId;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
