/*
 * Holds a parsed JSON reply with a status code, a status text and a list of banner records. Each
 * record gives an ID, an image path, a type ID, an active flag, a date, Msrno and a name.
 * objectFromData builds the wrapper and its list in one Gson call that binds each JSON key to the
 * field of the same name.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class BannerListModelClass {

    private String statuscode;
    private String status;
    private List<DataBean> data;

    /**
     * Creates a fresh Gson on every call; malformed JSON throws JsonSyntaxException.
     */
    public static BannerListModelClass objectFromData(String str) {

        return new Gson().fromJson(str, BannerListModelClass.class);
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
        private String ImagePath;
        private Integer BannerTypeID;
        /**
         * The field is spelled IsACtive, and Gson binds keys case-sensitively. Only a JSON key
         * spelled IsACtive fills it, so a key IsActive is ignored and the flag stays null.
         */
        private Boolean IsACtive;
        private String AddDate;
        private Integer Msrno;
        private String Name;

        /**
         * Parses a single banner; the elements of data are already built by the outer call.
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

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }

        public Integer getBannerTypeID() {
            return BannerTypeID;
        }

        public void setBannerTypeID(Integer BannerTypeID) {
            this.BannerTypeID = BannerTypeID;
        }

        public Boolean isIsACtive() {
            return IsACtive;
        }

        public void setIsACtive(Boolean IsACtive) {
            this.IsACtive = IsACtive;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public Integer getMsrno() {
            return Msrno;
        }

        public void setMsrno(Integer Msrno) {
            this.Msrno = Msrno;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
