package com.selrelia.newdmt.models;

/**
 * Beneficiaries of the getbeneficiarydetailsspecial call, kept in
 * AppController.newdmtbenedetails. ID is the beneficiary id sent to deleteben and sendmoneyspecial.
 */
public class NewDMTBeneDeatailsModel {

    public static class DataBean {

        private Integer ID;
        private String Name;
        private String mobileno;
        private String AccountType;
        private String AccountNumber;
        private String ifsc;

        public Integer getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getMobileno() {
            return mobileno;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getIfsc() {
            return ifsc;
        }
    }
}
