/*
 * Models a JSON response listing identity documents, each with ids, a name, a number, front and
 * back image references, approval, active and delete flags, a status string, dates, a reason and
 * an expanded flag. It declares no parse method, so a caller must pass this class to a JSON mapper
 * itself; with Gson, keys bind to fields by exact name.
 */
package com.selrelia.models;

import java.util.List;

public class KycModel {
    private String status;
    private String statuscode;
    private List<DataBean> data;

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
         * Ids and flags are primitives, so a missing key reads as 0 or false, which can't be told
         * apart from a real 0 or false; for example, an entry with no IsApproved key reports
         * isIsApproved() as false.
         */
        private int ID;
        private int Msrno;
        private int DocID;
        private boolean IsApproved;
        private boolean IsActive;
        private boolean IsDelete;
        /**
         * Starts false unless the JSON carries an "expanded" key, and otherwise changes only
         * through setExpanded.
         */
        private boolean expanded;
        private String DocName;
        private String DocNumber;
        private String DocImage;
        private String DocImageBack;
        /**
         * Status is a String alongside the boolean IsApproved; nothing here keeps the two
         * consistent.
         */
        private String Status;
        private String AddDate;
        private String LastUpdate;
        /**
         * Typed Object, so Gson chooses the runtime type: a JSON string gives a String, a number a
         * Double, an object a map, and null or an absent key gives null; check with instanceof
         * before use.
         */
        private Object Reason;


        public Object getReason() {
            return Reason;
        }

        public void setReason(Object reason) {
            Reason = reason;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getMsrno() {
            return Msrno;
        }

        public void setMsrno(int Msrno) {
            this.Msrno = Msrno;
        }

        public int getDocID() {
            return DocID;
        }

        public void setDocID(int DocID) {
            this.DocID = DocID;
        }

        public String getDocName() {
            return DocName;
        }

        public void setDocName(String DocName) {
            this.DocName = DocName;
        }

        public String getDocNumber() {
            return DocNumber;
        }

        public void setDocNumber(String DocNumber) {
            this.DocNumber = DocNumber;
        }

        public String getDocImage() {
            return DocImage;
        }

        public void setDocImage(String DocImage) {
            this.DocImage = DocImage;
        }

        public String getDocImageBack() {
            return DocImageBack;
        }

        public void setDocImageBack(String DocImageBack) {
            this.DocImageBack = DocImageBack;
        }

        public boolean isIsApproved() {
            return IsApproved;
        }

        public void setIsApproved(boolean IsApproved) {
            this.IsApproved = IsApproved;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public boolean isIsActive() {
            return IsActive;
        }

        public void setIsActive(boolean IsActive) {
            this.IsActive = IsActive;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddDate() {
            return AddDate;
        }

        public void setAddDate(String AddDate) {
            this.AddDate = AddDate;
        }

        public String getLastUpdate() {
            return LastUpdate;
        }

        public void setLastUpdate(String LastUpdate) {
            this.LastUpdate = LastUpdate;
        }
    }
}
