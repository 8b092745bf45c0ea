package com.selrelia.models;

/**
 * Bank list of the getbanklist call. Each data row is parsed on its own into DataBean; the
 * spinner shows Name, AddbankActivity sends ID as BankID and NewHomeActivity fills the IFSC.
 */
public class AddBankList {

    public static class DataBean {

        private Integer ID;
        private String Name;
        private String IFSC;

        public Integer getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getIFSC() {
            return IFSC;
        }
    }
}
