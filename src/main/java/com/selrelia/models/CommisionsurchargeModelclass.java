/*
 * Holds a parsed JSON reply with a status code, a status text and a list of rate rows. Each row
 * carries a package name, start and end values, a surcharge, an ISFLAT integer, a MEBERSCOMMISSION
 * amount, and text fields for operator, service type and commission. objectFromData fills all of
 * it in one Gson call that matches JSON keys to field names of the same spelling.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class CommisionsurchargeModelclass {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Builds a new Gson on every call; malformed input throws JsonSyntaxException.
     */
    public static CommisionsurchargeModelclass objectFromData(String str) {

        return new Gson().fromJson(str, CommisionsurchargeModelclass.class);
    }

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

    public static class DataBean {

        private String PACKAGENAME;
        private Double STARTVAL;
        private Double ENDVAL;
        private Double SURCHARGE;
        /**
         * ISFLAT is an Integer, not a Boolean, so the JSON must send a whole number here; true or
         * false under this key fails the parse.
         */
        private Integer ISFLAT;
        /**
         * Only a JSON key spelled exactly MEBERSCOMMISSION fills this field.
         */
        private Double MEBERSCOMMISSION;
        private String OperatorName;
        private String ServiceType;
        /**
         * Commission is a String while MEBERSCOMMISSION is a Double, so both can be present, and
         * each is filled independently from its own key.
         */
        private String Commission;

        /**
         * These setters can assign without this because their lowercase parameters do not shadow
         * the capitalised fields.
         */
        public void setOperatorName(String operatorName) {
            OperatorName = operatorName;
        }

        public void setServiceType(String serviceType) {
            ServiceType = serviceType;
        }

        public void setCommission(String commission) {
            Commission = commission;
        }


        public String getOperatorName() {
            return OperatorName;
        }

        public String getServiceType() {
            return ServiceType;
        }

        public String getCommission() {
            return Commission;
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getPACKAGENAME() {
            return PACKAGENAME;
        }

        public void setPACKAGENAME(String PACKAGENAME) {
            this.PACKAGENAME = PACKAGENAME;
        }

        public Double getSTARTVAL() {
            return STARTVAL;
        }

        public void setSTARTVAL(Double STARTVAL) {
            this.STARTVAL = STARTVAL;
        }

        public Double getENDVAL() {
            return ENDVAL;
        }

        public void setENDVAL(Double ENDVAL) {
            this.ENDVAL = ENDVAL;
        }

        public Double getSURCHARGE() {
            return SURCHARGE;
        }

        public void setSURCHARGE(Double SURCHARGE) {
            this.SURCHARGE = SURCHARGE;
        }

        public Integer getISFLAT() {
            return ISFLAT;
        }

        public void setISFLAT(Integer ISFLAT) {
            this.ISFLAT = ISFLAT;
        }

        public Double getMEBERSCOMMISSION() {
            return MEBERSCOMMISSION;
        }

        public void setMEBERSCOMMISSION(Double MEBERSCOMMISSION) {
            this.MEBERSCOMMISSION = MEBERSCOMMISSION;
        }
    }
}
