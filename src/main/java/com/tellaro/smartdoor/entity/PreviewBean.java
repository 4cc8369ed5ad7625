/*
 * Carries one image URL to the preview library and back across a Parcel: writeToParcel writes only
 * the URL, and CREATOR rebuilds the bean from it through the Parcel constructor.
 */
package com.tellaro.smartdoor.entity;

import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image to show in the image preview screen, by its URL.
 */
public class PreviewBean implements IThumbViewInfo {
    private String url;

    public PreviewBean(String url) {
        this.url = url;
    }

    /**
     * Reads exactly what writeToParcel writes, the single URL string, so a null URL comes back as
     * null.
     */
    protected PreviewBean(Parcel in) {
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

    public static final Creator<PreviewBean> CREATOR = new Creator<PreviewBean>() {
        @Override
        public PreviewBean createFromParcel(Parcel in) {
            return new PreviewBean(in);
        }

        @Override
        public PreviewBean[] newArray(int size) {
            return new PreviewBean[size];
        }
    };
}
