package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for search name, city code and district code strings; no value is validated or
 * combined.
 */
public class GetVillageRequestEntity {
    String searchName;
    String cityCode;

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    String districtCode;

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * This leaves all three fields null.
     */
    public GetVillageRequestEntity() {

    }

    /**
     * Only searchName is set; cityCode and districtCode stay null until their setters are called.
     */
    public GetVillageRequestEntity(String searchName) {
        this.searchName = searchName;
    }
}
