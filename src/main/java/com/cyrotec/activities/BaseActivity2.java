package com.cyrotec.activities;

import java.util.HashMap;

/**
 * Base of the AEPS module's screens: the app's com.selrelia.utilis.BaseActivity2 with the
 * module's five-argument execute. Requests go through the app's Volley queue, so the
 * AppController argument is not needed to send them.
 */
public abstract class BaseActivity2 extends com.selrelia.utilis.BaseActivity2 {

    public void execute(int method, String url, HashMap<String, String> params, String tag, AppController appController) {
        execute(method, url, params, tag);
    }
}
