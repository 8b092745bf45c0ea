package com.selrelia.models;

import java.util.List;

/**
 * Bill-payment categories of the bbpsservice call. The grid picks each icon by Name.
 */
public class AllrechargeModelclass {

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
