/*
 * Shows a server-supplied list of bank downtime notices. onCreate loads the saved mobile and
 * password from PrefManager and then calls getbankdown, which posts a JSON request tagged
 * "bankdown" through the inherited execute method while a progress bar is visible. The inherited
 * callbacks handle the reply: onResponseHandler fills the text view or shows "No Data", and
 * onErrorHandler hides the progress bar and shows a snackbar.
 */
package com.selrelia.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BankDownActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    private String new_pass;
    private String c_password;
    private String password_text;

    private String mobile,Password;
    private PrefManager prefManager;
    ImageView logo;
    LinearLayout li_progressbar;

    TextView tv_bankdown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_down);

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

        li_progressbar = findViewById(R.id.li_progressbar);
        tv_bankdown = findViewById(R.id.tv_bankdown);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        getbankdown();
    }

    private void getbankdown() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "bankdown");
            // The credentials read in onCreate must already be set. If either is null,
            // JSONObject.put removes that key, so the request is sent without it.
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            // The tag "bankdown" is handed back to onResponseHandler, where it selects the
            // matching switch case. Any other tag falls through the switch and does nothing.
            execute(Request.Method.POST, AppController.domain, params, "bankdown");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        switch (tag) {
            case "bankdown":
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws JSONException if statuscode or status is absent. That is
                    // only logged, and because the progress bar was already hidden above, the text
                    // view keeps whatever it showed before.
                    String status = obj.getString("statuscode");
                    // Only statuscode TXN counts as success, compared ignoring case, so "txn" also
                    // passes. A success value such as "A,B" is displayed as "A", a blank line,
                    // then "B".
                    if (status.equalsIgnoreCase("TXN")) {
                        String values = obj.getString("status");

                        // each comma-separated entry goes on its own paragraph
                        String remo = values.replace(",", "\n\n");
                        tv_bankdown.setText(remo);

                    }
                    else
                    {
                        Toast.makeText(BankDownActivity.this, ""+obj.getString("status"), Toast.LENGTH_SHORT).show();
                        tv_bankdown.setText("No Data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            View sbView = snackbar.getView();
            // The snackbar's own text view is found by the Material library's snackbar_text id so
            // that its colour can be forced to white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            snackbar.show();

        }

    }
}
