package com.selrelia.models;

import java.util.List;

/**
 * Payment modes of the GetPaymentMode call; the fund request spinner lists NAME.
 */
public class PaymentModeModel {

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

        public String getNAME() {
            return NAME;
        }
    }
}
