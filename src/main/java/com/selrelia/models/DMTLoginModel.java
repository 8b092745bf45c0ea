package com.selrelia.models;

import java.util.List;

/**
 * Sender lookup of the getcustomerdetails call: responseCode "0" and a data object whose
 * senderBeneficiary array lists the beneficiaries that BeneficiaryHistoryAdapter shows.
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

        public static class SenderBeneficiaryBean {

            private String name;
            private String beneficiaryId;
            private String accountType;
            private String accountNumber;
            private String ifsc;
            /**
             * "Y" verified, "N" not verified; read without a null check.
             */
            private String active;

            public String getName() {
                return name;
            }

            public String getBeneficiaryId() {
                return beneficiaryId;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public String getIfsc() {
                return ifsc;
            }

            public String getActive() {
                return active;
            }
        }
    }
}
