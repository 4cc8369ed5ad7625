/*
 * Carries one page of messages as a list of ListBean rows, each exposing its values only through
 * getters.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class GetOpenSystemMessageResponseEntity {
    /**
     * Null when no list was supplied, so callers must check it before iterating; a missing page
     * and an empty page are different here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message: id, type ("3" = real-name review), title, content, time, read flag ("0" =
     * unread) and review state.
     */
    public static class ListBean {
        private String id;
        /**
         * The type, read flag and review state are all strings, so checks against codes such as
         * "3" or "0" must use equals rather than ==.
         */
        private String type;
        private String title;
        private String content;
        private String addTime;
        private String isRead;
        private String isReal;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getIsReal() {
            return isReal;
        }
    }
}
