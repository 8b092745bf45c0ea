/*
 * Models a JSON response listing accounts, each with a name, mobile, login id, identity document
 * numbers, role, two wallet balances, flags and a shop name. objectFromData on the outer class
 * parses the full response, including every nested entry, while DataBean.objectFromData parses a
 * single entry. Both build a new default Gson and bind JSON keys to fields by exact name.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class DownelineList {
    private String status;
    private String statuscode;
    private List<DataBean> data;

    /**
     * Returns the outer object with data left null if the JSON has no data key, so guard getData()
     * before iterating.
     */
    public static DownelineList objectFromData(String str) {

        return new Gson().fromJson(str, DownelineList.class);
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {


        /**
         * Field names double as JSON keys, so renaming Name to name would stop Gson filling it
         * from a "Name" key, while renaming the getter changes nothing in parsing.
         */
        private String Name;
        private String Mobile;
        private String LoginID;
        private String Pan;
        private String Aadhar;
        /**
         * IsActive and ActiveProfile are separate boxed flags; either is null when its key is
         * absent, so compare with Boolean.TRUE.equals instead of unboxing.
         */
        private Boolean IsActive;
        private String BCRegistrationID;
        private String CreatedDate;
        /**
         * Wallet amounts arrive as Double, so a value such as 100.1 is not held exactly in binary;
         * round or format before display or comparison.
         */
        private Double MainWallet;
        private String RoleName;
        /**
         * RoleID and RoleName are read from separate keys; nothing here checks that they agree.
         */
        private Integer RoleID;
        private Double AEPSWallet;
        private Boolean ActiveProfile;
        private String ShopName;

        /**
         * Parses one entry on its own; malformed text throws JsonSyntaxException and a null
         * argument yields null.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getLoginID() {
            return LoginID;
        }

        public void setLoginID(String LoginID) {
            this.LoginID = LoginID;
        }

        public String getPan() {
            return Pan;
        }

        public void setPan(String Pan) {
            this.Pan = Pan;
        }

        public String getAadhar() {
            return Aadhar;
        }

        public void setAadhar(String Aadhar) {
            this.Aadhar = Aadhar;
        }

        public Boolean getIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public String getBCRegistrationID() {
            return BCRegistrationID;
        }

        public void setBCRegistrationID(String BCRegistrationID) {
            this.BCRegistrationID = BCRegistrationID;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public Double getMainWallet() {
            return MainWallet;
        }

        public void setMainWallet(Double MainWallet) {
            this.MainWallet = MainWallet;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public Integer getRoleID() {
            return RoleID;
        }

        public void setRoleID(Integer RoleID) {
            this.RoleID = RoleID;
        }

        public Double getAEPSWallet() {
            return AEPSWallet;
        }

        public void setAEPSWallet(Double AEPSWallet) {
            this.AEPSWallet = AEPSWallet;
        }

        public Boolean getActiveProfile() {
            return ActiveProfile;
        }

        public void setActiveProfile(Boolean ActiveProfile) {
            this.ActiveProfile = ActiveProfile;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }
}
