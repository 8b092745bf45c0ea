package com.selrelia.models;

import java.io.Serializable;

/**
 * Operators of the GetOperators call, used by every recharge and bill screen.
 */
public class OperatorList {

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
