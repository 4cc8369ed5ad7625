/*
 * Holds the unread message count; a count that was never set reads as 0.
 */
package com.tellaro.smartdoor.entity.response;

/**
 * Number of unread messages.
 */
public class GetNotReadCountResponseEntity {
    private int notReadMessageCount;

    public int getNotReadMessageCount() {
        return notReadMessageCount;
    }
}
