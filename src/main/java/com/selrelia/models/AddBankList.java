package com.selrelia.models;

import java.util.List;

/**
 * Bank list of the getbanklist call. Each data row is parsed on its own into DataBean; the
 * spinner shows Name, AddbankActivity sends ID as BankID and NewHomeActivity fills the IFSC.
 */
public class AddBankList {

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
