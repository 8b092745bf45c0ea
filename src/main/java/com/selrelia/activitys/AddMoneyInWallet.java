/*
 * A single button sends the typed amount. The tap checks the field, builds the JSON body with the
 * stored credentials, disables the button and posts the request tagged "PaymentRequest". Both the
 * response handler and the error handler enable the button again. Only a TXN status closes the
 * screen; any other status leaves the form open with the backend's status text shown.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet top-up: the amount entered goes to the backend as a UPI fund request ("PaymentRequest",
 * like FundRequestActivity) dated today, with a generated reference number. The wallet is credited
 * once the request is approved.
 */
public class AddMoneyInWallet extends BaseActivity2 {

    TextInputEditText input_amount;
    Button addMoneyInWallet;
    private String mobile, Password;
    private PrefManager prefManager;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_add_money_wallet);

        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");

        input_amount = findViewById(R.id.input_amount);
        addMoneyInWallet = findViewById(R.id.addMoneyInWallet);
        addMoneyInWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = input_amount.getText().toString().trim();
                // Only emptiness is checked here; the trimmed text is sent as typed.
                if (TextUtils.isEmpty(amount)) {
                    input_amount.setError("Enter amount");
                    return;
                }
                try {
                    operatorParameter = new JSONObject();
                    operatorParameter.put("MethodName", "PaymentRequest");
                    operatorParameter.put("UserID", mobile);
                    operatorParameter.put("Password", Password);
                    // The reference is "AM" followed by the current time in milliseconds, so each
                    // tap produces a new one.
                    operatorParameter.put("ReferanceNo", "AM" + System.currentTimeMillis());
                    // Locale.ENGLISH keeps the yyyy-MM-dd digits in ASCII whatever the device
                    // locale.
                    operatorParameter.put("PaymentDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
                    operatorParameter.put("PaymentMode", "UPI");
                    operatorParameter.put("Remark", "Add money in wallet");
                    operatorParameter.put("Amount", amount);
                    params = new HashMap<>();
                    params.put("Request", operatorParameter.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Disabling the button stops repeat taps while the request is in flight.
                addMoneyInWallet.setEnabled(false);
                execute(Request.Method.POST, AppController.domain, params, "PaymentRequest");
            }
        });
    }

    @Override
    public void onResponseHandler(String response, String method) {
        Log.d("Response String", response);
        // The button is enabled before parsing, so a malformed answer still leaves it usable.
        addMoneyInWallet.setEnabled(true);
        switch (method) {
            case "PaymentRequest":
                try {
                    JSONObject obj = new JSONObject(response);
                    Toast.makeText(AddMoneyInWallet.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    // Any other status code keeps the form open so the amount can be sent again.
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String method) {
        // A network failure enables the button again without closing the screen.
        addMoneyInWallet.setEnabled(true);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
