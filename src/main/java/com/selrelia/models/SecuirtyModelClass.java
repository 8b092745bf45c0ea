package com.selrelia.models;

import java.util.List;

/**
 * Tips of the securitytips call.
 */
public class SecuirtyModelClass {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Name;
        /**
         * HTML, flattened for display.
         */
        private String Description;

        public String getName() {
            return Name;
        }

        public String getDescription() {
            return Description;
        }
    }
}
