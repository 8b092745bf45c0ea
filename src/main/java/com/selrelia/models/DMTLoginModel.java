package com.selrelia.models;

/**
 * Sender lookup of the getcustomerdetails call: its data object, and each entry of its
 * senderBeneficiary array, the beneficiaries that BeneficiaryHistoryAdapter shows.
 */
public class DMTLoginModel {

    public static class DataBean {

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
