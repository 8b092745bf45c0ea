/*
 * Holds a parsed JSON response made of a status, a status code and a list of transaction rows,
 * each row carrying amounts, bank details, identifiers and a date string. The static
 * objectFromData methods hand the raw text to Gson, which fills fields by matching JSON keys to
 * field names exactly, case included, so the field spelling and not the getter name decides which
 * key a field reads. The outer parse fills the nested rows in one pass, and
 * DataBean.objectFromData parses a single row on its own. Besides the parsed values, each row
 * keeps an expanded flag that callers flip through its accessors.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class DmtTransactionHistoryList {
    private String status;
    private String statuscode;
    private List<DataBean> data;

    /**
     * Builds a fresh default Gson on each call, so no state is shared between parses; malformed
     * text throws Gson's JsonSyntaxException, and a null argument yields null instead of an
     * object.
     */
    public static DmtTransactionHistoryList objectFromData(String str) {

        return new Gson().fromJson(str, DmtTransactionHistoryList.class);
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
         * Numbers are boxed here, so a key absent from the JSON leaves null and not zero; callers
         * must null-check before unboxing, for example when adding Amount and Surcharge.
         */
        private Integer msrno;
        private String number;
        private Double Amount;
        private String ifsc;
        private Double Surcharge;
        private String status;
        private String TransID;
        private String rrn;
        private String AddDate;
        private String NAME;
        private String LOGINID;
        private String bank_name;
        private String reference_number;
        private Double FinalAmount;
        /**
         * Primitive, so it starts false and is only filled from the response if it carries an
         * "expanded" key; otherwise it changes only through setExpanded.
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

        /**
         * FinalAmount is returned as parsed; nothing here derives it from Amount and Surcharge.
         */
        public Double getFinalAmount() {
            return FinalAmount;
        }

        public void setFinalAmount(Double finalAmount) {
            FinalAmount = finalAmount;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public Integer getMsrno() {
            return msrno;
        }

        public void setMsrno(Integer msrno) {
            this.msrno = msrno;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public Double getAmount() {
            return Amount;
        }

        public void setAmount(Double Amount) {
            this.Amount = Amount;
        }

        public String getIfsc() {
            return ifsc;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public Double getSurcharge() {
            return Surcharge;
        }

        public void setSurcharge(Double Surcharge) {
            this.Surcharge = Surcharge;
        }

        public String getReference_number() {
            return reference_number;
        }

        public void setReference_number(String reference_number) {
            this.reference_number = reference_number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTransID() {
            return TransID;
        }

        public void setTransID(String TransID) {
            this.TransID = TransID;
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
