/*
 * Models a JSON response whose data list holds named dates, each with an id, a name, a holiday
 * date string and an add date. Both objectFromData methods pass the text to a fresh default Gson,
 * which binds keys to fields by exact name.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class HolidayList {
    private String status;
    private String statuscode;
    private List<DataBean> data;

    public static HolidayList objectFromData(String str) {

        return new Gson().fromJson(str, HolidayList.class);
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
         * Boxed Integer: a missing ID key leaves null, not 0.
         */
        private Integer ID;
        private String Name;
        /**
         * Dates stay as the server's strings and nothing here parses them, so sorting or comparing
         * them needs a date parser matched to their format.
         */
        private String HolidayDate;
        private String AddDate;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getHolidayDate() {
            return HolidayDate;
        }

        public void setHolidayDate(String HolidayDate) {
            this.HolidayDate = HolidayDate;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }
    }
}
