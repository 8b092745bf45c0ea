package com.selrelia.models;

import java.io.Serializable;
import java.util.List;

/**
 * Operators of the GetOperators call, used by every recharge and bill screen.
 */
public class OperatorList {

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

    /**
     * Serializable: the chosen operator travels between screens as an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Sent as the operator of a recharge.
         */
        private int ID;
        private String OperatorName;
        /**
         * Matched with the OperatorCode of a mobile lookup.
         */
        private String OperatorCode;

        public int getID() {
            return ID;
        }

        public String getOperatorName() {
            return OperatorName;
        }

        public String getOperatorCode() {
            return OperatorCode;
        }
    }
}
