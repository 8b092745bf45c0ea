package com.selrelia.models;

/**
 * Operators of the bbpsoperator call. ID is the operator key the bill screens send as spkey.
 */
public class AllRechargeOperatorList {

    public static class DataBean {

        private String ID;
        private String Name;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }
}
