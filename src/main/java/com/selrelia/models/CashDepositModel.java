/*
 * Read-only holder for one cash deposit history row; its fields have getters only and are filled
 * when each row is parsed.
 */
package com.selrelia.models;

/**
 * Rows of the cashdeposit history call.
 */
public class CashDepositModel {

    public static class DataBean {

        /**
         * Amount is a boxed Double and stays null when a row lacks it, so unboxing or formatting
         * it needs a null check first.
         */
        private Double Amount;
        private String bankrrn;
        private String accountnumber;
        /**
         * Approved, pending or Rejected; the adapter reads it without a null check.
         */
        private String status;
        /**
         * AddDate is kept as the raw text sent; nothing here parses it.
         */
        private String AddDate;
        private String NAME;
        private String mobilenumber;

        public Double getAmount() {
            return Amount;
        }

        public String getBankrrn() {
            return bankrrn;
        }

        public String getAccountnumber() {
            return accountnumber;
        }

        public String getStatus() {
            return status;
        }

        public String getAddDate() {
            return AddDate;
        }

        public String getNAME() {
            return NAME;
        }

        public String getMobilenumber() {
            return mobilenumber;
        }
    }
}
