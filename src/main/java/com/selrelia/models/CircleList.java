package com.selrelia.models;

import java.io.Serializable;

/**
 * Circles (states) of the getcircles call, kept in AppController.circlrList.
 */
public class CircleList {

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
