package com.selrelia.models;

import java.util.List;

/**
 * Operators of the bbpsoperator call. ID is the operator key the bill screens send as spkey.
 */
public class AllRechargeOperatorList {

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

        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }
}
