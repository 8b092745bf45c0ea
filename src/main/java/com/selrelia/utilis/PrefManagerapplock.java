/*
 * Keeps the app-lock settings and a copy of login credentials in a separate private preferences
 * file, "transmoney12", so emptying PrefManager's file leaves these values in place. A single
 * editor created in the constructor stages every write, and each setter commits synchronously. The
 * security flag is stored as a boolean, while the checked flag is stored as the text form of a
 * Boolean. getUserDetails returns the stored credentials in a map.
 */
package com.selrelia.utilis;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PrefManagerapplock {
    int PRIVATE_MODE = 0;
    // Shared preferences file name
    private static final String PREF_NAME = "transmoney12";
    private static final String IS_SECURITY= "isSecurity";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_IS_CHECKED = "isChecked";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    public PrefManagerapplock(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Removes every key in this file only, including the security and checked flags.
     */
    public void clearSession() {

        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }




    public void setIsSecurity(boolean isSecurity) {
        editor.putBoolean(IS_SECURITY, isSecurity);
        editor.commit();
    }
    /**
     * Returns "true" or "false" as text, as written by setchecked, defaulting to "false".
     */
    public String isChecked()
    {
        String str= pref.getString(KEY_IS_CHECKED,"false");

        return str;
    }

    public void setchecked(Boolean check) {
        // String.valueOf on a null Boolean stores the text "null" rather than throwing.
        editor.putString(KEY_IS_CHECKED,String.valueOf(check));
        editor.commit();
    }
    public boolean getIsSecurity() {
        // Defaults to false, so the lock counts as off until setIsSecurity(true) is committed.
        return pref.getBoolean(IS_SECURITY, false);
    }

    /**
     * Create login session
     */
    public void createUserDetails(String mobile,String userId,String passWord) {

        editor.putString(KEY_MOBILE, mobile);

        editor.putString(KEY_USER_ID, userId);

        editor.putString(KEY_PASSWORD, passWord);
        editor.commit();
    }




    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        // Password and mobile use the storage key names as map keys, while the user id is mapped
        // under "userId" instead of the stored "userid"; absent values map to null.
        HashMap<String, String> user = new HashMap<String, String>();


        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        user.put(KEY_MOBILE, pref.getString(KEY_MOBILE, null));
        user.put("userId", pref.getString(KEY_USER_ID, null));

        // return user
        return user;
    }
}
