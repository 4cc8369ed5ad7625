package com.tellaro.smartdoor.entity.response;

/**
 * The user's wallet totals: balance, income and expenditure.
 */
public class GetWalletResponseEntity {
    private String balance;
    private String income;
    private String expenditure;

    public String getBalance() {
        return balance;
    }

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }
}
