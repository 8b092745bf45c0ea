/*
 * Lets the user pick a state (circle) for a mobile recharge, then hands the choice to the postpaid
 * or prepaid screen. onCreate reads the "plan" type, the serialized operator under "data" and
 * "fetchmobile" from the intent. For "post" or "pre", getstate lists AppController.circlrList.
 * Tapping a row starts MobilePostpaidActivity or MobilePrepaidActivity with the operator, the
 * tapped circle, the plan type and fetchmobile, then finishes. Nothing here calls execute, so
 * onResponseHandler only logs.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.adpters.StateAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.CircleList;
import com.selrelia.models.OperatorList;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

public class StateActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    private Toolbar toolbar;
    private PrefManager prefManager;
    private String mobile;
    private String Password;
    private String requestURL;
    public ArrayList<String> operatorlist=new ArrayList();
    public ArrayList<OperatorList.DataBean> operatorList=new ArrayList();
    private String UserID;
    private String tokanId;
    private String ipAddress;
    private String imeiNo;
    private String type;
    private String rechargeNumber;
    private  String customerName;
    private String rechargeAmount;
    private String amount;
    private String promo;

    RecyclerView operator_list;
    TextView toolbar_title;
    StateAdpter operatorAdpter;
    /**
     * Operator chosen on the previous screen; it is passed on unchanged, together with the tapped
     * circle.
     */
    OperatorList.DataBean dataBean;
    private String fetchmobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);
        // initViews must run first because it assigns operator_list, which getstate uses.
        initViews();
        Bundle bundle = getIntent().getExtras();
        // With no extras, no "plan" key, or a plan other than "post" or "pre", getstate is never
        // called and the list stays empty.
        if (bundle != null) {
            if (bundle.containsKey("plan")) {
                type = bundle.getString("plan");
                dataBean=(OperatorList.DataBean) getIntent().getSerializableExtra("data");
                fetchmobile=bundle.getString("fetchmobile");
                if (type.equals("post")) {
                    getstate();
                } else if (type.equals("pre")) {
                    getstate();
                }
            }
        }
    }

    private void getstate() {
        operator_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shows the shared AppController.circlrList, which is not filled in this
        // class; an empty list gives an empty screen.
        operatorAdpter = new StateAdpter(this, AppController.circlrList, new StateAdpter.ItemClickListener() {
            @Override
            public void onItemClick(View view, CircleList.DataBean planList) {
               // type is compared case-sensitively. The two branches differ only in the target
               // activity and the "plan" value. Extras are keyed "data", "circle", "plan" and
               // "fetchmobile".
               if (type.equals("post")){
                   Intent intent=new Intent(StateActivity.this,MobilePostpaidActivity.class);
                   intent.putExtra("data",dataBean);
                   intent.putExtra("circle",planList);
                   intent.putExtra("plan","post");
                    intent.putExtra("fetchmobile",fetchmobile);
                   startActivity(intent);
                   // Finishing removes the state picker, so Back from the recharge screen skips
                   // it.
                   finish();
               }

               else if (type.equals("pre")){
                   Intent intent=new Intent(StateActivity.this,MobilePrepaidActivity.class);
                   intent.putExtra("data",dataBean);
                   intent.putExtra("circle",planList);
                   intent.putExtra("plan","pre");
                    intent.putExtra("fetchmobile",fetchmobile);
                   startActivity(intent);
                   finish();
               }
            }
        });
        operator_list.setAdapter(operatorAdpter);
    }


    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title=findViewById(R.id.toolbar_title);
        toolbar_title.setText("State");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // getSupportActionBar returns the toolbar only after setSupportActionBar above. The
        // built-in title is hidden because toolbar_title already shows "State".
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        requestURL = AppController.domain;
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> userDetails = prefManager.getUserDetails();
        mobile = userDetails.get("mobile");
        Password = userDetails.get("password");
        operator_list = findViewById(R.id.operator_list);

    }



    @Override
    public void onResponseHandler(String response, String endpoint) {
        Log.d("Response String", response);

    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {

        // Errors only show a snackbar; nothing is retried.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
        // When the device is offline on resume, the callback is called at once so the snackbar
        // shows without waiting for a change event.
        if(!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet",Snackbar.LENGTH_LONG);
            // R.id.snackbar_text is the Material Snackbar's message view; its text is made white
            // before the snackbar is shown.
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
