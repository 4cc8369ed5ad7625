/*
 * A plain holder for content and cuvId strings, each null until set; nothing here checks or
 * converts them.
 */
package com.tellaro.smartdoor.entity.request;

public class AddFeedbackRequestEntity {
    String content;
    String cuvId;

    public String getCuvId() {
        return cuvId;
    }

    public void setCuvId(String cuvId) {
        this.cuvId = cuvId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
