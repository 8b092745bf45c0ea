/*
 * Holds a parsed JSON reply with a status code, a status text and a list of transaction records.
 * The outer objectFromData fills the whole tree in one Gson call by matching JSON keys to field
 * names, with one key renamed through SerializedName. Each record also carries an expanded flag
 * with its own accessors. The parse sets that flag only if the JSON has an expanded key, so
 * otherwise it starts false and changes only when a caller uses setExpanded.
 */
package com.selrelia.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AepsTransactionHistoryList {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Builds a new Gson on every call. Malformed JSON throws JsonSyntaxException, and missing keys
     * leave the boxed fields null.
     */
    public static AepsTransactionHistoryList objectFromData(String str) {

        return new Gson().fromJson(str, AepsTransactionHistoryList.class);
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
     * Hands out the stored list itself, so toggling expanded on an element of this list changes
     * the record held by the model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private Double Amount;
        private Double Commission;
        private String mobilenumber;
        private String adhaarnumber;
        private String transcationtype;
        /**
         * The JSON key contains a space, which no Java field name can hold, so this annotation
         * binds that key to the field below. Renaming the field keeps the mapping, while changing
         * this string breaks it.
         */
        @SerializedName("Member Name")
        private String _$MemberName67;
        private String MemberID;
        /**
         * Msrno and ID are boxed Integers. A JSON number with a fraction or outside int range
         * fails the whole parse with JsonSyntaxException, and an absent key gives null.
         */
        private Integer Msrno;
        private String Status;
        private String message;
        private String AddDate;
        private Integer ID;
        private String bankrrn;
        private String referenceno;
        /**
         * A primitive boolean, so unlike the boxed fields it can never be null, and it defaults to
         * false when the JSON lacks the key.
         */
        private boolean expanded;

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getReferenceno() {
            return referenceno;
        }

        public void setReferenceno(String referenceno) {
            this.referenceno = referenceno;
        }

        public String getBankrrn() {
            return bankrrn;
        }

        public void setBankrrn(String bankrrn) {
            this.bankrrn = bankrrn;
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

        public String getMemberID() {
            return MemberID;
        }

        public void setMemberID(String MemberID) {
            this.MemberID = MemberID;
        }

        public String get_$MemberName67() {
            return _$MemberName67;
        }

        public void set_$MemberName67(String _$MemberName67) {
            this._$MemberName67 = _$MemberName67;
        }

        public String getTranscationtype() {
            return transcationtype;
        }

        public void setTranscationtype(String transcationtype) {
            this.transcationtype = transcationtype;
        }

        public String getAdhaarnumber() {
            return adhaarnumber;
        }

        public void setAdhaarnumber(String adhaarnumber) {
            this.adhaarnumber = adhaarnumber;
        }

        public String getMobilenumber() {
            return mobilenumber;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public Double getAmount() {
            return Amount;
        }

        public void setAmount(Double Amount) {
            this.Amount = Amount;
        }

        public Double getCommission() {
            return Commission;
        }

        public void setCommission(Double Commission) {
            this.Commission = Commission;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }
    }
}
