package com.cyrotec.models;

/**
 * AEPS banks of the getbanklist call: each entry of the banklist object's data array.
 */
public class BankNameModelClass {

    public static class BanklistBean {

        public static class DataBean {

            private String bankName;
            /**
             * Only banks with 1 are offered.
             */
            private int activeFlag;

            public String getBankName() {
                return bankName;
            }

            public int getActiveFlag() {
                return activeFlag;
            }
        }
    }
}
