/*
 * Runs a micro ATM balance enquiry or cash withdrawal for the logged-in user. A radio group
 * switches the form between an enquiry button and an amount field with a withdraw button. Either
 * button records which transaction was chosen in the check flag and posts a getreferenceid request
 * through execute. onResponseHandler takes the partner credentials and reference number from that
 * reply and starts the library's HostActivity with type CW or BE. The card result comes back in
 * onActivityResult, which copies it into ReceiptActivityOne and shows an alert, reusing
 * referenceNumber from the earlier reply.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.paysprint.microatmlib.activities.HostActivity;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Micro ATM screen for balance enquiry and cash withdrawal
 */
public class MicroAtmActivity extends BaseActivity2 {

    TextInputEditText input_amount;
    TextInputLayout textinput_amount;
    Button btn_Enquiry, btn_Withdraw;

    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    private RadioGroup radioGroup;
    /**
     * True for cash withdrawal, false for balance enquiry; a button click sets it before the
     * request so onResponseHandler can choose the transaction type when the reply arrives.
     */
    private boolean check;

    private PrefManager prefManager;
    LinearLayout li_progressbar;
    private Toolbar toolbar;
    /**
     * Static, so both buttons and every instance of this screen share one debounce timestamp.
     */
    private static long mLastClkTime;
    /**
     * Minimum gap in milliseconds between accepted clicks; e.g. a click at 10000 ms elapsed blocks
     * a click at 11200 (gap 1200 < 1500) but allows one at 11600.
     */
    private static long Threshold = 1500;

    /**
     * Filled from the data object of the getreferenceid reply, except amount, which the withdraw
     * click takes from the input field.
     */
    String apiKey, amount, merchantCode, parnerid, subMerchantId, referenceNumber;
    private String email;
    private String mobileN0, Password, loginpin, userId, imeiNo, ipAddress, userName, customerName;
    /**
     * Request code for HostActivity, matched again in onActivityResult.
     */
    int NEWMICRO_CODE = 999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atm);
        init();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known radio ids change visibility; any other id leaves the form as
                // it is.
                switch (checkedId) {
                    case R.id.radioBalance:
                        textinput_amount.setVisibility(View.GONE);
                        btn_Withdraw.setVisibility(View.GONE);
                        btn_Enquiry.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioCash:
                        textinput_amount.setVisibility(View.VISIBLE);
                        btn_Enquiry.setVisibility(View.GONE);
                        btn_Withdraw.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /* get reference id for micro atm */
    private void getmicrorefid() {

        try {
            // The JSON object is serialized as a string and sent as the single form field
            // "Request", with the stored mobile number used as UserID.
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getreferenceid");
            operatorParameter.put("UserID", mobileN0);
            operatorParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The spinner stays visible until onResponseHandler hides it.
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag "getreferenceid" is what onResponseHandler checks to route the reply.
        execute(Request.Method.POST, AppController.domain, params, "getreferenceid");
    }

    private void init() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation arrow closes this screen instead of going to a parent activity.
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
        radioGroup = findViewById(R.id.radioGroup);
        prefManager = new PrefManager(this);

        // The mobile number and password are later sent with every reference request, and userId
        // is passed to the receipt as merchantid.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobileN0 = user.get("mobile");
        Password = user.get("password");
        userId = user.get("userId");

        textinput_amount = findViewById(R.id.textinput_amount);
        input_amount = findViewById(R.id.input_amount);

        btn_Enquiry = findViewById(R.id.btn_Enquiry);
        btn_Withdraw = findViewById(R.id.btn_Withdraw);

        btn_Enquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come within Threshold of the last accepted tap on either
                // button, so one press cannot start two reference requests.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                // The flag must be set before the request, because the reply handler reads it to
                // pick BE or CW.
                check = false;
                getmicrorefid();
            }
        });

        btn_Withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                // Only emptiness is checked after trimming, so "  " is rejected with a toast while
                // any other text is passed on unchanged as the withdrawal amount.
                amount = input_amount.getText().toString().trim();
                if (!amount.equalsIgnoreCase("")) {
                    check = true;

                    getmicrorefid();

                } else {
                    Toast.makeText(MicroAtmActivity.this, "Amount is empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    public void onResponseHandler(String response, String requestId) {

        // Hidden for every reply, whatever its requestId.
        li_progressbar.setVisibility(View.GONE);

        if (requestId.equals("getreferenceid")) {

            try {
                JSONObject microrefResponse = new JSONObject(response);

                // Only a statuscode equal to TXN, ignoring case, launches a transaction; any other
                // code shows the reply's status text.
                if (microrefResponse.getString("statuscode").equalsIgnoreCase("TXN")) {

                    // getString throws JSONException if a key is missing; the catch below then
                    // only prints it, so no transaction screen opens.
                    JSONObject jsonObject = microrefResponse.getJSONObject("data");
                    parnerid = jsonObject.getString("partnerId");
                    apiKey = jsonObject.getString("apiKey");
                    referenceNumber = jsonObject.getString("referenceNumber");
                    subMerchantId = jsonObject.getString("subMerchantId");
                    merchantCode = jsonObject.getString("merchantCode");

                    // Withdrawal sends type CW with the typed amount; enquiry sends type BE with
                    // amount "0". All other extras are the same in both branches.
                    if (check) {

                        Intent intent = new Intent(MicroAtmActivity.this, HostActivity.class);
                        intent.putExtra("partnerId", parnerid);
                        intent.putExtra("apiKey", apiKey);
                        intent.putExtra("merchantCode", merchantCode);
                        intent.putExtra("transactionType", "CW");
                        intent.putExtra("amount", amount);
                        intent.putExtra("remarks", "Test Transaction");
                        intent.putExtra("mobileNumber", mobileN0);
                        intent.putExtra("referenceNumber", referenceNumber);
                        intent.putExtra("latitude", "22.572646");
                        intent.putExtra("longitude", "88.363895");
                        intent.putExtra("subMerchantId", subMerchantId);
                        // Passed as an int extra, not a string like the other values.
                        intent.putExtra("deviceManufacturerId", 2);
                        // Both branches use the same request code, so onActivityResult handles
                        // them alike.
                        startActivityForResult(intent, NEWMICRO_CODE);

                    } else {
                        Intent intent = new Intent(MicroAtmActivity.this, HostActivity.class);
                        intent.putExtra("partnerId", parnerid);
                        intent.putExtra("apiKey", apiKey);
                        intent.putExtra("merchantCode", merchantCode);
                        intent.putExtra("transactionType", "BE");
                        intent.putExtra("amount", "0");
                        intent.putExtra("remarks", "Test Transaction");
                        intent.putExtra("mobileNumber", mobileN0);
                        intent.putExtra("referenceNumber", referenceNumber);
                        intent.putExtra("latitude", "22.572646");
                        intent.putExtra("longitude", "88.363895");
                        intent.putExtra("subMerchantId", subMerchantId);
                        intent.putExtra("deviceManufacturerId", 2);
                        startActivityForResult(intent, NEWMICRO_CODE);

                    }


                } else {
                    Toast.makeText(MicroAtmActivity.this, "" + microrefResponse.getString("status"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onErrorHandler(VolleyError response, String requestId) {

        // Every network error shows the same message, whatever the requestId.
        Toast.makeText(MicroAtmActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Results for other request codes are ignored.
            if (requestCode == NEWMICRO_CODE) {
                String alerts = "";

                try {
                    if (resultCode == RESULT_OK && data != null) {

                        // Missing extras fall back to defaults: status false and response code 0.
                        boolean status = data.getBooleanExtra("status", false);
                        String message = data.getStringExtra("message") == null ? "N/A" : data.getStringExtra("message");
                        int responsecode = data.getIntExtra("response", 0);
                        String response = String.valueOf(responsecode) == null ? "N/A" : data.getStringExtra("response");

                        if (data.getStringExtra("data:response") != null) {
                            String result = data.getStringExtra("data:response");
                        }
                        // Each optional string field from the result that is absent becomes "N/A"
                        // so the receipt never receives null for it.
                        String transAmount = data.getStringExtra("data:transAmount") == null ? "N/A" : data.getStringExtra("data:transAmount");
                        String balAmount = data.getStringExtra("data:balAmount") == null ? "N/A" : data.getStringExtra("data:balAmount");
                        String bankRrn = data.getStringExtra("data:bankRrn") == null ? "N/A" : data.getStringExtra("data:bankRrn");
                        String txnid = data.getStringExtra("data:txnid") == null ? "N/A" : data.getStringExtra("data:txnid");
                        String transType = data.getStringExtra("data:transType") == null ? "N/A" : data.getStringExtra("data:transType");
                        String type = data.getStringExtra("data:type") == null ? "N/A" : data.getStringExtra("data:type");
                        String cardNumber = data.getStringExtra("data:cardNumber") == null ? "N/A" : data.getStringExtra("data:cardNumber");
                        String cardType = data.getStringExtra("data:cardType") == null ? "N/A" : data.getStringExtra("data:cardType");
                        String terminalId = data.getStringExtra("data:terminalId") == null ? "N/A" : data.getStringExtra("data:terminalId");
                        String bankName = data.getStringExtra("data:bankName") == null ? "N/A" : data.getStringExtra("data:bankName");


                        // The receipt gets status as the text "true" or "false", plus the
                        // referenceNumber kept from the reference reply.
                        Intent intent = new Intent(MicroAtmActivity.this, ReceiptActivityOne.class);
                        intent.putExtra("status", String.valueOf(status));
                        intent.putExtra("message", message);
                        intent.putExtra("transAmount", transAmount);
                        intent.putExtra("balAmount", balAmount);
                        intent.putExtra("bankRrn", bankRrn);
                        intent.putExtra("txnid", txnid);
                        intent.putExtra("transType", transType);
                        intent.putExtra("type", type);
                        intent.putExtra("cardNumber", cardNumber);
                        intent.putExtra("cardType", cardType);
                        intent.putExtra("terminalId", terminalId);
                        intent.putExtra("bankName", bankName);
                        intent.putExtra("referenceNumber", referenceNumber);
                        intent.putExtra("merchantid", userId);
                        startActivity(intent);

                        // String concatenation turns an absent message into the text "null" in the
                        // alert.
                        alerts = response + data.getStringExtra("message");
                    } else if (resultCode == RESULT_OK) {
                        alerts = "";
                    } else {
                        alerts = "" + data.getStringExtra("message");
                    }

                    // The alert is shown in every handled case, including after the receipt screen
                    // has been started.
                    final AlertDialog alertDialog = new AlertDialog.Builder(MicroAtmActivity.this).create();
                    alertDialog.setTitle("Alert Message");
                    alertDialog.setMessage(alerts);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.dismiss();
                                }
                            });
                    alertDialog.show();

                } catch (Exception e) {
                    // Any failure while reading the result or building the dialog is only printed,
                    // so the user sees neither receipt nor alert.
                    e.printStackTrace();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
