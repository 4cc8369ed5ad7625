package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the units of a building.
 */
public class GetUnitRequestEntity {
    String buildingId;

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }
}
