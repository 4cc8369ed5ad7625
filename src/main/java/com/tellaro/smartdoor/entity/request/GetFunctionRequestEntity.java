package com.tellaro.smartdoor.entity.request;

/**
 * A holder for villageId, which is set only through the constructor.
 */
public class GetFunctionRequestEntity {
    public GetFunctionRequestEntity(String villageId) {
        this.villageId = villageId;
    }

    String villageId;
}
