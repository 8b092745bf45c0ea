/*
 * Models a JSON login response whose data list holds user records with a role, status, name,
 * mobile, pin, balance, email, type, package, ids, flags, image, identity numbers, a KYC message
 * and a profile amount. objectFromData parses either the whole response or a single record through
 * a new default Gson, which binds JSON keys to fields by exact, case-sensitive name. Callers read
 * the record from the data list, which is null when the response has no data key.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class LoginModelClass {
    private String status;
    private String statuscode;
    private List<DataBean> data;

    public static LoginModelClass objectFromData(String str) {

        // Malformed text throws JsonSyntaxException and a null string returns null, so check the
        // result before calling getters on it.
        return new Gson().fromJson(str, LoginModelClass.class);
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

        private Integer RoleID;
        /**
         * STATUS in the record is a separate field from the outer status; their Java names differ
         * by case, and Gson matches each to its own key.
         */
        private String STATUS;
        private String USERNAME;
        private String MOBILENUMBER;
        /**
         * Held as the plain String that was parsed; nothing here masks or clears it, so it stays
         * in memory as long as the object does.
         */
        private String LoginPin;
        /**
         * Boxed Integer: a fractional JSON value such as 10.5 makes Gson throw
         * JsonSyntaxException, while a whole value such as 10 parses; a missing key leaves null.
         */
        private Integer WBalance;
        private String Email;
        private String USERTYPE;
        private Integer PackageId;
        private String USERID;
        private Boolean IsSystemOn;
        /**
         * IsAuthorized is an Integer, not a Boolean like IsSystemOn, so a JSON true here fails
         * parsing and the key must hold a number.
         */
        private Integer IsAuthorized;
        private String Adddate;
        private String userimage;
        /**
         * Boxed Boolean: an absent key leaves null, so test with Boolean.TRUE.equals before
         * branching.
         */
        private Boolean IsKycApproved;
        private String Pan;
        private String Aadhar;
        private Boolean ActiveProfile;
        private String kycmessage;
        /**
         * Boxed Integer like WBalance: only whole numbers parse, and it is null when absent.
         */
        private Integer ProfileAmount;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getKycmessage() {
            return kycmessage;
        }

        public void setKycmessage(String kycmessage) {
            this.kycmessage = kycmessage;
        }

        public String getPan() {
            return Pan;
        }

        public void setPan(String pan) {
            Pan = pan;
        }

        public String getAadhar() {
            return Aadhar;
        }

        public void setAadhar(String aadhar) {
            Aadhar = aadhar;
        }

        public String getAdddate() {
            return Adddate;
        }

        /**
         * Assigns without this. because the parameter adddate differs in case from the field
         * Adddate; the JSON key it binds is Adddate, unlike the AddDate key used in the other
         * models.
         */
        public void setAdddate(String adddate) {
            Adddate = adddate;
        }

        public Boolean getIsKycApproved() {
            return IsKycApproved;
        }

        public void setIsKycApproved(Boolean isKycApproved) {
            IsKycApproved = isKycApproved;
        }

        public Integer getRoleID() {
            return RoleID;
        }

        public void setRoleID(Integer RoleID) {
            this.RoleID = RoleID;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public String getMOBILENUMBER() {
            return MOBILENUMBER;
        }

        public void setMOBILENUMBER(String MOBILENUMBER) {
            this.MOBILENUMBER = MOBILENUMBER;
        }

        public String getUSERTYPE() {
            return USERTYPE;
        }

        public void setUSERTYPE(String USERTYPE) {
            this.USERTYPE = USERTYPE;
        }

        public Integer getPackageId() {
            return PackageId;
        }

        public void setPackageId(Integer PackageId) {
            this.PackageId = PackageId;
        }

        public Integer getWBalance() {
            return WBalance;
        }

        public void setWBalance(Integer WBalance) {
            this.WBalance = WBalance;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getLoginPin() {
            return LoginPin;
        }

        public void setLoginPin(String LoginPin) {
            this.LoginPin = LoginPin;
        }

        public Boolean getIsSystemOn() {
            return IsSystemOn;
        }

        public void setIsSystemOn(Boolean isSystemOn) {
            IsSystemOn = isSystemOn;
        }

        public Integer getIsAuthorized() {
            return IsAuthorized;
        }

        public void setIsAuthorized(Integer IsAuthorized) {
            this.IsAuthorized = IsAuthorized;
        }

        public String getUserimage() {
            return userimage;
        }

        public void setUserimage(String userimage) {
            this.userimage = userimage;
        }

        public Boolean getActiveProfile() {
            return ActiveProfile;
        }

        public void setActiveProfile(Boolean ActiveProfile) {
            this.ActiveProfile = ActiveProfile;
        }

        public Integer getProfileAmount() {
            return ProfileAmount;
        }

        public void setProfileAmount(Integer ProfileAmount) {
            this.ProfileAmount = ProfileAmount;
        }
    }
}
