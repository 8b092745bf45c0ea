/*
 * Parses a JSON envelope of a status code, a status text and a list of records with Gson. Each
 * record carries ids, a message, approval and activity flags, dates, a service name and its own
 * status text. objectFromData reads the envelope, and Gson builds each DataBean from the "data"
 * array, while DataBean.objectFromData reads one record alone. Field names double as the JSON
 * keys, matched case-sensitively.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class TicketList {
    private String statuscode;
    private String status;
    /**
     * Null when the key is absent and empty when the server sends [], so check both before
     * indexing.
     */
    private List<DataBean> data;

    /**
     * Each call makes a new Gson. Invalid JSON throws JsonSyntaxException, and a null string
     * returns null.
     */
    public static TicketList objectFromData(String str) {
        return new Gson().fromJson(str, TicketList.class);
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
        private Integer ServiceID;
        /**
         * Msrno is used as the exact key name. As an Integer, a non-numeric JSON value makes
         * parsing fail, and a missing key leaves it null.
         */
        private Integer Msrno;
        private String Message;
        /**
         * These three flags are boxed Booleans, so a missing key gives null, not false. Compare
         * with Boolean.TRUE.equals rather than unboxing.
         */
        private Boolean IsApprove;
        private Boolean IsActive;
        private Boolean IsDelete;
        private String AddDate;
        private String StatusUpdateDate;
        private String ServiceName;
        /**
         * This is the record's own status text, bound to the key "Status". It is separate from the
         * envelope's status field, which binds the lowercase key "status".
         */
        private String Status;

        public static DataBean objectFromData(String str) {
            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getID() {
            return ID;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public Integer getServiceID() {
            return ServiceID;
        }

        public void setServiceID(Integer ServiceID) {
            this.ServiceID = ServiceID;
        }

        public Integer getMsrno() {
            return Msrno;
        }

        public void setMsrno(Integer Msrno) {
            this.Msrno = Msrno;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public Boolean getIsApprove() {
            return IsApprove;
        }

        public void setIsApprove(Boolean IsApprove) {
            this.IsApprove = IsApprove;
        }

        public Boolean getIsActive() {
            return IsActive;
        }

        public void setIsActive(Boolean IsActive) {
            this.IsActive = IsActive;
        }

        public Boolean getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(Boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getStatusUpdateDate() {
            return StatusUpdateDate;
        }

        public void setStatusUpdateDate(String StatusUpdateDate) {
            this.StatusUpdateDate = StatusUpdateDate;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public void setServiceName(String ServiceName) {
            this.ServiceName = ServiceName;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }
    }
}
