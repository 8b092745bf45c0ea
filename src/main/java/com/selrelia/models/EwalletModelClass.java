/*
 * Models a JSON response of ledger rows, each with an amount, a running balance, a narration, a
 * transaction id, a factor string, a date and the account's name and login id. objectFromData maps
 * the raw text through a new Gson using exact field-name keys. Every row also keeps an expanded
 * flag that is set only through its accessors.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class EwalletModelClass {
    private String status;
    private String statuscode;
    private List<DataBean> data;

    public static EwalletModelClass objectFromData(String str) {

        return new Gson().fromJson(str, EwalletModelClass.class);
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

        private Integer msrno;
        /**
         * Amount and BALANCE are boxed Double, so an absent key leaves null; the balance is read
         * as sent and is not recomputed from Amount here.
         */
        private Double Amount;
        private Double BALANCE;
        private String NARRATION;
        private String TransactionID;
        /**
         * Kept as the raw String from the response; nothing here interprets its value.
         */
        private String Factor;
        private String AddDate;
        private String NAME;
        private String LOGINID;
        /**
         * Primitive, so it starts false and stays false through parsing unless the JSON has an
         * "expanded" key.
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

        public String getFactor() {
            return Factor;
        }

        /**
         * Assigns the field without this., which works because the parameter name factor differs
         * in case from the field Factor.
         */
        public void setFactor(String factor) {
            Factor = factor;
        }

        public Integer getMsrno() {
            return msrno;
        }

        public void setMsrno(Integer msrno) {
            this.msrno = msrno;
        }

        public Double getAmount() {
            return Amount;
        }

        public void setAmount(Double Amount) {
            this.Amount = Amount;
        }

        public Double getBALANCE() {
            return BALANCE;
        }

        public void setBALANCE(Double BALANCE) {
            this.BALANCE = BALANCE;
        }

        public String getNARRATION() {
            return NARRATION;
        }

        public void setNARRATION(String NARRATION) {
            this.NARRATION = NARRATION;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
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
