package com.cyrotec.models;

import java.util.List;

/**
 * Biometric devices of the devicelist call.
 */
public class DevicelistModelClass {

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

        public String getName() {
            return Name;
        }
    }
}
