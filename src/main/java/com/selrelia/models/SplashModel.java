/*
 * Parses a JSON envelope of a status code, a status text and a list of records with Gson. Each
 * record holds names, contact details, web and social links, an address and bank details.
 * objectFromData on SplashModel reads the whole envelope, and Gson builds each DataBean from the
 * elements of the "data" array, while DataBean.objectFromData parses one record alone. With no
 * @SerializedName anywhere, each field name is itself the JSON key, matched case-sensitively, so
 * renaming a field stops it from being filled.
 */
package com.selrelia.models;

import com.google.gson.Gson;

import java.util.List;

public class SplashModel {

    private String statuscode;
    private String status;
    /**
     * Left null when the "data" key is missing, and an empty JSON array gives an empty list, so
     * callers reading the first record must check for both null and size.
     */
    private List<DataBean> data;

    /**
     * A new Gson is built per call. Malformed JSON throws JsonSyntaxException, and a null argument
     * returns null rather than an empty model.
     */
    public static SplashModel objectFromData(String str) {
        return new Gson().fromJson(str, SplashModel.class);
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
         * Only ID, IsActive and IsDelete are boxed non-String types. An absent key leaves them
         * null, and unboxing one in a condition throws NullPointerException.
         */
        private Integer ID;
        private String Name;
        private String OwnerName;
        private String Email;
        private String AlternateEmail;
        /**
         * Phone numbers are kept as Strings, so leading zeros or a plus sign in a JSON string
         * value survive unchanged.
         */
        private String Mobile;
        private String AlternateMobile;
        private String WebsiteURL;
        private String AndroidURL;
        private String Logo;
        private String Address;
        private String Copyright;
        private Boolean IsActive;
        private Boolean IsDelete;
        /**
         * Dates arrive and stay as raw strings. No parsing or time-zone handling happens here, so
         * whatever format the server sends passes through unchanged.
         */
        private String AddDate;
        private String LastUpdate;
        private String FaceBook;
        /**
         * WhastApp and Twiter are the exact JSON keys Gson matches. Changing either spelling here
         * leaves that field null unless the JSON key changes with it.
         */
        private String WhastApp;
        private String Instagram;
        private String Twiter;
        private String Youtube;
        /**
         * Bank fields from BankName to MICRCode are plain Strings, so account numbers and codes
         * keep their leading zeros and are never treated as numbers.
         */
        private String BankName;
        private String ACName;
        private String ACType;
        private String ACNumber;
        private String IFSC;
        private String MICRCode;

        /**
         * Parses a single record object, not the envelope. Passing the whole response here leaves
         * every field null, because none of its keys (statuscode, status, data) match a field of
         * this class.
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

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getAlternateEmail() {
            return AlternateEmail;
        }

        public void setAlternateEmail(String AlternateEmail) {
            this.AlternateEmail = AlternateEmail;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getAlternateMobile() {
            return AlternateMobile;
        }

        public void setAlternateMobile(String AlternateMobile) {
            this.AlternateMobile = AlternateMobile;
        }

        public String getWebsiteURL() {
            return WebsiteURL;
        }

        public void setWebsiteURL(String WebsiteURL) {
            this.WebsiteURL = WebsiteURL;
        }

        public String getAndroidURL() {
            return AndroidURL;
        }

        public void setAndroidURL(String AndroidURL) {
            this.AndroidURL = AndroidURL;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCopyright() {
            return Copyright;
        }

        public void setCopyright(String Copyright) {
            this.Copyright = Copyright;
        }

        /**
         * Returns the boxed value as is, so this may be null when the key was absent.
         */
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

        public String getLastUpdate() {
            return LastUpdate;
        }

        public void setLastUpdate(String LastUpdate) {
            this.LastUpdate = LastUpdate;
        }

        public String getFaceBook() {
            return FaceBook;
        }

        public void setFaceBook(String FaceBook) {
            this.FaceBook = FaceBook;
        }

        public String getWhastApp() {
            return WhastApp;
        }

        public void setWhastApp(String WhastApp) {
            this.WhastApp = WhastApp;
        }

        public String getInstagram() {
            return Instagram;
        }

        public void setInstagram(String Instagram) {
            this.Instagram = Instagram;
        }

        public String getTwiter() {
            return Twiter;
        }

        public void setTwiter(String Twiter) {
            this.Twiter = Twiter;
        }

        public String getYoutube() {
            return Youtube;
        }

        public void setYoutube(String Youtube) {
            this.Youtube = Youtube;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getACName() {
            return ACName;
        }

        public void setACName(String ACName) {
            this.ACName = ACName;
        }

        public String getACType() {
            return ACType;
        }

        public void setACType(String ACType) {
            this.ACType = ACType;
        }

        public String getACNumber() {
            return ACNumber;
        }

        public void setACNumber(String ACNumber) {
            this.ACNumber = ACNumber;
        }

        public String getIFSC() {
            return IFSC;
        }

        public void setIFSC(String IFSC) {
            this.IFSC = IFSC;
        }

        public String getMICRCode() {
            return MICRCode;
        }

        public void setMICRCode(String MICRCode) {
            this.MICRCode = MICRCode;
        }
    }
}
