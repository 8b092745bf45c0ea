/*
 * Holds a verification response as a status code, a status text and one nested DataBean, read and
 * written only through getters and setters. Here data is a single object, not a list. The class
 * does no JSON parsing and uses no @SerializedName, so a name-based mapper must find keys spelled
 * exactly like the fields, such as verification_status, cyrus_id and orderId.
 */
package com.selrelia.models;

public class VerifiyModel {

    /**
     * Null when the response carries no "data" object, so callers must check it before reading any
     * nested value.
     */
    private DataBean data;
    private String status;
    private String statuscode;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String verification_status;
        /**
         * Balances and amounts are Strings, so callers must parse them before arithmetic and
         * handle text that is not a number.
         */
        private String opening_bal;
        private String charged_amt;
        private String locked_amt;
        private String benename;
        private String bankrefno;
        private String remarks;
        private String cyrus_id;
        /**
         * orderId and cyrusOrderId use camel case while the other fields use underscores. Each
         * name is the literal key it binds, so the two styles cannot be made uniform without
         * changing the keys.
         */
        private String orderId;
        private String cyrusOrderId;

        public String getCyrusOrderId() {
            return cyrusOrderId;
        }

        public void setCyrusOrderId(String cyrusOrderId) {
            this.cyrusOrderId = cyrusOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCyrus_id() {
            return cyrus_id;
        }

        public void setCyrus_id(String cyrus_id) {
            this.cyrus_id = cyrus_id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getBankrefno() {
            return bankrefno;
        }

        public void setBankrefno(String bankrefno) {
            this.bankrefno = bankrefno;
        }

        public String getBenename() {
            return benename;
        }

        public void setBenename(String benename) {
            this.benename = benename;
        }

        public String getLocked_amt() {
            return locked_amt;
        }

        public void setLocked_amt(String locked_amt) {
            this.locked_amt = locked_amt;
        }

        public String getCharged_amt() {
            return charged_amt;
        }

        public void setCharged_amt(String charged_amt) {
            this.charged_amt = charged_amt;
        }

        public String getOpening_bal() {
            return opening_bal;
        }

        public void setOpening_bal(String opening_bal) {
            this.opening_bal = opening_bal;
        }

        public String getVerification_status() {
            return verification_status;
        }

        public void setVerification_status(String verification_status) {
            this.verification_status = verification_status;
        }
    }
}
