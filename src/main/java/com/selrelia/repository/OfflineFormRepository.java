/*
 * Fetches the rows of one form, chosen by form ID, for the signed-in user and exposes them as
 * LiveData. getMutableLiveData builds a JSON request from the stored mobile number, password and
 * the given formid, then posts it through an anonymous BaseActivity2. Its response handler parses
 * the "data" array with Gson into a reused list and sets that list on the single MutableLiveData
 * made in the constructor. The LiveData is returned after the request is handed to execute, and
 * callers observe it for the result.
 */
package com.selrelia.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.OfflineformModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineFormRepository {

    /**
     * One instance shared by every call, so requests for different form IDs all update the same
     * LiveData and the last reply to arrive wins.
     */
    private MutableLiveData<List<OfflineformModel.DataBean>> mutableLiveData1;
     /**
      * Cleared and refilled on each successful reply; the list object itself is what observers
      * receive.
      */
     private ArrayList<OfflineformModel.DataBean> mmDeveloperModelmist1 = new ArrayList<>();
    private static final String TAG = "DeveloperRepository";
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    private PrefManager prefManager;

    public OfflineFormRepository() {
        mutableLiveData1 = new MutableLiveData<>();

    }
    public MutableLiveData<List<OfflineformModel.DataBean>> getMutableLiveData(String formid,Context context) {

        // Created once from the first context passed in and reused afterwards.
        if (prefManager == null) {
            prefManager = new PrefManager(context);
        }
        HashMap<String, String> userlist = prefManager.getUserDetails();
        String mobile = userlist.get("mobile");
        String pass = userlist.get("password");
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getofflineformdata");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", pass );
            // A null formid makes put remove the key, so the request then goes out without a
            // FormID field.
            operatorParameter.put("FormID", formid);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        new BaseActivity2() {
          @Override
          public void onResponseHandler(String response, String tag) {
            try {
              JSONObject jSONObject = new JSONObject(response);
                  String statuscode = jSONObject.getString("statuscode");
                  // Only "TXN", matched without regard to case, counts as success; any other
                  // status publishes nothing.
                  if (statuscode.equalsIgnoreCase("TXN")) {
                      mmDeveloperModelmist1.clear();
                      JSONArray data = jSONObject.getJSONArray("data");
                      for (int i = 0; i < data.length(); i++) {
                          JSONObject RmtObject = data.getJSONObject(i);
                          OfflineformModel.DataBean developerModel = new Gson().fromJson(RmtObject.toString(), OfflineformModel.DataBean.class);
                          mmDeveloperModelmist1.add(developerModel);
                      }
                      mutableLiveData1.setValue(mmDeveloperModelmist1);
                  }
                }catch (JSONException e)
                {e.printStackTrace();}
          }
          @Override
          public void onErrorHandler(VolleyError error, String tag) {
              // A failed request republishes the last list, which is empty until one reply has
              // succeeded.
              mutableLiveData1.setValue(mmDeveloperModelmist1);
          }
       }.execute(Request.Method.POST,AppController.domain,params,"offlineservicelink");

        return mutableLiveData1;
    }

}
