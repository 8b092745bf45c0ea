package com.selrelia.models;

/**
 * Payment modes of the GetPaymentMode call; the fund request spinner lists NAME.
 */
public class PaymentModeModel {

    public static class DataBean {

        private String NAME;

        public String getNAME() {
            return NAME;
        }
    }
}
