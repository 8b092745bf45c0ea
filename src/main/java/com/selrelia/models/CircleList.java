package com.selrelia.models;

import java.io.Serializable;
import java.util.List;

/**
 * Circles (states) of the getcircles call, kept in AppController.circlrList.
 */
public class CircleList {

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
     * Serializable: StateActivity passes the chosen circle as an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Compared with == against the CircleCode of a mobile lookup.
         */
        private int ID;
        private String StateName;

        public int getID() {
            return ID;
        }

        public String getStateName() {
            return StateName;
        }
    }
}
