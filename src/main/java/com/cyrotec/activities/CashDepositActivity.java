/*
 * Collects an account number, mobile number and amount, then runs a two-step cash deposit against
 * AppController.domain. The OTP button sends a cashdepositinitiate request, and its successful
 * reply supplies merchanttxnid, onetimetoken and txnreferenceno. These are held in fields until
 * the submit button sends the deposit request with them and the typed OTP. onResponseHandler
 * routes each reply by the tag given to execute, and a successful deposit opens ReciptCashActivity
 * with the receipt values and closes this screen. User id, password and macaddess come from the
 * static AppController fields that DeshboardActivity fills from its launch extras.
 */
package com.cyrotec.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.R;
import com.selrelia.activitys.ReciptCashActivity;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashDepositActivity extends BaseActivity2 {
    TextInputEditText accountnumber,mobilenumber,amount,otp;
    Button btn_submit,btn_otp;
    /**
     * Trimmed copies of the input fields, refreshed on every button press, plus the three server
     * values from the initiate reply that the deposit request sends back.
     */
    String in_account_number,in_mobilenumber,in_amount,in_merchanttxnid,in_onetimetoken,in_txnreferenceno,in_otp;
    AppController appController;
    ProgressDialog pd;
    private ImageView back_arrow;
    /**
     * Request body, rebuilt by each request method; params wraps its JSON text under the single
     * "Request" key.
     */
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    TextView tv_balance;
    JSONObject jsonObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_deposit);
        bindview();
    }

    private void bindview() {
        appController = new AppController(this);
        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        accountnumber = findViewById(R.id.accountnumber);
        mobilenumber = findViewById(R.id.mobilenumber);
        amount = findViewById(R.id.amount);
        otp = findViewById(R.id.otp);
        btn_submit = findViewById(R.id.btn_submit);
        btn_otp = findViewById(R.id.btn_otp);
        back_arrow = findViewById(R.id.back_arrow);
        tv_balance = findViewById(R.id.tv_balance);
        // AppController.balance is the value DeshboardActivity last stored from its aepsbalance
        // reply, so it shows the balance as of when this screen opened and is not refreshed here.
        tv_balance.setText(AppController.balance);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onBackPressed();
            }
        });
        btn_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are re-read on each press so edits since the last press are used;
                // trimming makes an all-space entry count as blank.
                in_account_number = accountnumber.getText().toString().trim();
                in_mobilenumber = mobilenumber.getText().toString().trim();
                in_amount = amount.getText().toString().trim();
                in_otp = otp.getText().toString().trim();
                // The empty branches stop at the first failing check, which has already marked its
                // field: account, then mobile number, then amount. The OTP is not required at this
                // step. Example: account filled and mobile blank means only the mobile field shows
                // an error and no request is sent.
                if (!validateAccount()) {
                } else if (!validateIfsc()) {
                } else if (!validateHolderName()) {
                } else {
                    getotpganrate();
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in_account_number = accountnumber.getText().toString().trim();
                in_mobilenumber = mobilenumber.getText().toString().trim();
                in_amount = amount.getText().toString().trim();
                in_otp = otp.getText().toString().trim();
                // Same chain as the OTP button with the OTP field checked last, so a deposit is
                // sent only once all four fields are non-blank.
                if (!validateAccount()) {
                } else if (!validateIfsc()) {
                } else if (!validateHolderName()) {
                }  else if (!validateOTP()) {
                } else {
                    getdeposit();
                }
            }
        });
    }

    /**
     * Checks the amount field; returns false and sets an error on it when the trimmed text is
     * empty.
     */
    private boolean validateHolderName() {
        if (!TextUtils.isEmpty(in_amount)) {
            return true;
        } else {
           amount.setError("Amount can't be blank");
            return false;
        }
    }
    private boolean validateOTP() {
        if (!TextUtils.isEmpty(in_otp)) {
            return true;
        } else {
            otp.setError("OTP can't be blank");
            return false;
        }
    }

    /**
     * Checks the mobile number field, marking it when blank.
     */
    private boolean validateIfsc() {
        if (!TextUtils.isEmpty(in_mobilenumber)) {
            return true;
        } else {
            mobilenumber.setError("Mobile No. can't be blank");
            return false;
        }
    }
    private boolean validateAccount() {
        if (!TextUtils.isEmpty(in_account_number)) {
            return true;
        } else {
            accountnumber.setError("Account can't be blank");
            return false;
        }
    }
    /**
     * Sends the first step without the OTP; the reply tagged cashdepositinitiate is where the
     * transaction values for the deposit are stored.
     */
    private void getotpganrate() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "cashdepositinitiate");
            operatorParameter.put("UserID", AppController.username);
            operatorParameter.put("Password", AppController.password);
            operatorParameter.put("macaddess", AppController.macaddess);
            operatorParameter.put("MobileNo", in_mobilenumber);
            operatorParameter.put("AccountNumber", in_account_number);
            operatorParameter.put("Amount", in_amount);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is closed at the top of onResponseHandler or in onErrorHandler.
        pd.show();
        execute(Request.Method.POST, AppController.domain, params, "cashdepositinitiate", appController);
    }

    /**
     * Second step. If no initiate reply has succeeded, the three transaction fields are still
     * null, and org.json's put removes a key given a null value, so those keys are absent from the
     * body.
     */
    private void getdeposit() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "deposit");
            operatorParameter.put("UserID", AppController.username);
            operatorParameter.put("Password", AppController.password);
            operatorParameter.put("macaddess", AppController.macaddess);
            operatorParameter.put("MobileNo", in_mobilenumber);
            operatorParameter.put("AccountNumber", in_account_number);
            operatorParameter.put("Amount", in_amount);
            operatorParameter.put("OTP", in_otp);
            operatorParameter.put("merchanttxnid", in_merchanttxnid);
            operatorParameter.put("txnreferenceno", in_txnreferenceno);
            operatorParameter.put("onetimetoken", in_onetimetoken);


            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pd.show();
        execute(Request.Method.POST, AppController.domain, params, "deposit", appController);
    }

    @Override
    public void onResponseHandler(String response, String methods) {
        Log.d("Response String", response);
        // Closed before parsing so the dialog does not stay up when a missing key throws
        // JSONException below.
        pd.dismiss();
        switch (methods) {
            case "cashdepositinitiate":
                try {
                    jsonObject = new JSONObject(response);
                    // parseBoolean is true only for the text "true" in any letter case; "1", "yes"
                    // or an empty value all count as failure.
                    if (Boolean.parseBoolean(jsonObject.getString("status"))) {
                        Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        // kept for the following deposit request
                        in_merchanttxnid = jsonObject.getString("merchanttxnid");
                        in_onetimetoken = jsonObject.getString("onetimetoken");
                        in_txnreferenceno = jsonObject.getString("txnreferenceno");
                    } else {
                        // On failure the status text itself is toasted, whatever the statuscode.
                        if (jsonObject.getString("statuscode").equalsIgnoreCase("ERR")) {
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "deposit":
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Same parseBoolean rule as the initiate step; if a receipt key is missing on
                    // success, the exception is only logged and the user stays on this screen.
                    if (!Boolean.parseBoolean(jsonObject.getString("status"))) {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    } else {
                        String ackno = jsonObject.getString("ackno");
                        String bankrrn = jsonObject.getString("bankrrn");
                        String mobileno = jsonObject.getString("mobile");
                        String amount = jsonObject.getString("amount");
                        String datetime = jsonObject.getString("datetime");
                        // The receipt values go as string extras; finish() then removes this
                        // screen so going back does not return to the filled form.
                        Intent i = new Intent(this, ReciptCashActivity.class);
                        i.putExtra("ackno", ackno);
                        i.putExtra("amount", amount);
                        i.putExtra("bankrrn", bankrrn);
                        i.putExtra("datetime", datetime);
                        i.putExtra("mobileno", mobileno);
                        startActivity(i);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError volleyError, String methods) {
        try {
            // dismiss is wrapped so a failure in it does not stop the snackbar below.
            pd.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One message on the content root for any network failure, whichever request was in
        // flight.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }
}
