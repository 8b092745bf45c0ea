package com.selrelia.models;

import java.util.List;

/**
 * Rows of the mahamatmhistory call.
 */
public class MahaMatmListModelClass {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String NAME;
        private String bankrrn;
        /**
         * Success, pending, failed, Refund or on hold; read without a null check.
         */
        private String status;
        private String AddDate;
        private String LOGINID;
        private Double Amount;
        /**
         * Receipt key: the print button opens matm1.aspx?GUID=RefID.
         */
        private String RefID;
        /**
         * Row expand state kept on the client; no response key fills it.
         */
        private boolean expanded;

        public String getNAME() {
            return NAME;
        }

        public String getBankrrn() {
            return bankrrn;
        }

        public String getStatus() {
            return status;
        }

        public String getAddDate() {
            return AddDate;
        }

        public String getLOGINID() {
            return LOGINID;
        }

        public Double getAmount() {
            return Amount;
        }

        public String getRefID() {
            return RefID;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
