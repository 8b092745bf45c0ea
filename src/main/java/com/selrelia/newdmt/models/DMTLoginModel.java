package com.selrelia.newdmt.models;

import java.util.List;

/**
 * Sender lookup of the getcustomerdetails call on the DMT URL: responseCode "0" and a data
 * object with a senderBeneficiary array. The callers parse data into DataBean and each
 * array entry into SenderBeneficiaryBean, and keep them in AppController.
 */
public class DMTLoginModel {

    private String responseCode;
    private String responseMessage;
    private DataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SenderBeneficiaryBean> senderBeneficiary;

        public List<SenderBeneficiaryBean> getSenderBeneficiary() {
            return senderBeneficiary;
        }

        /**
         * One beneficiary; the callers keep these in
         * AppController.dmtBeneficiaryList and read no member of them.
         */
        public static class SenderBeneficiaryBean {

        }
    }
}
