/*
 * Carries a login red packet as a Parcelable: writeToParcel writes the id and then the amount, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Red packet offered at login: its id and total amount.
 */
public class UserLoginRedpackRespnseEntity implements Parcelable {
    private String villageRedpackId;
    /**
     * A primitive double, so an absent amount reads as 0.0; being binary floating point, it stores
     * values such as 0.1 only approximately.
     */
    private double totalAmount;

    public UserLoginRedpackRespnseEntity() {
    }

    /**
     * The order must match writeToParcel: string first, then double.
     */
    protected UserLoginRedpackRespnseEntity(Parcel in) {
        villageRedpackId = in.readString();
        totalAmount = in.readDouble();
    }

    public String getVillageRedpackId() {
        return villageRedpackId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(villageRedpackId);
        dest.writeDouble(totalAmount);
    }

    public static final Creator<UserLoginRedpackRespnseEntity> CREATOR = new Creator<UserLoginRedpackRespnseEntity>() {
        @Override
        public UserLoginRedpackRespnseEntity createFromParcel(Parcel in) {
            return new UserLoginRedpackRespnseEntity(in);
        }

        @Override
        public UserLoginRedpackRespnseEntity[] newArray(int size) {
            return new UserLoginRedpackRespnseEntity[size];
        }
    };
}
