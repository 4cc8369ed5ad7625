package com.tellaro.smartdoor.entity.response;

/**
 * One entry of a region level (city, district, village, building, unit or house): id, code and
 * name.
 */
public class GetRegionReponseEntity {
    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
