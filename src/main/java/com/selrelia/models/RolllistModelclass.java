/*
 * Parses a JSON envelope of a status code, a status text and a list of records into Java objects
 * with Gson, and exposes every value through plain getters and setters. objectFromData on the
 * outer class reads the whole envelope, and Gson fills the nested DataBean list from the "data"
 * array. DataBean.objectFromData reads one record on its own. No field carries @SerializedName, so
 * each JSON key must match its Java field name exactly, case included.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class RolllistModelclass {
    private String statuscode;
    private String status;
    /**
     * Stays null when the response has no "data" key, so callers must check it before iterating.
     */
    private List<DataBean> data;

    /**
     * Builds a fresh Gson for each call. Input that is not valid JSON for this shape makes
     * fromJson throw JsonSyntaxException, and a null string yields null.
     */
    public static RolllistModelclass objectFromData(String str) {
        return new Gson().fromJson(str, RolllistModelclass.class);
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
        private String Prefix;
        /**
         * Boxed types let an absent key stay null, and unboxing such a Boolean or Integer in a
         * condition or in arithmetic throws NullPointerException.
         */
        private Boolean IsDelete;
        private Boolean IsActive;
        /**
         * Typed as Object, so Gson stores whatever JSON it finds here: a String for text, a Double
         * for a number, a map or list for nested JSON, or null.
         */
        private Object CreatedDate;
        private String UpdatedDate;
        private String MenuStr;
        private Integer IDStarting;
        private Integer ResCount;
        private String PackageID;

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

        public String getPrefix() {
            return Prefix;
        }

        public void setPrefix(String Prefix) {
            this.Prefix = Prefix;
        }

        public Boolean getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(Boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public Boolean getIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public Object getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(Object CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getUpdatedDate() {
            return UpdatedDate;
        }

        public void setUpdatedDate(String UpdatedDate) {
            this.UpdatedDate = UpdatedDate;
        }

        public String getMenuStr() {
            return MenuStr;
        }

        public void setMenuStr(String MenuStr) {
            this.MenuStr = MenuStr;
        }

        public Integer getIDStarting() {
            return IDStarting;
        }

        public void setIDStarting(Integer IDStarting) {
            this.IDStarting = IDStarting;
        }

        public Integer getResCount() {
            return ResCount;
        }

        public void setResCount(Integer ResCount) {
            this.ResCount = ResCount;
        }

        public String getPackageID() {
            return PackageID;
        }

        public void setPackageID(String PackageID) {
            this.PackageID = PackageID;
        }
    }
}
