/*
 * Holds a parsed JSON reply made of a status code, a status text and a list of transaction
 * records, each one a DataBean. objectFromData passes the whole string to Gson in one call. Gson
 * fills fields by reflection, matching JSON keys to field names exactly and case-sensitively, so
 * the nested list is built in that same call and no setter is used.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class AadharpayListModel {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Builds a new Gson on every call. Malformed JSON throws JsonSyntaxException, absent keys
     * leave their fields null, and unknown keys are ignored.
     */
    public static AadharpayListModel objectFromData(String str) {

        return new Gson().fromJson(str, AadharpayListModel.class);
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
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * model. It is null when the reply had no data key.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String TxnType;
        private String status;
        /**
         * A boxed Double, so a missing Amount stays null, and unboxing it into a double would
         * throw.
         */
        private Double Amount;
        private String RequestID;
        private String Aadharno;
        private String rrn;
        private String AddDate;
        private String NAME;
        private String LOGINID;

        /**
         * Parses a single record on its own; the outer objectFromData already builds these records
         * for the data array.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTxnType() {
            return TxnType;
        }

        public void setTxnType(String TxnType) {
            this.TxnType = TxnType;
        }

        public Double getAmount() {
            return Amount;
        }

        public void setAmount(Double Amount) {
            this.Amount = Amount;
        }

        public String getRequestID() {
            return RequestID;
        }

        public void setRequestID(String RequestID) {
            this.RequestID = RequestID;
        }

        public String getAadharno() {
            return Aadharno;
        }

        public void setAadharno(String Aadharno) {
            this.Aadharno = Aadharno;
        }

        public String getRrn() {
            return rrn;
        }

        public void setRrn(String rrn) {
            this.rrn = rrn;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getLOGINID() {
            return LOGINID;
        }

        public void setLOGINID(String LOGINID) {
            this.LOGINID = LOGINID;
        }
    }
}
