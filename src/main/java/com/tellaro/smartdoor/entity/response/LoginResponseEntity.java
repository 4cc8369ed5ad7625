/*
 * Holds the signed-in user's profile, current house and village, review and face state and
 * settings, together with the banner, function and door data kept alongside them. Most fields can
 * only be read; setters exist for the values that can be replaced after the object is built, such
 * as name, head image, house, face and push settings and the attached home-page data.
 * getPushEnable is the one derived value: it turns the textual push setting into a Boolean by
 * comparing it with the code of IsPushEnum.OPEN.
 */
package com.tellaro.smartdoor.entity.response;

import com.tellaro.smartdoor.entity.enums.IsPushEnum;

import java.util.List;

/**
 * The logged-in user as the server sends it (and as it is cached): identity, current house and
 * village, review and face state, settings, plus home-page data cached with it.
 */
public class LoginResponseEntity {
    /**
     * Primitive, so it reads 0 when never set; setCode lets the holder overwrite it.
     */
    private int code;
    private String id;
    private String userId;
    private String name;
    private String mobile;
    private String headImage;
    private String type;
    private String typeStr;
    private String villageId;
    private String villageName;
    private String villageMobile;
    private String contacts;
    private String houseId;
    private String houseName;
    private String address;
    private String isReal;
    private String isRealStr;
    private String isRegisterFace;
    private String faceLogin;
    private String faceUrl;
    private String aliPayAccount;
    /**
     * Boxed Integer fields can be null, so unboxing getInformationDisplay or
     * getCurrentOpenDoortType into an int throws NullPointerException when the value is unset.
     */
    private Integer informationDisplay;
    private String isHomeReal;
    private String openType;
    private Integer currentOpenDoortType;
    /**
     * Boxed Boolean with three states, true, false and null when not supplied; assigning getRent()
     * to a boolean throws NullPointerException on null.
     */
    private Boolean rent;
    private String rentStatus;
    private String rentImg;
    /**
     * The primitive flags review, isNeedFace and isNeedReal read false when never assigned.
     */
    private boolean review;
    /**
     * Stored as text and read within this class only through getPushEnable, so setIsPush must
     * receive the same text form that getPushEnable compares against.
     */
    private String isPush;
    private boolean isNeedFace;
    private boolean isNeedReal;
    private String lanchImageUrl;
    /**
     * Home-page data attached to the user; each setter replaces the whole reference rather than
     * merging into the old list or object.
     */
    private List<GetBannerResponseEntity> bannerResponse;
    private GetFunctionResponseEntity findUserResponse;
    private List<GetUserDoorResponseEntity> getUserDoorResponse;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getVillageMobile() {
        return villageMobile;
    }

    public String getContacts() {
        return contacts;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getAddress() {
        return address;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public String getIsRealStr() {
        return isRealStr;
    }

    public String getIsRegisterFace() {
        return isRegisterFace;
    }

    public void setIsRegisterFace(String isRegisterFace) {
        this.isRegisterFace = isRegisterFace;
    }

    public String getFaceLogin() {
        return faceLogin;
    }

    public void setFaceLogin(String faceLogin) {
        this.faceLogin = faceLogin;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public Integer getInformationDisplay() {
        return informationDisplay;
    }

    public String getIsHomeReal() {
        return isHomeReal;
    }

    public String getOpenType() {
        return openType;
    }

    public Integer getCurrentOpenDoortType() {
        return currentOpenDoortType;
    }

    public void setCurrentOpenDoortType(Integer currentOpenDoortType) {
        this.currentOpenDoortType = currentOpenDoortType;
    }

    public Boolean getRent() {
        return rent;
    }

    public String getRentStatus() {
        return rentStatus;
    }

    public String getRentImg() {
        return rentImg;
    }

    public void setRentImg(String rentImg) {
        this.rentImg = rentImg;
    }

    public boolean getReview() {
        return review;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setIsNeedFace(boolean isNeedFace) {
        this.isNeedFace = isNeedFace;
    }

    public void setIsNeedReal(boolean isNeedReal) {
        this.isNeedReal = isNeedReal;
    }

    public String getLanchImageUrl() {
        return lanchImageUrl;
    }

    public void setLanchImageUrl(String lanchImageUrl) {
        this.lanchImageUrl = lanchImageUrl;
    }

    public List<GetBannerResponseEntity> getBannerResponse() {
        return bannerResponse;
    }

    public void setBannerResponse(List<GetBannerResponseEntity> bannerResponse) {
        this.bannerResponse = bannerResponse;
    }

    public GetFunctionResponseEntity getFindUserResponse() {
        return findUserResponse;
    }

    public void setFindUserResponse(GetFunctionResponseEntity findUserResponse) {
        this.findUserResponse = findUserResponse;
    }

    public List<GetUserDoorResponseEntity> getGetUserDoorResponse() {
        return getUserDoorResponse;
    }

    public void setGetUserDoorResponse(List<GetUserDoorResponseEntity> getUserDoorResponse) {
        this.getUserDoorResponse = getUserDoorResponse;
    }

    /**
     * Converts the OPEN code to text with String.valueOf and calls equals on that text, so a null
     * isPush gives false rather than an exception, and any other text does too. If the code is a
     * number such as 1, only the exact text "1" matches; " 1" or "01" do not. The boxed result is
     * never null.
     */
    public Boolean getPushEnable() {
        return String.valueOf(IsPushEnum.OPEN.getCode()).equals(isPush);
    }
}
