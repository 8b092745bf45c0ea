/*
 * Holds a parsed JSON reply with a status code, a status text and a list of wallet history rows,
 * each a DataBean. One Gson call in objectFromData builds the whole structure, binding each JSON
 * key to the field of identical spelling and case. The balance key must therefore read BALANCE
 * exactly.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class AepswallethistoryModel {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Creates a new Gson per call; input that is not valid JSON throws JsonSyntaxException.
     */
    public static AepswallethistoryModel objectFromData(String str) {

        return new Gson().fromJson(str, AepswallethistoryModel.class);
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
     * Returns the same list object the model holds, or null when the reply omitted data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * msrno starts lowercase here, so this class reads the key msrno and not Msrno. Amount and
         * BALANCE are boxed and stay null when their keys are missing.
         */
        private Integer msrno;
        private Double Amount;
        private Double BALANCE;
        private String NARRATION;
        private String AddDate;
        private String NAME;
        private String LOGINID;
        private String TransID;

        /**
         * Parses one row alone; the rows in data come from the outer parse.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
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

        public String getTransID() {
            return TransID;
        }

        public void setTransID(String TransID) {
            this.TransID = TransID;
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
