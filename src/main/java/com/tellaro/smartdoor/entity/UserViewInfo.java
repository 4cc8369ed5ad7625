/*
 * Carries one image URL to the preview library and back across a Parcel: writeToParcel writes only
 * the URL, and CREATOR rebuilds the object from it through the Parcel constructor.
 */
package com.tellaro.smartdoor.entity;

import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One user image to show in the image preview screen, by its URL.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads exactly what writeToParcel writes, the single URL string, so a null URL comes back as
     * null.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
