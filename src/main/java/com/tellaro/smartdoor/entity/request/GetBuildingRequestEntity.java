package com.tellaro.smartdoor.entity.request;

/**
 * Asks for the buildings of a village.
 */
public class GetBuildingRequestEntity {
    String villageId;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
