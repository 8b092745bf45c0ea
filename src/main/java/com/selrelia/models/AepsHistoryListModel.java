/*
 * Holds a parsed JSON reply with a status code, a status text and a list of request records, each
 * a DataBean with amounts, dates, identifiers and a BTNCOLOR string. The outer objectFromData
 * parses the whole reply in one Gson call. That call fills every field, including each DataBean in
 * data, by matching JSON keys to field names with exactly the same spelling and case. Setters play
 * no part in parsing.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class AepsHistoryListModel {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Creates a fresh Gson on every call. Malformed input throws JsonSyntaxException, and keys
     * absent from the JSON leave their fields null.
     */
    public static AepsHistoryListModel objectFromData(String str) {

        return new Gson().fromJson(str, AepsHistoryListModel.class);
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
     * Returns the live list rather than a copy, and null when the reply has no data key.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Amount, Charge and TotalAepsBalance are boxed Doubles, so an absent key gives null and
         * callers must check before unboxing.
         */
        private Double Amount;
        private String RequestID;
        private String RequestStatus;
        private String TransactionID;
        private String PaidDate;
        private String RequestDate;
        private Double Charge;
        private String NAME;
        private String LOGINID;
        private String BTNCOLOR;
        private String rrn;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value. A number arrives as
         * Double, a string as String, a JSON object as a map and a JSON array as a list, so
         * callers must check the type before casting.
         */
        private Object AEPSApproveAmount;
        private Double TotalAepsBalance;

        /**
         * Parses one record alone; the records inside data are already built by the outer parse.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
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

        public String getRequestStatus() {
            return RequestStatus;
        }

        public void setRequestStatus(String RequestStatus) {
            this.RequestStatus = RequestStatus;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
        }

        public String getPaidDate() {
            return PaidDate;
        }

        public void setPaidDate(String PaidDate) {
            this.PaidDate = PaidDate;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String RequestDate) {
            this.RequestDate = RequestDate;
        }

        public Double getCharge() {
            return Charge;
        }

        public void setCharge(Double Charge) {
            this.Charge = Charge;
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

        public String getBTNCOLOR() {
            return BTNCOLOR;
        }

        public void setBTNCOLOR(String BTNCOLOR) {
            this.BTNCOLOR = BTNCOLOR;
        }

        public String getRrn() {
            return rrn;
        }

        public void setRrn(String rrn) {
            this.rrn = rrn;
        }

        public Object getAEPSApproveAmount() {
            return AEPSApproveAmount;
        }

        public void setAEPSApproveAmount(Object AEPSApproveAmount) {
            this.AEPSApproveAmount = AEPSApproveAmount;
        }

        public Double getTotalAepsBalance() {
            return TotalAepsBalance;
        }

        public void setTotalAepsBalance(Double TotalAepsBalance) {
            this.TotalAepsBalance = TotalAepsBalance;
        }
    }



}
