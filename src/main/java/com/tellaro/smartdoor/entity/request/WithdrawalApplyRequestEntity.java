package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for amount and userVillageId strings.
 */
public class WithdrawalApplyRequestEntity {
    /**
     * amount is kept as text; nothing here parses it or checks it for sign or range.
     */
    String amount;
    String userVillageId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUserVillageId() {
        return userVillageId;
    }

    public void setUserVillageId(String userVillageId) {
        this.userVillageId = userVillageId;
    }
}
