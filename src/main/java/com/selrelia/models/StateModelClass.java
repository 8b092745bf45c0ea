package com.selrelia.models;

/**
 * States of the getstate call, each entry of its banklist array.
 */
public class StateModelClass {

    public static class BanklistBean {

        private Integer stateId;
        private String statename;

        public Integer getStateId() {
            return stateId;
        }

        public String getStatename() {
            return statename;
        }
    }
}
