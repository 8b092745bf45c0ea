/*
 * Models a JSON response listing loan accounts, each with an account number and status, the amount
 * lent, interest charged and amounts received, ids, a given date, a name and an expanded flag. It
 * has no parse helper, so the caller hands the class to a JSON mapper; Gson would bind keys to
 * fields by their exact names.
 */
package com.selrelia.models;

import java.util.List;

public class LoanListModel {


    private String status;
    private String statuscode;
    private List<DataBean> data;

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
         * All numbers are primitives, so an absent key reads as 0, and under Gson a JSON null on
         * these fields also leaves 0.
         */
        private int MSRNO;
        private String ACCOUNT_STATUS;
        private String LoanAccountNo;
        /**
         * Amounts are double, so figures derived from them, such as LOANAMT 1000.0 minus
         * RECEIVEDPRINCIPAL 250.0 giving 750.0, carry binary rounding for non-round values; no
         * such derivation is done here.
         */
        private double LOANAMT;
        private double INTEREST_AMOUNT;
        private double RECEIVEDINTEREST;
        private double RECEIVEDPRINCIPAL;
        private int APPLICATIONID;
        /**
         * The given date stays as the server's string; nothing here parses it.
         */
        private String LOAN_GIVEN_DATE;
        private String Name;
        private int LOAN_DISBURSEMENT_ID;
        /**
         * Starts false and changes only through setExpanded unless the JSON carries an "expanded"
         * key.
         */
        private boolean expanded;

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public String getLoanAccountNo() {
            return LoanAccountNo;
        }

        /**
         * Assigns without this. because the parameter loanAccountNo differs in case from the field
         * LoanAccountNo.
         */
        public void setLoanAccountNo(String loanAccountNo) {
            LoanAccountNo = loanAccountNo;
        }

        public int getAPPLICATIONID() {
            return APPLICATIONID;
        }

        public void setAPPLICATIONID(int APPLICATIONID) {
            this.APPLICATIONID = APPLICATIONID;
        }

        public String getLOAN_GIVEN_DATE() {
            return LOAN_GIVEN_DATE;
        }

        public void setLOAN_GIVEN_DATE(String LOAN_GIVEN_DATE) {
            this.LOAN_GIVEN_DATE = LOAN_GIVEN_DATE;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getLOAN_DISBURSEMENT_ID() {
            return LOAN_DISBURSEMENT_ID;
        }

        public void setLOAN_DISBURSEMENT_ID(int LOAN_DISBURSEMENT_ID) {
            this.LOAN_DISBURSEMENT_ID = LOAN_DISBURSEMENT_ID;
        }

        public int getMSRNO() {
            return MSRNO;
        }

        public void setMSRNO(int MSRNO) {
            this.MSRNO = MSRNO;
        }

        public double getLOANAMT() {
            return LOANAMT;
        }

        public void setLOANAMT(double LOANAMT) {
            this.LOANAMT = LOANAMT;
        }

        public String getACCOUNT_STATUS() {
            return ACCOUNT_STATUS;
        }

        public void setACCOUNT_STATUS(String ACCOUNT_STATUS) {
            this.ACCOUNT_STATUS = ACCOUNT_STATUS;
        }

        public double getINTEREST_AMOUNT() {
            return INTEREST_AMOUNT;
        }

        public void setINTEREST_AMOUNT(double INTEREST_AMOUNT) {
            this.INTEREST_AMOUNT = INTEREST_AMOUNT;
        }

        public double getRECEIVEDPRINCIPAL() {
            return RECEIVEDPRINCIPAL;
        }

        public void setRECEIVEDPRINCIPAL(double RECEIVEDPRINCIPAL) {
            this.RECEIVEDPRINCIPAL = RECEIVEDPRINCIPAL;
        }

        public double getRECEIVEDINTEREST() {
            return RECEIVEDINTEREST;
        }

        public void setRECEIVEDINTEREST(double RECEIVEDINTEREST) {
            this.RECEIVEDINTEREST = RECEIVEDINTEREST;
        }
    }
}
