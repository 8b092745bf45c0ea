package com.selrelia.models;

import java.util.List;

/**
 * DMT customer registration. NewDmtRegistrationActivity only declares a list of DataBean.
 */
public class RegistrationModelclass {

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

    }
}
