/*
 * Read-only holder for one instalment of the payemi answer; each amount has a getter and no
 * setter, so rows are filled only when parsed.
 */
package com.selrelia.models;

/**
 * Instalments of the payemi call for one loan application.
 */
public class PayEmiListModel {

    public static class DataBean {

        private String ReceiptNo;
        /**
         * All amounts are boxed Double and stay null when a row lacks them; unboxing one to double
         * then throws NullPointerException.
         */
        private Double Amount;
        private Double Principal;
        private Double Interest;
        private Double Penalty;
        /**
         * Principal still outstanding.
         */
        private Double OSPrincipal;

        public String getReceiptNo() {
            return ReceiptNo;
        }

        public Double getAmount() {
            return Amount;
        }

        public Double getPrincipal() {
            return Principal;
        }

        public Double getInterest() {
            return Interest;
        }

        public Double getPenalty() {
            return Penalty;
        }

        public Double getOSPrincipal() {
            return OSPrincipal;
        }
    }
}
