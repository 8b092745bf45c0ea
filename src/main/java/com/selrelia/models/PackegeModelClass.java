package com.selrelia.models;

import java.util.List;

/**
 * Member packages. The sign-up screens only declare a list of DataBean and read nothing from it.
 */
public class PackegeModelClass {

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
