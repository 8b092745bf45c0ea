package com.selrelia.models;

/**
 * Rows of the upisendhistory call.
 */
public class UpiSendModelClass {

    public static class DataBean {

        private Double Surcharge;
        private String AccountNumber;
        private String Name;
        private String rrn;
        /**
         * Success/Processed, processing, failed, Refund or on hold; must not be null.
         */
        private String status;
        private String AddDate;
        private String loginid;
        private Double Amount;
        /**
         * Receipt key: UPISendReceipt.aspx?TransID=TransID.
         */
        private String TransID;
        /**
         * Row expand state kept on the client; no response key fills it.
         */
        private boolean expanded;

        public Double getSurcharge() {
            return Surcharge;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getName() {
            return Name;
        }

        public String getRrn() {
            return rrn;
        }

        public String getStatus() {
            return status;
        }

        public String getAddDate() {
            return AddDate;
        }

        public String getLoginid() {
            return loginid;
        }

        public Double getAmount() {
            return Amount;
        }

        public String getTransID() {
            return TransID;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
