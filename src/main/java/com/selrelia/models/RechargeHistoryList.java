package com.selrelia.models;

/**
 * Rows of the historyreport call.
 */
public class RechargeHistoryList {

    public static class DataBean {

        /**
         * Searched with contains(); must not be null.
         */
        private String mobileno;
        private String TransID;
        private String SERVICENAME;
        private String OPERATORNAME;
        private Double Amount;
        /**
         * Success, Queued, failed or Refunded; must not be null.
         */
        private String status;
        /**
         * Read for successful rows; must not be null there.
         */
        private String DisputeStatus;
        /**
         * Shown as the operator id.
         */
        private String apimessage;
        private String AddDate;
        /**
         * Row expand state kept on the client; no response key fills it.
         */
        private boolean expanded;

        public String getMobileno() {
            return mobileno;
        }

        public String getTransID() {
            return TransID;
        }

        public String getSERVICENAME() {
            return SERVICENAME;
        }

        public String getOPERATORNAME() {
            return OPERATORNAME;
        }

        public Double getAmount() {
            return Amount;
        }

        public String getStatus() {
            return status;
        }

        public String getDisputeStatus() {
            return DisputeStatus;
        }

        public String getApimessage() {
            return apimessage;
        }

        public String getAddDate() {
            return AddDate;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
