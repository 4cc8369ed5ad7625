/*
 * Describes a door as a Parcelable so it can be passed between Android components: writeToParcel
 * flattens the nine fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Only sort and index have setters, so the card position can
 * be changed after the object exists; the other fields stay as received.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One door the user may open: id, type, name, image, open type, camera flag, shown flag, sort
 * position and its index in the card list.
 */
public class GetUserDoorResponseEntity implements Parcelable {
    private String doorId;
    private Double doorType;
    private String doorName;
    private String image;
    private String openType;
    private int hasVideo;
    private int isShow;
    private Integer sort;
    private Integer index;

    public GetUserDoorResponseEntity() {
    }

    /**
     * Reads must mirror writeToParcel field for field; adding or reordering a field in only one of
     * the two shifts every later read onto the wrong value.
     */
    protected GetUserDoorResponseEntity(Parcel in) {
        doorId = in.readString();
        // readValue restores boxed fields, null included, because writeValue records a type tag
        // before the value; plain readDouble or readInt could not represent a missing doorType,
        // sort or index.
        doorType = (Double) in.readValue(Double.class.getClassLoader());
        doorName = in.readString();
        image = in.readString();
        openType = in.readString();
        hasVideo = in.readInt();
        isShow = in.readInt();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        index = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getDoorId() {
        return doorId;
    }

    public Double getDoorType() {
        return doorType;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getImage() {
        return image;
    }

    public String getOpenType() {
        return openType;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public int getIsShow() {
        return isShow;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doorId);
        dest.writeValue(doorType);
        dest.writeString(doorName);
        dest.writeString(image);
        dest.writeString(openType);
        dest.writeInt(hasVideo);
        dest.writeInt(isShow);
        dest.writeValue(sort);
        dest.writeValue(index);
    }

    public static final Creator<GetUserDoorResponseEntity> CREATOR = new Creator<GetUserDoorResponseEntity>() {
        @Override
        public GetUserDoorResponseEntity createFromParcel(Parcel in) {
            return new GetUserDoorResponseEntity(in);
        }

        @Override
        public GetUserDoorResponseEntity[] newArray(int size) {
            return new GetUserDoorResponseEntity[size];
        }
    };
}
