/*
 * Gson target for the sender lookup reply: a status code, a status message and the list of
 * matching senders. NewDmtLoginFragment converts each element of "data" straight into DataBean and
 * stores the results in AppController.newdmtLoginArrayList.
 */
package com.selrelia.newdmt.models;

import java.util.List;

public class NewDMTLoginModel {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names are upper case to match the JSON keys one for one.
     */
    public static class DataBean {

        /**
         * A primitive int, so a missing "ID" key becomes 0, whereas the String fields stay null.
         */
        private int ID;
        private String NAME;
        private String MOBILE;
        private String ADDRESS;
        private String PAN;
        private String AADHAR;
        private String ADDDATE;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getPAN() {
            return PAN;
        }

        public void setPAN(String PAN) {
            this.PAN = PAN;
        }

        public String getAADHAR() {
            return AADHAR;
        }

        public void setAADHAR(String AADHAR) {
            this.AADHAR = AADHAR;
        }

        public String getADDDATE() {
            return ADDDATE;
        }

        public void setADDDATE(String ADDDATE) {
            this.ADDDATE = ADDDATE;
        }
    }
}
