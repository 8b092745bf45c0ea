/*
 * Lets a user file a complaint about one of their services. On creation, init sets up the toolbar
 * and logo, reads stored credentials, and requests the service list. onResponseHandler turns that
 * list into spinner items after a "Select Service" placeholder. A debounced submit checks the
 * remark and the service choice, then getmessage posts an addcomplain request with the chosen
 * service ID. A TXN reply shows the server status and closes the screen; other replies keep it
 * open.
 */
package com.selrelia.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.DisputeServicelisModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisputeActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Static, so the last accepted tap time is shared by every instance and survives the activity
     * being recreated.
     */
    private static long      mLastClkTime;
    /**
     * Minimum gap in milliseconds between accepted submit taps.
     */
    private static long Threshold = 1500;
    ImageView company_icon;
    TextView toolbar_balance;
    TextInputEditText input_remark, input_txnid;
    MaterialSpinner service_name;
    MaterialButton submit,btn_cancel;
    LinearLayout li_progressbar;
    private String userName, Password, mobile, UserID;
    private String user_Password, email;
    private JSONObject operatorParameter, rechargeParameter, promoParams;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private String customerName, imeiNo, ipAddress, remark, promo,tokanId,requestURL,txn;
    int id;
    /**
     * Parsed service records. Entry i matches spinner position i+1 because the name list starts
     * with a placeholder.
     */
    ArrayList<DisputeServicelisModelClass.DataBean> dataBeans = new ArrayList<DisputeServicelisModelClass.DataBean>();
    ArrayList<String> servicenamelist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispute);
        init();
    }

    private void init()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        li_progressbar = findViewById(R.id.li_progressbar);
        company_icon = findViewById(R.id.company_icon);

        // Glide loads the logo asynchronously from the app-wide image URL in AppController.
        Glide.with(this).load(AppController.imageURL).into(company_icon);
        service_name = findViewById(R.id.service_name);
        input_remark = findViewById(R.id.input_remark);
        submit = findViewById(R.id.submit);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Credentials must be read before the service list request below, which sends mobile and
        // Password.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        userName = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ignore repeated taps within the threshold
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) return;
                // The time is recorded before validation, so even a tap that fails the checks
                // starts a new window. After a tap at 10000 ms, one at 11000 is ignored (1000 <
                // 1500) and one at 11600 is accepted.
                mLastClkTime = SystemClock.elapsedRealtime();
                remark = input_remark.getText().toString().trim();
                int serviceSpinnerPosition = service_name.getSelectedIndex();
                // The remark is checked before the service. An empty remark shows its field error,
                // and the service choice is not checked.
                if (validateRemark()) {

                    if (serviceSpinnerPosition!=0)
                    {
                        // Position 0 is the placeholder, so choosing position 2 reads dataBeans
                        // entry 1 and sends its ID.
                        id =dataBeans.get(serviceSpinnerPosition-1).getID();
                        getmessage(remark,id);
                    }
                    else
                    {
                        Toast.makeText(DisputeActivity.this, "Select service", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        getChangePassword();
    }

    /**
     * Wraps the remark and service ID as JSON text under the form key Request and posts it with
     * tag addcomplain. The tradingId argument is sent as ServiceID.
     */
    private void getmessage(String remark, int tradingId)
    {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "addcomplain");
            operatorParameter.put("UserID",mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("Message", remark);
            operatorParameter.put("ServiceID",tradingId);
            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "addcomplain");
    }

    /**
     * Relies on the remark field being set from the input first. Blank or all-space text fails and
     * sets an error on the remark box.
     */
    private boolean validateRemark() {

        if (!TextUtils.isEmpty(remark)) {
            return true;
        }
        input_remark.setError("please enter your query");
        return false;
    }


    /**
     * Requests the service list for the stored user under tag servicelist; onResponseHandler fills
     * the spinner from the reply.
     */
    private void getChangePassword() {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "servicelist");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "servicelist");
    }

    @Override
    public void onResponseHandler(String result, String REQUEST_TYPE) {
        Log.d("Response String", result);

        // The loader is hidden for every reply before parsing.
        li_progressbar.setVisibility(View.GONE);
        JSONObject obj;
        String status;
        switch (REQUEST_TYPE) {

            case "servicelist":
                try {
                    // Both lists are emptied before parsing, so a repeated response neither
                    // duplicates entries nor shifts the placeholder offset.
                    dataBeans.clear();
                    servicenamelist.clear();
                    JSONObject responseObj = new JSONObject(result);
                    status = responseObj.getString("statuscode");
                    if (status.equalsIgnoreCase("TXN"))
                    {
                        JSONArray jsonArray=responseObj.getJSONArray("data");
                        servicenamelist.add("Select Service");
                        for(int i =0; i<jsonArray.length();i++)
                        {
                            JSONObject jsonObject1 =jsonArray.getJSONObject(i);
                            DisputeServicelisModelClass.DataBean dataBean=new Gson().fromJson(String.valueOf(jsonObject1), DisputeServicelisModelClass.DataBean.class);
                            dataBeans.add(dataBean);
                            servicenamelist.add(dataBean.getName());

                        }
                        service_name.setItems(servicenamelist);
                    }

                    else
                        {
                            // For a non-TXN statuscode, the server's status text is shown and the
                            // spinner is not updated.
                            Toast.makeText(DisputeActivity.this, "" + responseObj.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the user sees no message.
                    e.printStackTrace();
                }
                break;

            case "addcomplain":

                try {
                    obj = new JSONObject(result);
                    status = obj.getString("statuscode");
                    // Success shows the server's status text and closes the screen. Any other
                    // statuscode shows the same field but keeps the form open so the user can
                    // retry.
                    if (status.equalsIgnoreCase("TXN")) {
                        Toast.makeText(DisputeActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {

                        Toast.makeText(DisputeActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String REQUEST_TYPE) {
        li_progressbar.setVisibility(View.GONE);
        // Unlike the offline warning, this snackbar is anchored on the content root.
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported, with white text on the snackbar.
        if (!isConnected) {
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View snackBarView = snackbar.getView();
            TextView textView = snackBarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

}
