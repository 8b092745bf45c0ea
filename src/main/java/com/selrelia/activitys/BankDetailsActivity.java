/*
 * Lists the user's saved bank accounts, fetched from the server, and lets the user add another.
 * getBankDetails builds a request from the stored mobile and password and hands it to
 * BaseActivity2.execute with the tag "getbankdetails". The reply comes back through
 * onResponseHandler or onErrorHandler, and both hide the progress bar. On success, each element of
 * the response's data array is mapped with Gson into a BankDetails.DataBean for the adapter. The
 * add button opens AddbankActivity for result, and its return triggers a fresh fetch.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.BankHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.BankDetails;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankDetailsActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    JSONObject jsonObject;
    RecyclerView recyclerView;
    LinearLayout li_progressbar;
    LinearLayoutManager linearLayoutManager;
    BankHistoryAdapter bankHistoryAdapter;
    private PrefManager prefManager;
    private JSONObject promoParams, obj, operatorParameter, rechargeParameter;
    private JSONArray arr;
    int curent_pos = 0;
    /**
     * Backing list for the adapter, cleared and refilled on each "getbankdetails" response.
     */
    ArrayList<BankDetails.DataBean> dataBeans = new ArrayList<>();
    FloatingActionButton fab;
    private String requestURL;
    private HashMap<String, String> params;
    private String tokanId, mobile, Password, ipAddress, imeiNo, customerName, UserID, promo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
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
        recyclerView = findViewById(R.id.recyclerView);
        li_progressbar = findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(getApplicationContext());
        // The stored mobile and password are sent as UserID and Password in every fetch.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BankDetailsActivity.this, AddbankActivity.class);
                // Request code 2 is what onActivityResult checks before reloading.
                startActivityForResult(intent, 2);
            }
        });
        getBankDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The body is a single form field "Request" holding a JSON string with MethodName, UserID and
     * Password. If building the JSON throws, the trace is printed and the request still goes out
     * with whatever params holds.
     */
    private void getBankDetails() {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getbankdetails");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays visible until one of the two handlers hides it.
        li_progressbar.setVisibility(View.VISIBLE);
       // The tag comes back with the response and selects the parsing branch in onResponseHandler.
       execute(Request.Method.POST, AppController.domain, params, "getbankdetails");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever request code 2 returns, whatever the result code, so the list is
        // fetched again even if nothing was added.
        if (requestCode == 2) {
            getBankDetails();
        }
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String",response);
        li_progressbar.setVisibility(View.GONE);
        // Responses with an unknown tag are ignored after the progress bar is hidden.
        switch (tag) {
            case "getbankdetails":
                try {
                    // Cleared before parsing so repeated loads do not duplicate entries.
                    dataBeans.clear();
                    JSONObject jsonObject = new JSONObject(response);
                    // A statuscode of "TXN", in any case, means success; any other code shows the
                    // response's "status" text as a toast. A missing key throws JSONException and
                    // lands in the catch below.
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            BankDetails.DataBean dataBean;
                            Gson gson = new Gson();
                            dataBean = gson.fromJson(object.toString(), BankDetails.DataBean.class);
                            dataBeans.add(dataBean);
                        }
                        // A new layout manager and adapter are created on every success, replacing
                        // the previous ones.
                        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        bankHistoryAdapter = new BankHistoryAdapter(dataBeans, this);
                        recyclerView.setAdapter(bankHistoryAdapter);
                    } else {
                        Toast.makeText(BankDetailsActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Notifies the existing adapter, if any, after the list was cleared above,
                    // then reports the failure.
                    if (bankHistoryAdapter != null) {
                        bankHistoryAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(BankDetailsActivity.this, "Unable to load bank details", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        // A network or server error hides the progress bar and shows a generic snackbar, leaving
        // the list as it was.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again"
                , Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            // Changing message text color
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
