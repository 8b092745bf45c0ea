/*
 * Read-only holder for one instalment of a loan EMI schedule: it has getters but no setters or
 * constructor, so each row's values are filled field by field when the row is parsed.
 */
package com.selrelia.models;

/**
 * One row per EMI instalment of a loan schedule.
 */
public class CalculateModel {

    public static class DataBean {

        /**
         * The boxed Integer and Double fields stay null when a row lacks them, and unboxing such a
         * value into int or double throws NullPointerException.
         */
        private Integer emi_id;
        private Integer loan_disbursement_id;
        private Double installmentAmount;
        private Double interestAmount;
        private Double PrincipalTotal;
        private Double PrincipalAfterPay;
        private String DueDate;

        public Integer getEmi_id() {
            return emi_id;
        }

        public Integer getLoan_disbursement_id() {
            return loan_disbursement_id;
        }

        public Double getInstallmentAmount() {
            return installmentAmount;
        }

        public Double getInterestAmount() {
            return interestAmount;
        }

        public Double getPrincipalTotal() {
            return PrincipalTotal;
        }

        public Double getPrincipalAfterPay() {
            return PrincipalAfterPay;
        }

        public String getDueDate() {
            return DueDate;
        }
    }
}
