/*
 * Shows the signed-in user's virtual account details, or offers a button to create one. onCreate
 * binds the toolbar and views and reads the stored mobile and password from PrefManager. It then
 * calls getBankDetails, which posts a GetVirtualAccountDetails request through the inherited
 * execute method, tagged with that same name. The reply comes back to onResponseHandler under that
 * tag. A TXN statuscode fills the detail rows and hides the add button; any other status hides the
 * details and shows the button. Returning from AddVirtualActivity with request code 2 repeats the
 * fetch, so a newly added account appears without reopening the screen.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request results arrive through the BaseActivity2 callbacks onResponseHandler and onErrorHandler,
 * matched by the service-type string that was passed to execute.
 */
public class VirtualAccountActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    RecyclerView recyclerView;
    LinearLayout li_progressbar;
    TextView tv_name, tv_address, tv_pan, tv_date, tv_status, tv_upi_id, tv_category;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    LinearLayout layout;
    private JSONObject object;
    private JSONArray arr;
    JSONObject jsonObject;
    FloatingActionButton fab;
    int curent_pos = 0;
    private String mobile;
    private String Password, UserID, tokanId, imeiNo, ipAddress, customerName, promo, requestURL;
    private PrefManager prefManager;
    private JSONObject promoParams;
    private JSONObject rechargeParameter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_details);

        final Toolbar toolbar = findViewById(R.id.toolbar);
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
        // The credentials must be read here, before getBankDetails runs below, because the request
        // body is built from mobile and Password.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VirtualAccountActivity.this, AddVirtualActivity.class);
                // Request code 2 is the value onActivityResult checks before reloading, so the two
                // places must change together.
                startActivityForResult(intent, 2);
            }
        });

        layout = findViewById(R.id.layout);
        tv_name = findViewById(R.id.tv_name);
        tv_pan = findViewById(R.id.tv_pan);
        tv_category = findViewById(R.id.tv_category);
        tv_upi_id = findViewById(R.id.tv_upi_id);
        tv_address = findViewById(R.id.tv_address);
        tv_date = findViewById(R.id.tv_date);
        tv_status = findViewById(R.id.tv_status);

        // Must come after the views are bound and the credentials are read, since it shows
        // li_progressbar and sends mobile and Password.
        getBankDetails();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds a JSON body with MethodName, UserID (the stored mobile) and Password, and wraps it as
     * the single "Request" form field. It then shows the progress bar and posts to
     * AppController.domain; the tag routes the reply to the matching case in onResponseHandler.
     */
    private void getBankDetails() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetVirtualAccountDetails");

            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The progress bar is hidden again in both onResponseHandler and onErrorHandler, so every
        // completed request clears it.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetVirtualAccountDetails");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload the details after returning from the add-account screen
        if (requestCode == 2) {
            // The result code is not inspected, so the details are refetched whenever the add
            // screen returns, whether or not an account was added.
            getBankDetails();
        }
    }

    @Override
    public void onResponseHandler(String result, String serviceType) {
        Log.d("Response String", result);
        // Hidden before parsing, so the spinner clears even when the JSON below throws.
        li_progressbar.setVisibility(View.GONE);
        switch (serviceType) {
            case "GetVirtualAccountDetails":
                try {
                    JSONObject object = new JSONObject(result);
                    // A missing statuscode key throws JSONException, which lands in the catch and
                    // shows the retry toast.
                    String statuscode = object.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {
                        layout.setVisibility(View.VISIBLE);
                        fab.setVisibility(View.GONE);
                        // Only the first element of data is shown. An empty array throws here
                        // after layout is already visible and fab hidden, and the catch then shows
                        // its toast.
                        JSONObject jsonObject=object.getJSONArray("data").getJSONObject(0);
                        tv_upi_id.setText(":  "+jsonObject.getString("reference_number"));
                        // udf1, udf2 and udf3 fill name, PAN and category in that order;
                        // tv_address is bound in onCreate but never given text in this class.
                        tv_name.setText(":  "+jsonObject.getString("udf1"));
                        tv_pan.setText(":  "+jsonObject.getString("udf2"));
                        tv_category.setText(":  "+jsonObject.getString("udf3"));
                        tv_date.setText(":  "+jsonObject.getString("AddDate"));
                        tv_status.setText(":  "+jsonObject.getString("status"));
                    } else {
                        // On a non-TXN reply the server's status text is toasted, and the add
                        // button reappears so the user can create an account.
                        Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        fab.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to load account details, please try again", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String serviceType) {
        li_progressbar.setVisibility(View.GONE);
        // The VolleyError is neither logged nor shown; the user sees only this generic message.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only loss of connection is reported; regaining it shows nothing.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            // Forces the snackbar's message text to white.
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
