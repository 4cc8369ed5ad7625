package com.tellaro.smartdoor.entity.response;

/**
 * The user's QR door pass: its content, refresh interval in seconds and the text shown when there
 * is none.
 */
public class GetUserQrCodeResponseEntity {
    private String qrCodeContent;
    private String refreshInterval;
    private String complianceStr;

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public String getRefreshInterval() {
        return refreshInterval;
    }

    public String getComplianceStr() {
        return complianceStr;
    }
}
