package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for a single billId string, null until set.
 */
public class GetBillIOrderRequestEntity {
    String billId;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
