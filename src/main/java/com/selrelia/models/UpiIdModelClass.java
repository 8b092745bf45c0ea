package com.selrelia.models;

/**
 * Saved UPI ids of the upilist call.
 */
public class UpiIdModelClass {

    public static class DataBean {

        private String account_number;

        public String getAccount_number() {
            return account_number;
        }
    }
}
