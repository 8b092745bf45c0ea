/*
 * Lists the EMI entries for one loan application, whose number arrives in the launching intent as
 * "application_number". onCreate loads the stored mobile number and password and calls
 * getPayEmiDetails. That method posts a JSON "payemi" request and shows a progress view.
 * onResponseHandler hides the progress view, fills historyList from the reply's "data" array when
 * statuscode is TXN, and rebuilds the RecyclerView adapter around that list. Tapping a row opens
 * PayEmiActivity, and onErrorHandler reports network failures in a Snackbar.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.selrelia.adpters.PayEmiListAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.PayEmiListModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayEmiListActivity extends BaseActivity2 {

    private String mobile,Password;
    private PrefManager prefManager;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    FloatingActionButton fab;

    // layout manager
    LinearLayoutManager linearLayoutManager;

    // progressview
    LinearLayout li_progressbar;

    // recycler view
    RecyclerView recyclerView;

    // adapter for recycler view
    PayEmiListAdapter payEmiListAdapter;

    /**
     * Stays null when the intent has no extras or no "application_number" key.
     */
    String applicationNumber;

    /**
     * Backs the adapter. It is cleared and refilled on every "payemi" response, so rows never
     * accumulate across replies.
     */
    public ArrayList<PayEmiListModel.DataBean> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_emi_list);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            applicationNumber = extras.getString("application_number");
        }

        // configure toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        recyclerView = findViewById(R.id.recyclerView);
        li_progressbar = findViewById(R.id.li_progressbar);

        // session manager
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password=user.get("password");

        // The request is sent from onCreate, so the list is fetched again each time the activity
        // is created.
        getPayEmiDetails();

    }

    // request the EMI list for the application number
    private void getPayEmiDetails() {
        try {
            // Builds, for example,
            // {"MethodName":"payemi","UserID":"<mobile>","Password":"<password>","ApplicationNumber":"<number>"}.
            // org.json's put drops a key whose value is null.
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "payemi");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ApplicationNumber", applicationNumber);

            params = new HashMap<>();
            // The whole JSON text is sent as one form parameter named "Request", not as separate
            // fields.
            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown here and hidden again by both onResponseHandler and onErrorHandler.
        li_progressbar.setVisibility(View.VISIBLE);
        // The "payemi" tag passed here is the value that the switch in onResponseHandler matches.
        execute(Request.Method.POST, AppController.domain, params, "payemi");

    }

    @Override
    public void onResponseHandler(String resp, String type) {
        Log.d("Response String",resp);
        // Hidden before parsing, so the progress view disappears even if the reply fails to parse.
        li_progressbar.setVisibility(View.GONE);

        // There is no default branch, so any other type is only logged.
        switch (type) {

            case "payemi":

                try {
                    JSONObject response1 = new JSONObject(resp);

                    // Cleared before the status check, so a non-TXN reply leaves the list empty
                    // instead of showing the previous rows.
                    historyList.clear();
                    // A reply without "statuscode" makes getString throw JSONException, which is
                    // handled by the catch below.
                    if (response1.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray response = response1.getJSONArray("data");
                        for(int i = 0; i < response.length(); i++){
                            JSONObject data = response.getJSONObject(i);

                            Gson gson = new Gson();
                            PayEmiListModel.DataBean singlearraylist =
                                    gson.fromJson(data.toString(), PayEmiListModel.DataBean.class);
                            historyList.add(singlearraylist);
                        }
                    }
                    else {
                        // Shows the server's "status" message when statuscode is not TXN, ignoring
                        // case.
                        Toast.makeText(this, ""+response1.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // The layout manager and adapter are rebuilt after every parsed reply,
                    // including non-TXN ones, so the view always reflects the current historyList.
                    linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
                    // recycler view with linearlayout manager
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // The click handler ignores position and passes no extras, so every row opens
                    // the same PayEmiActivity screen.
                    payEmiListAdapter = new PayEmiListAdapter(this, historyList, new PayEmiListAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            // open PayEmiActivity
                            Intent intent = new Intent(PayEmiListActivity.this, PayEmiActivity.class);
                            startActivity(intent);
                           // Applies the slide_up enter and slide_down exit animations to the
                           // transition just started.
                           overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                        }
                    });
                    // setting adapter with recycler view
                    recyclerView.setAdapter(payEmiListAdapter);
                    
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows the exception message. The adapter is not rebuilt in
                    // that case.
                    Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                break;

        }

    }

    @Override
    public void onErrorHandler(VolleyError error, String type) {

        li_progressbar.setVisibility(View.GONE);
        // Shows VolleyError.toString() in a Snackbar anchored to the activity's content root.
        Snackbar.make(findViewById(android.R.id.content), error.toString(), Snackbar.LENGTH_LONG).show();

    }

}
