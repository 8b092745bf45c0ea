package com.selrelia.models;

import java.util.List;

/**
 * Saved UPI ids of the upilist call.
 */
public class UpiIdModelClass {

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

        private String account_number;

        public String getAccount_number() {
            return account_number;
        }
    }
}
