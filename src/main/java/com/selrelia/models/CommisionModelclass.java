package com.selrelia.models;

import java.util.List;

/**
 * Service names of the commissionlistservicename call; the chosen Name is sent back to
 * commissionaccordingservicename.
 */
public class CommisionModelclass {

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
