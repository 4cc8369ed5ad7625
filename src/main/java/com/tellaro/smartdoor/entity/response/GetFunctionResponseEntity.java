package com.tellaro.smartdoor.entity.response;

import java.util.List;

/**
 * The user's menu of functions on the "my" page.
 */
public class GetFunctionResponseEntity {
    private List<FunctionMenuListBean> functionMenuList;

    public List<FunctionMenuListBean> getFunctionMenuList() {
        return functionMenuList;
    }

    /**
     * One menu entry: its name, icon URL and signValue, which picks the screen it opens.
     */
    public static class FunctionMenuListBean {
        private String name;
        private String icon;
        private String signValue;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSignValue() {
            return signValue;
        }
    }
}
