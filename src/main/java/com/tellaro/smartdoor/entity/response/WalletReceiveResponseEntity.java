package com.tellaro.smartdoor.entity.response;

/**
 * Amount received from a red packet.
 */
public class WalletReceiveResponseEntity {
    private String receiveAmount;

    public String getReceiveAmount() {
        return receiveAmount;
    }
}
