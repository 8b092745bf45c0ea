package com.selrelia.models;

import java.util.List;

/**
 * States of the getstate call: status "true" and the states in a banklist array.
 */
public class StateModelClass {

    private String status;
    private List<BanklistBean> banklist;

    public String getStatus() {
        return status;
    }

    public List<BanklistBean> getBanklist() {
        return banklist;
    }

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
