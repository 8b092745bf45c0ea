/*
 * Keeps one app user's session, profile, company branding and a few flags in the private
 * shared-preferences file "transmoney1", read and written through a single editor created in the
 * constructor. Setters stage values on that editor and most persist them synchronously with
 * commit, while updateUserDetail uses apply, which writes in the background. createUserDetails
 * stores a login's whole profile, getUserDetails reads it back as a string map with int values
 * turned into text, and clearSession empties the file. The static getters return key names rather
 * than stored values.
 */
package com.selrelia.utilis;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PrefManager {
    /**
     * Zero equals Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    int PRIVATE_MODE = 0;
    // Shared preferences file name
    private static final String PREF_NAME = "transmoney1";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String KEY_IS_WAITING_FOR_SMS = "IsWaitingForSms";
    private static final String KEY_DOB = "dob";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_DEVICE_TOKEN = "regId";
    private static final String KEY_USER_NAME = "useName";
    private static final String KEY_PASSWORD = "password";
    /**
     * The three int constants are never stored as values: every read and write passes them through
     * String.valueOf, so wallet balance, package id and roll id live under the keys "0", "1" and
     * "2".
     */
    private static final int KEY_WALLET_BALANCE = 0;
    private static final String KEY_EMAIL = "email";
    private static final String KEY_IS_SYSTEM_ON = "IS_SYSTEM_ON";
    private static final int KEY_PACKAGE_ID = 1;
    private static final int KEY_ROLL_ID = 2;
    private static final String KEY_FIRST_NAME = "firstname";
    private static final String KEY_LAST_NAME = "lstname";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_LOGIN_TYPE = "type";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_COM_NAME = "companyName";
    private static final String KEY_ActiveProfile = "isactiveprofile";
    private static final String KEY_ProfileAmount = "profileamount";
    private static final String KEY_COM_LOGO = "companyLogo";
    private static final String KEY_COPY_RIGHT = "copyRight";
    private static final String KEY_OPERATOR_FETCH = "operatorFetch";
    private static final String KEY_USER_TYPE = "usertype";
    private static final String KEY_LOGIN_PIN = "LoginPin";
    private static final String KEY_DATE = "date";
    private static final String KEY_IP_ADDRESS = "ipaddress";
    private static final String KEY_memberTypeID = "memberTypeid";
    private static final String KEY_MEMBER_ID = "memberid";
    private static final String KEY_iS_KYC_APPROVED = "iS_KYC_APPROVED";
    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String KEY_AADHAR = "aadhar";
    private static final String KEY_KYCMESSAGE = "kycmessage";
    private static final String KEY_PAN = "pan";
    private static final String KEY_IMAGE = "imageuser";
    private static final String KEY_IMEI_NUMBER = "imeinumber";


    /**
     * Both handles are made once in the constructor, and every setter stages on the same editor,
     * so anything staged is persisted by whichever commit or apply runs next.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    Context _context;

    /**
     * Needs a non-null context, since getSharedPreferences is called on it straight away.
     */
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    // FirstTime Launch

    public void setIsFirstTimeLaunch(boolean isFirstTimeLaunch) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install or an emptied file reports a first launch until false
     * is committed.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    //Is Waiting For SMS

    public void setIsWaitingForSms(boolean isWaitingForSms) {
        editor.putBoolean(KEY_IS_WAITING_FOR_SMS, isWaitingForSms);
        editor.commit();
    }

    public boolean isWaitingForSms() {
        // Defaults to false when the flag was never written.
        return pref.getBoolean(KEY_IS_WAITING_FOR_SMS, false);
    }

    //Mob Num

    public void setMobileNumber(String mob) {

        editor.putString(KEY_MOBILE, mob);
        // commit changes
        editor.commit();
    }

    /**
     * Returns the logo stored by createCompanyDetails, or null until that has run.
     */
    public String getKeyComLogo() {
        return pref.getString(KEY_COM_LOGO, null);
    }

    /**
     * Returns the name written by setName, or null if none is stored.
     */
    public String getKeyFirstName() {
        return pref.getString(KEY_FIRST_NAME, null);
    }

    public String getKeyLastName() {
        return pref.getString(KEY_LAST_NAME, null);
    }

    /**
     * The mobile key is also written by createUserDetails and updateUserDetail, so this returns
     * whichever of them wrote last.
     */
    public String getMobileNumber() {
        return pref.getString(KEY_MOBILE, null);
    }

    /**
     * Create login session
     */
    public void createUserDetails(int wallet_balance, String userName, int packageId, String loginPin, String isloggedIn, String mobile2, String userType, int rollId, String email, String isSystemOn, String userId, String passWord, String ipAddress, String isKycApproved, String pan, String aadhar, String date, String kyc, String imageuser,String active_profile,String profile_amount) {

        // All values are staged on the shared editor and persisted by the one commit at the end,
        // which replaces them together rather than one key at a time.
        editor.putString(KEY_USER_NAME, userName);
        editor.putString(KEY_MOBILE, mobile2);
        // Int values go in with putInt under the text keys, so getUserDetails must read them with
        // getInt; reading a key as the wrong type throws ClassCastException.
        editor.putInt(String.valueOf(KEY_WALLET_BALANCE), wallet_balance);
        editor.putInt(String.valueOf(KEY_PACKAGE_ID), packageId);

        // The login state is kept as text and read back by isLoggedIn, not stored as a boolean.
        editor.putString(IS_LOGGED_IN, isloggedIn);

        editor.putString(KEY_EMAIL, email);

        editor.putString(KEY_USER_TYPE, userType);

        editor.putInt(String.valueOf(KEY_ROLL_ID), rollId);

        editor.putString(KEY_USER_ID, userId);

        editor.putString(KEY_IP_ADDRESS, ipAddress);

        editor.putString(KEY_IS_SYSTEM_ON, isSystemOn);

        editor.putString(KEY_PASSWORD, passWord);
        editor.putString(KEY_LOGIN_PIN, loginPin);

        editor.putString(KEY_iS_KYC_APPROVED, isKycApproved);

        editor.putString(KEY_PAN, pan);

        editor.putString(KEY_AADHAR, aadhar);

        editor.putString(KEY_DATE, date);

        editor.putString(KEY_KYCMESSAGE, kyc);

        editor.putString(KEY_IMAGE, imageuser);
editor.putString(KEY_ActiveProfile,active_profile);

editor.putString(KEY_ProfileAmount,profile_amount);


        // commit changes
        editor.commit();
    }


    /**
     * Stores the first argument under the mobile key that getMobileNumber reads; apply returns at
     * once and writes to disk in the background, unlike the commit calls elsewhere.
     */
    public void updateUserDetail(String userName, String passWord) {

        editor.putString(KEY_MOBILE, userName);
        editor.putString(KEY_PASSWORD, passWord);
        editor.apply();
    }

    /**
     * Stores the branding values later read by getKeyComLogo, persisting all three with one
     * commit.
     */
    public void createCompanyDetails(String companyName, String companyLogo, String copyRight) {

        editor.putString(KEY_COM_NAME, companyName);

        editor.putString(KEY_COM_LOGO, companyLogo);

        editor.putString(KEY_COPY_RIGHT, copyRight);
        // commit changes
        editor.commit();
    }

    /**
     * Returns the stored text, not a boolean, so callers compare it as a string; it is "false"
     * when nothing was stored.
     */
    public String isLoggedIn() {
        String str = pref.getString(IS_LOGGED_IN, "false");
        return str;
    }

    /**
     * Clear session details
     */
    public void clearSession() {
        // Clearing all data from Shared Preferences
        editor.putString(IS_LOGGED_IN, "false");
        // At commit time Editor.clear takes effect before any puts regardless of call order, so
        // every key is removed and the login flag is then written back as "false".
        editor.clear();
        editor.commit();
    }

    /**
     * Builds a new map on each call, using its own key names, which differ from the storage keys
     * (for example "userName" for the stored "useName"); absent strings map to null.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<>();
        user.put("userName", pref.getString(KEY_USER_NAME, null));
        user.put("password", pref.getString(KEY_PASSWORD, null));
        user.put("userType", pref.getString(KEY_USER_TYPE, null));
        user.put("mobile", pref.getString(KEY_MOBILE, null));
        user.put("email", pref.getString(KEY_EMAIL, null));
        // A stored balance of 250 comes back as "250"; with nothing stored, the getInt default
        // gives "0", as for package id and roll id.
        user.put("walletbalance", String.valueOf(pref.getInt(String.valueOf(KEY_WALLET_BALANCE), 0)));
        user.put("userId", pref.getString(KEY_USER_ID, null));
        user.put("ipAddress", pref.getString(KEY_IP_ADDRESS, null));
        user.put("packageId", String.valueOf(pref.getInt(String.valueOf(KEY_PACKAGE_ID), 0)));
        user.put("IsSystemOn", pref.getString(KEY_IS_SYSTEM_ON, null));
        user.put("LoginPin", pref.getString(KEY_LOGIN_PIN, null));
        user.put("rollid", String.valueOf(pref.getInt(String.valueOf(KEY_ROLL_ID), 0)));
        user.put("pan", pref.getString(KEY_PAN, null));
        user.put("aadhar", pref.getString(KEY_AADHAR, null));
        user.put("date", pref.getString(KEY_DATE, null));
        user.put("kycmessage", pref.getString(KEY_KYCMESSAGE, null));
        user.put("imageuser", pref.getString(KEY_IMAGE, null));
        user.put("activeprofile", pref.getString(KEY_ActiveProfile, null));
        user.put("profileamount", pref.getString(KEY_ProfileAmount, null));
        user.put("IsKycApproved", pref.getString(KEY_iS_KYC_APPROVED, null));
        return user;
    }

    public void setName(String name) {

        editor.putString(KEY_FIRST_NAME, name);
        editor.commit();
    }

    public void setToken(String token) {

        editor.putString(KEY_DEVICE_TOKEN, token);
        editor.commit();
    }

    public void setLoginType(String loginType) {

        editor.putString(KEY_LOGIN_TYPE, loginType);
        editor.commit();
    }

    /**
     * Returns an empty string rather than null when no login type was stored.
     */
    public String getKeyLoginType() {
        return pref.getString(KEY_LOGIN_TYPE, "");
    }

    public int getMemberTypeID() {
        // Returns 0 when the member type key is absent.
        return pref.getInt(KEY_memberTypeID, 0);
    }

    /**
     * These static helpers need no instance and return storage key names, not the values stored
     * under them.
     */
    public static String getKeyUserName() {

        return KEY_USER_NAME;
    }

    public static String getKeyTokenId() {
        // Returns the login-pin key name.
        return KEY_LOGIN_PIN;
    }

    public static String getKeyEmail() {

        return KEY_EMAIL;
    }

    public static String getKeyMobile() {

        return KEY_MOBILE;
    }

    public static String getKeyUserId() {

        return KEY_USER_ID;
    }

    public static String getKeyUserType() {
        return KEY_USER_TYPE;
    }
}
