/*
 * Shows a three-column grid of offline services fetched from the server and opens each item's link
 * in an external viewer. onCreate runs initViews first because it loads the stored mobile number
 * and password that offlineservicelink puts into the request. The reply comes back to
 * onResponseHandler under the same "offlineservicelink" tag, which fills offlineList and attaches
 * a new OfflineAdpter. onResume registers the activity as the connectivity listener, so a lost
 * connection shows a snackbar.
 */
package com.selrelia.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.OfflineAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.OfflineModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineServiceActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    private String requestURL;
    LinearLayout li_progressbar;
    private JSONObject operatorParameter,rechargeParameter, promoParams;
    private String UserID, rechargeAmount,Password, amount, rechargeNumber,type, tokanId, promo,ipAddress,imeiNo,mobile,customerName,fetchmobile;
    private HashMap<String, String> params;
    private JSONObject obj;
    private PrefManager prefManager;
    private ProgressDialog progressDialog;
    RecyclerView operator_list;
    private Toolbar toolbar;
    OfflineAdpter operatorAdpter;
    /**
     * Cleared and refilled on a "TXN" reply and cleared on a parse failure; on any other status it
     * is left as it was.
     */
    public ArrayList<OfflineModelClass.DataBean> offlineList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        initViews();
        // Must follow initViews, since the request reads mobile, Password and li_progressbar,
        // which initViews sets.
        offlineservicelink();
    }

    /**
     * Wraps the method name and credentials in one JSON object and sends its text as the single
     * "Request" form field.
     */
    private void offlineservicelink() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "offlineservicelink");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress bar is hidden again in both onResponseHandler and onErrorHandler, whichever
        // one handles the request.
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag has to match the case label in onResponseHandler, or the reply is ignored.
        execute(Request.Method.POST, AppController.domain, params, "offlineservicelink");
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        requestURL = AppController.domain;
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        // Keys "mobile" and "password" are read from the map that PrefManager.getUserDetails
        // returns.
        mobile = user.get("mobile");
        Password  = user.get("password");
        operator_list = findViewById(R.id.operator_list);
        li_progressbar = findViewById(R.id.li_progressbar);
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String", response);
        // Hidden before parsing, so it also disappears when the reply is malformed.
        li_progressbar.setVisibility(View.GONE);
        switch (tag) {
            case "offlineservicelink":
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A statuscode of "TXN", in any letter case, counts as success; any other
                        // code shows the server's status text instead.
                        if (obj.getString("statuscode").equalsIgnoreCase("TXN")){
                            offlineList.clear();
                            JSONArray dataArray = obj.getJSONArray("data");
                            for (int i =0;i<dataArray.length();i++){
                                JSONObject scandetail = dataArray.getJSONObject(i);
                                // Each element is turned back into text and mapped by Gson onto a
                                // DataBean, so a "data" array of 4 objects adds 4 grid items.
                                OfflineModelClass.DataBean offlineModelClass = new Gson().fromJson(scandetail.toString(), OfflineModelClass.DataBean.class);
                                offlineList.add(offlineModelClass);
                            }
                        }else{
                            Toast.makeText(this, ""+obj.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply empties the list, so the grid built below shows no
                        // items rather than partial ones.
                        offlineList.clear();
                        Toast.makeText(this, "Unable to load services", Toast.LENGTH_SHORT).show();
                    }
                // Runs after every outcome, including failure; with 3 columns, 7 services lay out
                // as rows of 3, 3 and 1.
                operator_list.setLayoutManager(new GridLayoutManager(OfflineServiceActivity.this, 3));
                operatorAdpter = new OfflineAdpter(OfflineServiceActivity.this, offlineList, new OfflineAdpter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, OfflineModelClass.DataBean dataBean) {
                        String links = dataBean.getLink();
                        // An empty link is skipped, so tapping that service starts nothing.
                        if (!links.equalsIgnoreCase("")){
                            // ACTION_VIEW lets the system pick whichever installed app handles the
                            // parsed URI.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links));
                            startActivity(browserIntent);
                        }
                    }
                });
                operator_list.setAdapter(operatorAdpter);
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
            // The tag is not checked, so any failed request gets the same message.
            li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity for connectivity callbacks each time it comes to the foreground.
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) {
            // Only reached when disconnected, so this always passes false and shows the snackbar.
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar;
            snackbar = Snackbar.make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            // The snackbar text is forced to white.
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
