package com.tellaro.smartdoor.entity.response;

/**
 * One of the user's houses: id, name and whether it is the current one (flag "1").
 */
public class GetMyHouseResponseEntity {
    private String id;
    private String houseName;
    private String flag;

    public String getId() {
        return id;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isCheck() {
        return "1".equals(flag);
    }
}
