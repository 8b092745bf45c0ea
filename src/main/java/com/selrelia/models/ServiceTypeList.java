package com.selrelia.models;

import java.util.List;

/**
 * Service sections of the dashboard services form post (Retrofit). Each section carries its
 * icons as a JSON array in text form.
 */
public class ServiceTypeList {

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
         * A JSON array, as a string, of ServiceIconList objects; null skips the section's grid.
         */
        private String ServiceData;

        public String getName() {
            return Name;
        }

        public String getServiceData() {
            return ServiceData;
        }
    }
}
