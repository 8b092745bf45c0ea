package com.selrelia.models;

import java.util.List;

/**
 * Offline services of the offlineservicelink call. Tapping one opens its Link in a browser.
 */
public class OfflineModelClass {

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
        private String Image;
        /**
         * Opened when not empty; must not be null.
         */
        private String Link;

        public String getName() {
            return Name;
        }

        public String getImage() {
            return Image;
        }

        public String getLink() {
            return Link;
        }
    }
}
