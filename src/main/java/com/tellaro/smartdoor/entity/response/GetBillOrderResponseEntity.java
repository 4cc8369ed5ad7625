package com.tellaro.smartdoor.entity.response;

/**
 * Order created for paying bills: its order number.
 */
public class GetBillOrderResponseEntity {
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }
}
