/*
 * Holds a parsed JSON reply with a status code, a status text and a list of bank account records.
 * objectFromData passes the whole string to Gson, which fills the wrapper and every DataBean in
 * data by matching JSON keys to field names exactly, including case. The setters are not called
 * during parsing. Each record holds numeric identifiers, account and branch text, two Boolean
 * flags and two date strings.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class BankDetails {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Builds a new Gson for every call. Malformed JSON throws JsonSyntaxException, and absent keys
     * leave their fields null.
     */
    public static BankDetails objectFromData(String str) {

        return new Gson().fromJson(str, BankDetails.class);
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

    /**
     * Returns the list the model holds, not a copy, or null when the reply has no data key.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * ID, Msrno and BankID are boxed Integers. Each is null when its key is absent, and a
         * fractional or out-of-range number fails the whole parse.
         */
        private Integer ID;
        private Integer Msrno;
        private Integer BankID;
        private String Name;
        private String IFSCCode;
        /**
         * Kept as a String, so a JSON number under this key is stored as its text rather than
         * converted.
         */
        private String AccountNumber;
        private String AccountHolderName;
        private String BranchName;
        /**
         * IsActive and IsDelete are boxed Booleans with is-prefixed getters. Each getter returns
         * null when its key is missing, which throws if the result is unboxed in a condition.
         */
        private Boolean IsActive;
        private Boolean IsDelete;
        /**
         * AddDate and LastUpdate stay as the raw strings from the JSON; no date parsing happens
         * here.
         */
        private String AddDate;
        private String LastUpdate;
        private String MemberID;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public Integer getMsrno() {
            return Msrno;
        }

        public void setMsrno(Integer Msrno) {
            this.Msrno = Msrno;
        }

        public Integer getBankID() {
            return BankID;
        }

        public void setBankID(Integer BankID) {
            this.BankID = BankID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIFSCCode() {
            return IFSCCode;
        }

        public void setIFSCCode(String IFSCCode) {
            this.IFSCCode = IFSCCode;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public void setAccountNumber(String AccountNumber) {
            this.AccountNumber = AccountNumber;
        }

        public String getAccountHolderName() {
            return AccountHolderName;
        }

        public void setAccountHolderName(String AccountHolderName) {
            this.AccountHolderName = AccountHolderName;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public Boolean isIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public Boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(Boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getLastUpdate() {
            return LastUpdate;
        }

        public void setLastUpdate(String LastUpdate) {
            this.LastUpdate = LastUpdate;
        }

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String MemberID) {
            this.MemberID = MemberID;
        }
    }
}
