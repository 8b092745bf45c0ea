/*
 * Holds the reply to the profit query: a status code, a status text and one DataBean of
 * per-service amounts. Gson fills both classes by matching JSON keys to field names, and the
 * static objectFromData helpers parse a JSON string straight into either one. Every amount is kept
 * as a String, so callers parse numbers themselves.
 */
package com.selrelia.retrofit;

import com.google.gson.Gson;

public class ProfitModelClass {

    private String statuscode;
    private String status;
    /**
     * A single object, not an array, so the reply's data key must hold one JSON object for Gson to
     * fill it.
     */
    private DataBean data;

    /**
     * Parses with a new Gson each time; malformed JSON throws JsonSyntaxException instead of
     * returning a partly filled object.
     */
    public static ProfitModelClass objectFromData(String str) {

        return new Gson().fromJson(str, ProfitModelClass.class);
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names are capitalized to match the JSON keys exactly, because a default Gson uses
     * field names unchanged; renaming a field makes it stay null after parsing.
     */
    public static class DataBean {

        private String Pan;

        /**
         * A key missing from the reply leaves its field null, not zero, and nothing here checks
         * that the text is numeric.
         */
        private String OpeningBalance;
        private String FundAdd;
        private String AEPSToMainWallet;
        private String Recharge;
        private String RechargeCommission;
        private String DMT;
        private String DMTSurcharge;
        private String Payout;
        private String PayoutSurcharge;
        private String AEPS;
        private String AEPSCommission;
        private String MATM;
        private String MATMCommission;
        private String AadharPay;
        private String AadharPaySurcharge;
        private String UPI;
        private String UPISurcharge;
        private String MainWallet;
        private String AEPSMainWallet;
        private String PanCommission;

        /**
         * Same parsing as the outer objectFromData, but for the data object on its own.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * Getters return the raw text from the reply, or null when that key was absent.
         */
        public String getUPISurcharge() {
            return UPISurcharge;
        }

        public void setUPISurcharge(String UPISurcharge) {
            this.UPISurcharge = UPISurcharge;
        }

        public String getPanCommission() {
            return PanCommission;
        }

        /**
         * The parameter differs from the field only in case, and Java names are case-sensitive, so
         * this assignment reaches the field without this.
         */
        public void setPanCommission(String panCommission) {
            PanCommission = panCommission;
        }

        public String getPan() {
            return Pan;
        }

        public void setPan(String pan) {
            Pan = pan;
        }

        public String getAadharPaySurcharge() {
            return AadharPaySurcharge;
        }

        public void setAadharPaySurcharge(String aadharPaySurcharge) {
            AadharPaySurcharge = aadharPaySurcharge;
        }

        /**
         * Surcharge values are kept as received; no sign or rounding is applied here.
         */
        public String getPayoutSurcharge() {
            return PayoutSurcharge;
        }

        public void setPayoutSurcharge(String payoutSurcharge) {
            PayoutSurcharge = payoutSurcharge;
        }

        public String getDMTSurcharge() {
            return DMTSurcharge;
        }

        public void setDMTSurcharge(String DMTSurcharge) {
            this.DMTSurcharge = DMTSurcharge;
        }

        public String getUPI() {
            return UPI;
        }

        public void setUPI(String UPI) {
            this.UPI = UPI;
        }

        public String getPayout() {
            return Payout;
        }

        public void setPayout(String payout) {
            Payout = payout;
        }

        /**
         * Commission figures likewise stay text, and totals are left to callers.
         */
        public String getMATMCommission() {
            return MATMCommission;
        }

        public void setMATMCommission(String MATMCommission) {
            this.MATMCommission = MATMCommission;
        }

        public String getMATM() {
            return MATM;
        }

        public void setMATM(String MATM) {
            this.MATM = MATM;
        }

        public String getAadharPay() {
            return AadharPay;
        }

        public void setAadharPay(String aadharPay) {
            AadharPay = aadharPay;
        }

        public String getAEPSCommission() {
            return AEPSCommission;
        }

        public void setAEPSCommission(String AEPSCommission) {
            this.AEPSCommission = AEPSCommission;
        }

        public String getRechargeCommission() {
            return RechargeCommission;
        }

        public void setRechargeCommission(String rechargeCommission) {
            RechargeCommission = rechargeCommission;
        }

        public String getOpeningBalance() {
            return OpeningBalance;
        }

        public void setOpeningBalance(String OpeningBalance) {
            this.OpeningBalance = OpeningBalance;
        }

        public String getFundAdd() {
            return FundAdd;
        }

        public void setFundAdd(String FundAdd) {
            this.FundAdd = FundAdd;
        }

        public String getAEPSToMainWallet() {
            return AEPSToMainWallet;
        }

        public void setAEPSToMainWallet(String AEPSToMainWallet) {
            this.AEPSToMainWallet = AEPSToMainWallet;
        }

        public String getRecharge() {
            return Recharge;
        }

        public void setRecharge(String Recharge) {
            this.Recharge = Recharge;
        }

        public String getDMT() {
            return DMT;
        }

        public void setDMT(String DMT) {
            this.DMT = DMT;
        }

        public String getAEPS() {
            return AEPS;
        }

        public void setAEPS(String AEPS) {
            this.AEPS = AEPS;
        }

        public String getMainWallet() {
            return MainWallet;
        }

        public void setMainWallet(String MainWallet) {
            this.MainWallet = MainWallet;
        }

        /**
         * AEPSMainWallet and MainWallet are separate keys, and Gson tells them apart only by exact
         * name.
         */
        public String getAEPSMainWallet() {
            return AEPSMainWallet;
        }

        public void setAEPSMainWallet(String AEPSMainWallet) {
            this.AEPSMainWallet = AEPSMainWallet;
        }
    }
}
