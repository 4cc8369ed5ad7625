package com.tellaro.smartdoor.entity.response;

import java.util.List;

/**
 * One page of the door-opening log.
 */
public class GetDoorLogResponseEntity {
    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * One door-opening record: who, which door of which village, when (and its date for grouping)
     * and the result text.
     */
    public static class RecordListBean {
        private String name;
        private String doorName;
        private String villageName;
        private String openTime;
        private String formateData;
        private String statusStr;

        public String getName() {
            return name;
        }

        public String getDoorName() {
            return doorName;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getFormateData() {
            return formateData;
        }

        public String getStatusStr() {
            return statusStr;
        }
    }
}
