package com.tellaro.smartdoor.entity.response;

/**
 * One of the user's doors in the sort list: id, name, image, shown flag and sort position.
 */
public class GetAllUserDoorResponseEntity {
    private String id;
    private String doorName;
    private String image;
    private int isShow;
    private int sort;

    public String getId() {
        return id;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getImage() {
        return image;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
