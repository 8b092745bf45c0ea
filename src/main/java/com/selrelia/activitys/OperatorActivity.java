/*
 * Lets the user pick a recharge operator from a grid, then hands the choice to the postpaid,
 * prepaid or DTH screen. The "plan" extra decides both the service type id sent in the
 * GetOperators request and which activity a tapped operator opens; "post" and "pre" also carry the
 * customer's mobile number forward. initViews must run before the request because getOperator
 * reads the credentials it loads. The reply, tagged "GetOperators", refills two lists and builds
 * an adapter whose click handler starts the next screen and closes this one.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.OperatorAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.OperatorList;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperatorActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    private String requestURL;
    LinearLayout li_progressbar;
    private JSONObject operatorParameter,rechargeParameter, promoParams;
    private String UserID, rechargeAmount,Password, amount, rechargeNumber,type, tokanId, promo,ipAddress,imeiNo,mobile,customerName,fetchmobile;
    private HashMap<String, String> params;
    private JSONObject obj;
    private PrefManager prefManager;
    RecyclerView operator_list;
    private Toolbar toolbar;
    TextView toolbar_balance;
    /**
     * Operator names with "Select Operator" at index 0, so name i+1 matches entry i of
     * operatorList; with 2 operators it holds 3 strings and operatorList holds 2.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    OperatorAdpter operatorAdpter;
    /**
     * The list the adapter shows; cleared at the start of every GetOperators reply.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);
        initViews();

        Bundle extras = getIntent().getExtras();
        // Without a "plan" extra no request is sent and the grid stays empty.
        if (extras != null && extras.containsKey("plan")) {
            type = extras.getString("plan");
            // "post" sends service type 4, "pre" sends 1 and "dth" sends 3; any other value sends
            // nothing.
            if (type.equals("post")) {
                // fetchmobile is read only for "post" and "pre"; on the "dth" path it is never
                // set.
                fetchmobile = extras.getString("mobile");
                getOperator(4);
            }else if (type.equals("pre")){
                fetchmobile = extras.getString("mobile");
                getOperator(1);
            }else if (type.equals("dth")){
                getOperator(3);
            }
        }
    }

    /**
     * Builds the request from the stored credentials plus the given service type id and posts it
     * as the single "Request" form field.
     */
    private void getOperator(int i) {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", i);
            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag must match the "GetOperators" case in onResponseHandler.
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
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
        mobile = user.get("mobile");
        Password  = user.get("password");
        operator_list = findViewById(R.id.operator_list);
        li_progressbar = findViewById(R.id.li_progressbar);
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        switch (tag) {
            case "GetOperators":
                // Both lists are emptied before parsing, so a failed or non-"TXN" reply leaves an
                // empty grid.
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        // The header entry is added only on success, before any operator names.
                        operatorlist.add("Select Operator");
                        JSONArray dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject operatoraArray = dataArray.getJSONObject(i);
                            // Each element is mapped by Gson onto a DataBean and its name copied
                            // into the parallel list.
                            OperatorList.DataBean dataBean = new Gson().fromJson(operatoraArray.toString(), OperatorList.DataBean.class);
                            operatorList.add(dataBean);
                            operatorlist.add(dataBean.getOperatorName());
                        }
                    }else{
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                }
                // Built after every outcome, so even an error leaves a fresh, possibly empty,
                // three-column grid.
                operator_list.setLayoutManager(new GridLayoutManager(OperatorActivity.this, 3));
                operatorAdpter = new OperatorAdpter(OperatorActivity.this, operatorList, new OperatorAdpter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, OperatorList.DataBean data) {
                        // type is the "plan" value from onCreate; it picks the same branch that
                        // chose the service type id.
                        if (type.equals("post")){
                            Intent i = new Intent(OperatorActivity.this, MobilePostpaidActivity.class);
                            // The DataBean is passed as an extra, so it must be Serializable or
                            // Parcelable for this overload to compile.
                            i.putExtra("data", data);
                            // Postpaid and prepaid both receive the same fixed circle value.
                            i.putExtra("circle","19");
                            i.putExtra("plan",type);
                            i.putExtra("fetchmobile",fetchmobile);
                            startActivity(i);
                            // Closing this screen means Back from the next screen skips the
                            // operator grid.
                            finish();
                        }else if (type.equals("pre")){
                            Intent i = new Intent(OperatorActivity.this, MobilePrepaidActivity.class);
                            i.putExtra("data", data);
                            i.putExtra("circle","19");
                            i.putExtra("plan",type);
                            i.putExtra("fetchmobile",fetchmobile);
                            startActivity(i);
                            finish();
                        }else if (type.equals("dth")){
                            // The DTH screen gets only the chosen operator, with no circle, plan
                            // or mobile extras.
                            Intent i = new Intent(OperatorActivity.this, DTHActivity.class);
                            i.putExtra("data", data);
                            startActivity(i);
                            finish();
                        }
                    }
                });
                operator_list.setAdapter(operatorAdpter);
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {

        // Hides the progress bar and shows one generic message for any failed request, whatever
        // its tag.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for connectivity callbacks each time the screen resumes.
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) {
            // Reached only when disconnected, so it passes false and shows the warning.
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
