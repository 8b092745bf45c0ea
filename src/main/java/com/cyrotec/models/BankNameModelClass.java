package com.cyrotec.models;

import java.util.List;

/**
 * AEPS banks of the getbanklist call: response_code "1" and a banklist object holding a data array.
 */
public class BankNameModelClass {

    private String response_code;
    private BanklistBean banklist;

    public String getResponse_code() {
        return response_code;
    }

    public BanklistBean getBanklist() {
        return banklist;
    }

    public static class BanklistBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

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
