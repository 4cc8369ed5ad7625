/*
 * Holds the popup decision data as a Parcelable: the review state as text plus three booleans.
 * writeToParcel flattens them and CREATOR rebuilds them in the same order. Only the review state
 * has a setter, so it can be updated locally while the three flags stay as received.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Notice to pop up for the user: review state (isSuthenticate "1" = passed) and whether face, real-
 * name or time limits apply.
 */
public class GetUserPopupInfoResponseEntity implements Parcelable {
    private String isSuthenticate;
    /**
     * Primitive flags default to false when never assigned, so a missing value means no face,
     * real-name or time limit.
     */
    private boolean isNeedFace;
    private boolean isReal;
    private boolean isUseTime;

    public GetUserPopupInfoResponseEntity() {
    }

    protected GetUserPopupInfoResponseEntity(Parcel in) {
        isSuthenticate = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        isNeedFace = in.readByte() != 0;
        isReal = in.readByte() != 0;
        isUseTime = in.readByte() != 0;
    }

    public String getIsSuthenticate() {
        return isSuthenticate;
    }

    public void setIsSuthenticate(String isSuthenticate) {
        this.isSuthenticate = isSuthenticate;
    }

    public boolean isIsNeedFace() {
        return isNeedFace;
    }

    public boolean isIsReal() {
        return isReal;
    }

    public boolean isIsUseTime() {
        return isUseTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isSuthenticate);
        dest.writeByte((byte) (isNeedFace ? 1 : 0));
        dest.writeByte((byte) (isReal ? 1 : 0));
        dest.writeByte((byte) (isUseTime ? 1 : 0));
    }

    public static final Creator<GetUserPopupInfoResponseEntity> CREATOR = new Creator<GetUserPopupInfoResponseEntity>() {
        @Override
        public GetUserPopupInfoResponseEntity createFromParcel(Parcel in) {
            return new GetUserPopupInfoResponseEntity(in);
        }

        @Override
        public GetUserPopupInfoResponseEntity[] newArray(int size) {
            return new GetUserPopupInfoResponseEntity[size];
        }
    };
}
