package com.tellaro.smartdoor.entity.response;

import java.util.List;

/**
 * One page of property bills.
 */
public class GetBillResponseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bill: id, amount and whether it is ticked for payment.
     */
    public static class ListBean {
        private String id;
        private String amount;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
