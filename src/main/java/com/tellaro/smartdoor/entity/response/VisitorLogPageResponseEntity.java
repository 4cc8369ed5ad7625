/*
 * Carries one page of visitor passes as a list of ListBean rows. Each row is a Parcelable with
 * sixteen fields, flattened by writeToParcel and read back by the Parcel constructor in the same
 * order. Each row also adds one derived value, getOpenBg, which picks a drawable resource from the
 * isOpen flag. Setters cover the visitor's identity fields, the visit time and isOpen; the other
 * visit details and texts can only be read.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaro.smartdoor.R;

import java.util.List;

/**
 * One page of visitor records.
 */
public class VisitorLogPageResponseEntity {
    /**
     * Null when absent, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One visitor pass: the visitor, the visit (date, time, number of people, address, remark), its
     * state and the texts the list shows.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        private String mobile;
        private String identity;
        /**
         * Primitive, so an unset sex reads as 0.
         */
        private int sex;
        private String typeStr;
        private String visitorNum;
        public String visitorDate;
        private String visitorTime;
        private String address;
        private String remark;
        /**
         * Boxed so an absent status stays null; unboxing getStatus() into an int throws
         * NullPointerException in that case.
         */
        private Integer status;
        private String statusStr;
        private String qrStr;
        private String nameAndVisistNum;
        /**
         * Only the value 1 selects the gray background in getOpenBg; 0 and every other value
         * select blue.
         */
        private int isOpen;

        public ListBean() {
        }

        /**
         * Reads the sixteen fields in the exact order writeToParcel writes them, with sex and
         * isOpen as ints and status as a nullable value; any mismatch shifts later fields.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            mobile = in.readString();
            identity = in.readString();
            sex = in.readInt();
            typeStr = in.readString();
            visitorNum = in.readString();
            visitorDate = in.readString();
            visitorTime = in.readString();
            address = in.readString();
            remark = in.readString();
            status = (Integer) in.readValue(Integer.class.getClassLoader());
            statusStr = in.readString();
            qrStr = in.readString();
            nameAndVisistNum = in.readString();
            isOpen = in.readInt();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getVisitorNum() {
            return visitorNum;
        }

        public String getVisitorDate() {
            return visitorDate;
        }

        public String getVisitorTime() {
            return visitorTime;
        }

        public void setVisitorTime(String visitorTime) {
            this.visitorTime = visitorTime;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getQrStr() {
            return qrStr;
        }

        public String getNameAndVisistNum() {
            return nameAndVisistNum;
        }

        /**
         * The only way to change isOpen after construction; the new value takes effect on the next
         * getOpenBg call.
         */
        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * Returns a resource id, not a colour: a row given setIsOpen(1) yields
         * R.drawable.shape_gray_bg, while a fresh row, whose isOpen defaults to 0, yields
         * R.drawable.shape_blue_bg.
         */
        public int getOpenBg() {
            return isOpen == 1 ? R.drawable.shape_gray_bg : R.drawable.shape_blue_bg;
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
            dest.writeInt(sex);
            dest.writeString(typeStr);
            dest.writeString(visitorNum);
            dest.writeString(visitorDate);
            dest.writeString(visitorTime);
            dest.writeString(address);
            dest.writeString(remark);
            // writeValue records a type tag, so a null status comes back as null rather than 0.
            dest.writeValue(status);
            dest.writeString(statusStr);
            dest.writeString(qrStr);
            dest.writeString(nameAndVisistNum);
            dest.writeInt(isOpen);
        }

        /**
         * Android looks up this field by name to rebuild rows and to make typed arrays of them.
         */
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
