package com.selrelia.models;

import java.util.List;

/**
 * Member roles of the downlinerole call. RoleID is sent back to the downline call.
 */
public class DownlinerollModelClass {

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

        private int RoleID;
        private String RoleName;

        public int getRoleID() {
            return RoleID;
        }

        public String getRoleName() {
            return RoleName;
        }
    }
}
