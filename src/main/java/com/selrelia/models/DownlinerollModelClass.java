package com.selrelia.models;

/**
 * Member roles of the downlinerole call. RoleID is sent back to the downline call.
 */
public class DownlinerollModelClass {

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
