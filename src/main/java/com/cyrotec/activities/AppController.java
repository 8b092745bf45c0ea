package com.cyrotec.activities;

import android.content.Context;

import com.cyrotec.models.BankNameModelClass;

import java.util.ArrayList;

/**
 * The AEPS module's shared state, as statics: DeshboardActivity sets domain (the launching url +
 * "/api/aeps.aspx"), username, password, macaddess and deviceId, and fills the bank lists, balance
 * and device from the backend; the other screens read them. Kept apart from the app's
 * com.selrelia.appcontrol.AppController so that setting the AEPS domain leaves the app's own
 * domain alone.
 */
public class AppController {
    public static String domain, username, password, macaddess, balance, device, deviceId;
    /**
     * Active banks, index-aligned with banknamelist.
     */
    public static final ArrayList<BankNameModelClass.BanklistBean.DataBean> banklist = new ArrayList<>();
    public static final ArrayList<String> banknamelist = new ArrayList<>();

    /**
     * Nothing is kept: the screens' requests go through the app's queue (see BaseActivity2).
     */
    public AppController(Context context) {
    }
}
