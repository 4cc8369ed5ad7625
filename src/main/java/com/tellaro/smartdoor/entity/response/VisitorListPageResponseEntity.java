/*
 * Carries one page of saved visitors as a list of ListBean rows. Each row is Parcelable:
 * writeToParcel writes its eight fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order, so a visitor can be handed between Android
 * components. Rows have no setters, so their values stay as received.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the user's visitors.
 */
public class VisitorListPageResponseEntity {
    /**
     * Null when absent; callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One saved visitor: id, name, phone, ID number (and its masked text), sex (1 = woman),
     * relation text and visiting time.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        private String mobile;
        /**
         * Both the full ID number and its display form are written to the Parcel, so the full
         * number travels with the row.
         */
        private String identity;
        private String identityStr;
        /**
         * Primitive, so a missing sex reads as 0 rather than the woman value 1.
         */
        private int sex;
        private String typeStr;
        private String visitorTime;

        public ListBean() {
        }

        /**
         * The field order must match writeToParcel exactly: five strings, the sex int, then two
         * strings. A mismatch misassigns every later field.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            mobile = in.readString();
            identity = in.readString();
            identityStr = in.readString();
            sex = in.readInt();
            typeStr = in.readString();
            visitorTime = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdentity() {
            return identity;
        }

        public String getIdentityStr() {
            return identityStr;
        }

        public int getSex() {
            return sex;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getVisitorTime() {
            return visitorTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(identity);
            dest.writeString(identityStr);
            dest.writeInt(sex);
            dest.writeString(typeStr);
            dest.writeString(visitorTime);
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
