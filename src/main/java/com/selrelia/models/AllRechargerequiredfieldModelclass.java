/*
 * Holds a parsed JSON reply that lists input field definitions. Each DataBean gives a label, an
 * optional flag, a minimum and maximum length, an index and an spkey. objectFromData parses the
 * whole reply with Gson, which fills each field, and each element of data, from the JSON key of
 * the same name.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class AllRechargerequiredfieldModelclass {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Uses a new Gson on every call; malformed JSON throws JsonSyntaxException.
     */
    public static AllRechargerequiredfieldModelclass objectFromData(String str) {

        return new Gson().fromJson(str, AllRechargerequiredfieldModelclass.class);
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

        /**
         * A boxed Boolean, so getIsOptional returns null when the key is absent, and using that
         * result directly in a condition would throw on unboxing.
         */
        private Boolean IsOptional;
        private String Labels;
        /**
         * The lengths are boxed Integers and are null when absent. Nothing here checks that
         * FieldMinLen is no greater than FieldMaxLen.
         */
        private Integer FieldMinLen;
        private Integer FieldMaxLen;
        /**
         * index is a String, so a JSON number under this key is read as its text.
         */
        private String index;
        private String spkey;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getSpkey() {
            return spkey;
        }

        public void setSpkey(String spkey) {
            this.spkey = spkey;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getLabels() {
            return Labels;
        }

        public void setLabels(String Labels) {
            this.Labels = Labels;
        }

        public Integer getFieldMinLen() {
            return FieldMinLen;
        }

        public void setFieldMinLen(Integer FieldMinLen) {
            this.FieldMinLen = FieldMinLen;
        }

        public Integer getFieldMaxLen() {
            return FieldMaxLen;
        }

        public void setFieldMaxLen(Integer FieldMaxLen) {
            this.FieldMaxLen = FieldMaxLen;
        }

        public Boolean getIsOptional() {
            return IsOptional;
        }

        public void setIsOptional(Boolean IsOptional) {
            this.IsOptional = IsOptional;
        }
    }
}
