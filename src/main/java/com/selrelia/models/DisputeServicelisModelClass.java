/*
 * Holds a parsed JSON reply with a status code, a status text and a list of service entries. Each
 * entry has an ID, a name, a section type, two activity fields, a creation date, a user value, a
 * URL, a price and an image string. objectFromData builds the wrapper and the list in a single
 * Gson call that matches JSON keys to field names exactly.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class DisputeServicelisModelClass {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Builds a new Gson on every call; malformed JSON throws JsonSyntaxException.
     */
    public static DisputeServicelisModelClass objectFromData(String str) {

        return new Gson().fromJson(str, DisputeServicelisModelClass.class);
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

        private Integer ID;
        private String Name;
        private Integer SectionType;
        /**
         * IsActive is a Boolean while ActiveOrNot is an Integer. Each is filled only from its own
         * key, and nothing here keeps the two in step.
         */
        private Boolean IsActive;
        private String CreatedDate;
        /**
         * Typed as Object, so Gson chooses the type from the JSON value. Numbers arrive as Double,
         * text as String, a JSON null as null, and objects or arrays as maps or lists.
         */
        private Object UserID;
        private String URL;
        /**
         * A boxed Double, so it is null when the key is missing.
         */
        private Double Price;
        private String Image;
        private Integer ActiveOrNot;

        /**
         * Parses one entry on its own; the entries under data are already built by the outer
         * parse.
         */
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

        public Integer getSectionType() {
            return SectionType;
        }

        public void setSectionType(Integer SectionType) {
            this.SectionType = SectionType;
        }

        public Boolean isIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public Object getUserID() {
            return UserID;
        }

        public void setUserID(Object UserID) {
            this.UserID = UserID;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public Double getPrice() {
            return Price;
        }

        public void setPrice(Double Price) {
            this.Price = Price;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public Integer getActiveOrNot() {
            return ActiveOrNot;
        }

        public void setActiveOrNot(Integer ActiveOrNot) {
            this.ActiveOrNot = ActiveOrNot;
        }
    }
}
