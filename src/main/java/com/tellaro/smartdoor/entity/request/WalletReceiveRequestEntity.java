package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for userVillageId and villageRedpackId strings, both null until their setters
 * run.
 */
public class WalletReceiveRequestEntity {
    public String getUserVillageId() {
        return userVillageId;
    }

    public void setUserVillageId(String userVillageId) {
        this.userVillageId = userVillageId;
    }

    public String getVillageRedpackId() {
        return villageRedpackId;
    }

    public void setVillageRedpackId(String villageRedpackId) {
        this.villageRedpackId = villageRedpackId;
    }

    /**
     * Both fields are package-private, so classes in the same package can read or write them
     * without the accessors.
     */
    String userVillageId;
    String villageRedpackId;
}
