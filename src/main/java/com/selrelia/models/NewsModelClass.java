package com.selrelia.models;

import java.util.List;

/**
 * News items of the getnews call, the same rows MainActivity reads as Name and Description.
 */
public class NewsModelClass {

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
         * May hold HTML.
         */
        private String Description;
        private String AddDate;

        public String getName() {
            return Name;
        }

        public String getDescription() {
            return Description;
        }

        public String getAddDate() {
            return AddDate;
        }
    }
}
