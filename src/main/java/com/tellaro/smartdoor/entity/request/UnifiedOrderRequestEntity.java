package com.tellaro.smartdoor.entity.request;

/**
 * A plain holder for a single orderNo string, null until set.
 */
public class UnifiedOrderRequestEntity {
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    String orderNo;
}
