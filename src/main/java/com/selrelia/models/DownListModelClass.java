/*
 * Models a JSON response whose data list holds entries with an id, a header, an image reference,
 * an active flag, an add date and a link. Through objectFromData, Gson fills each field from the
 * JSON key with the same exact name, either for the whole response or for one entry.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class DownListModelClass {
    private String status;
    private String statuscode;
    private List<DataBean> data;

    public static DownListModelClass objectFromData(String str) {

        return new Gson().fromJson(str, DownListModelClass.class);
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
        private String Header;
        private String Image;
        /**
         * Boxed Boolean: a missing key leaves null, so a plain if (getIsActive()) would throw
         * NullPointerException on unboxing.
         */
        private Boolean IsActive;
        private String AddDate;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value: a string stays a String,
         * a number becomes a Double (5 reads as 5.0), an object becomes a map and JSON null stays
         * null; callers must check the type before casting.
         */
        private Object Link;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public String getHeader() {
            return Header;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public Boolean getIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public Object getLink() {
            return Link;
        }

        public void setLink(Object Link) {
            this.Link = Link;
        }
    }
}
