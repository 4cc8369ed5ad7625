/*
 * Holds one person linked to the user's house, as returned by the server, and can travel between
 * Android components as a Parcelable. The 24 fields cover identity, contact, resident type and its
 * text, how the person opens doors, identity document type and photos, face and lease images, an
 * end time, an authentication state with text and a pass flag, a real-name state with text and
 * reason, a card list text and a reminder flag. writeToParcel writes 23 Strings and one byte in
 * field order, and the Parcel constructor reads them back in that same order. Only a few fields
 * have setters; the rest are read-only once filled.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One person linked to the user's house (family, tenant, employee): identity, documents, review
 * state and reminder flag.
 */
public class GetMyUserResponseEntity implements Parcelable {
    private String id;
    private String userId;
    private String name;
    private String mobile;
    private String headImage;
    /**
     * type is a String, which fits the string codes of UserTypeEnum, and typeStr holds its display
     * text.
     */
    private String type;
    private String typeStr;
    /**
     * userType is a String, which fits the string codes "1" and "2" of UserRelativeEnum.
     */
    private String userType;
    private String idType;
    private String identity;
    private String identityIs;
    private String identityThe;
    private String faceImageUrl;
    private String faceUrl;
    private String rentImg;
    private String endTime;
    private String isAuthenticate;
    private String isAuthenticateStr;
    /**
     * This is the only non-String field, so it is parcelled as a single byte instead of a String.
     */
    private boolean authenticatePass;
    /**
     * isReal fits the string codes of IsReadEnum, and isRealStr carries the text to show with it.
     */
    private String isReal;
    private String isRealStr;
    private String reason;
    private String cardListStr;
    /**
     * Stored as a String; isRemindBoolean turns it into a flag.
     */
    private String isRemind;

    public GetMyUserResponseEntity() {
    }

    /**
     * Each read must line up with writeToParcel's write at the same position; a single shift would
     * move every later value into the wrong field.
     */
    protected GetMyUserResponseEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        mobile = in.readString();
        headImage = in.readString();
        type = in.readString();
        typeStr = in.readString();
        userType = in.readString();
        idType = in.readString();
        identity = in.readString();
        identityIs = in.readString();
        identityThe = in.readString();
        faceImageUrl = in.readString();
        faceUrl = in.readString();
        rentImg = in.readString();
        endTime = in.readString();
        isAuthenticate = in.readString();
        isAuthenticateStr = in.readString();
        // The byte is decoded as true for any non-zero value, the reverse of the 1-or-0 write
        // below.
        authenticatePass = in.readByte() != 0;
        isReal = in.readString();
        isRealStr = in.readString();
        reason = in.readString();
        cardListStr = in.readString();
        isRemind = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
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

    public String getHeadImage() {
        return headImage;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getUserType() {
        return userType;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityIs() {
        return identityIs;
    }

    public void setIdentityIs(String identityIs) {
        this.identityIs = identityIs;
    }

    public String getIdentityThe() {
        return identityThe;
    }

    public void setIdentityThe(String identityThe) {
        this.identityThe = identityThe;
    }

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRentImg() {
        return rentImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsAuthenticate() {
        return isAuthenticate;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public String getIsAuthenticateStr() {
        return isAuthenticateStr;
    }

    public boolean isAuthenticatePass() {
        return authenticatePass;
    }

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public String getIsRealStr() {
        return isRealStr;
    }

    public String getReason() {
        return reason;
    }

    public String getCardListStr() {
        return cardListStr;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    /**
     * True only for the exact string "1"; null, "0" or any other value give false, because the
     * call runs on the literal and so cannot throw on null.
     */
    public boolean isRemindBoolean() {
        return "1".equals(isRemind);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only Strings and one byte, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout that the constructor above reads: id first,
        // isRemind last, with authenticatePass as the 19th value.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(headImage);
        dest.writeString(type);
        dest.writeString(typeStr);
        dest.writeString(userType);
        dest.writeString(idType);
        dest.writeString(identity);
        dest.writeString(identityIs);
        dest.writeString(identityThe);
        dest.writeString(faceImageUrl);
        dest.writeString(faceUrl);
        dest.writeString(rentImg);
        dest.writeString(endTime);
        dest.writeString(isAuthenticate);
        dest.writeString(isAuthenticateStr);
        // A boolean has no direct write here, so it is stored as byte 1 for true and 0 for false.
        dest.writeByte((byte) (authenticatePass ? 1 : 0));
        dest.writeString(isReal);
        dest.writeString(isRealStr);
        dest.writeString(reason);
        dest.writeString(cardListStr);
        dest.writeString(isRemind);
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<GetMyUserResponseEntity> CREATOR = new Creator<GetMyUserResponseEntity>() {
        @Override
        public GetMyUserResponseEntity createFromParcel(Parcel in) {
            return new GetMyUserResponseEntity(in);
        }

        @Override
        public GetMyUserResponseEntity[] newArray(int size) {
            return new GetMyUserResponseEntity[size];
        }
    };
}
