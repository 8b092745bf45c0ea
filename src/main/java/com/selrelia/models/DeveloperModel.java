/*
 * Holds a parsed JSON reply with a status code, a status text and a list of records, each giving
 * an ID, a name, an amount, an active flag, a MemberID and a date. objectFromData hands the whole
 * string to Gson. Gson fills the wrapper and each element of data from the JSON keys of identical
 * spelling.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class DeveloperModel {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Creates a new Gson per call. Malformed JSON throws JsonSyntaxException, and missing keys
     * leave their fields null.
     */
    public static DeveloperModel objectFromData(String str) {

        return new Gson().fromJson(str, DeveloperModel.class);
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
     * Returns the stored list itself, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private Integer ID;
        private String Name;
        private Double Amount;
        /**
         * A boxed Boolean, so getIsActive returns null when the key is absent.
         */
        private Boolean IsActive;
        /**
         * MemberID is an Integer here, so a non-numeric value under that key fails the whole
         * parse.
         */
        private Integer MemberID;
        private String AddDate;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Double getAmount() {
            return Amount;
        }

        public void setAmount(Double Amount) {
            this.Amount = Amount;
        }

        public Boolean getIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public Integer getMemberID() {
            return MemberID;
        }

        public void setMemberID(Integer MemberID) {
            this.MemberID = MemberID;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }
    }
}
