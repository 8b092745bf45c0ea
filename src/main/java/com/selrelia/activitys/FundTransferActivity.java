/*
 * Sends wallet funds from the signed-in user to another member found by mobile number. Entering a
 * 10-character number, typed or supplied through the "mobileno" intent extra, triggers a
 * findmemberdetails lookup whose reply fills the name, login ID and email panel, or shows the
 * server's status in a dialog that closes the screen. Submit checks that number and amount are not
 * empty and posts fundtransfer, disabling the button while it is outstanding. Both requests reuse
 * the operatorParameter and params fields and are routed by the tag given to execute to the
 * matching case in onResponseHandler.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FundTransferActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    private String promo;

    TextView tv_name;
    LinearLayout li_showdetails;
    /**
     * Trimmed input captured from the views; in_mobilenumber is refreshed both by the text watcher
     * and on submit, so the transfer goes to the number shown at submit time.
     */
    String in_mobilenumber, in_otp, mobileno, in_amount;
    Button btn_cancel;
    TextView tv_email, tv_loginid;
    LinearLayout li_progressbar;
    TextInputEditText accountnumber, mobilenumber, otp, amount;
    Button btn_submit;
    private PrefManager prefManager;
    private String mobile, Password;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fundtransfer);
        // init must run first because the extra below is written into the mobilenumber view it
        // finds.
        init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("mobileno")) {
                mobileno = bundle.getString("mobileno");
                // Setting the text fires the text watcher, so a 10-character extra starts the
                // member lookup without user input.
                mobilenumber.setText(mobileno);
            }
        }
    }

    private void init() {
        li_progressbar = findViewById(R.id.li_progressbar);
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
        prefManager = new PrefManager(getApplicationContext());
        // The stored "mobile" and "password" values are sent as UserID and Password in both
        // requests.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        accountnumber = findViewById(R.id.accountnumber);
        mobilenumber = findViewById(R.id.mobilenumber);
        amount = findViewById(R.id.amount);
        otp = findViewById(R.id.otp);
        tv_name = findViewById(R.id.tv_name);
        tv_loginid = findViewById(R.id.tv_loginid);
        tv_email = findViewById(R.id.tv_email);
        li_showdetails = findViewById(R.id.li_showdetails);
        mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // look up the member once a full 10-digit number is entered
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly 10 characters, so editing a digit within
                // a full number repeats the lookup; any other length sends nothing.
                if (s.length() == 10) {
                    in_mobilenumber = mobilenumber.getText().toString().trim();
                    showstatus();
                }

            }
        });
        btn_submit = findViewById(R.id.btn_submit);

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                in_mobilenumber = mobilenumber.getText().toString().trim();
                in_amount = amount.getText().toString().trim();
                // Despite its name, validateIfsc checks that the mobile number is not empty, and
                // validateHolderName checks the amount; each marks its own field on failure.
                if (!validateIfsc()) {
                    return;
                }
                if (!validateHolderName()) {
                    return;
                }
                // The transfer is sent even if the member lookup has not run or has not finished.
                getdeposit();
            }
        });
    }

    /**
     * Builds a findmemberdetails request for in_mobilenumber, shows the progress bar and posts it
     * tagged "findmemberdetails".
     */
    private void showstatus() {
        try {
            operatorParameter = new JSONObject();

            operatorParameter.put("MethodName", "findmemberdetails");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("MobileNo", in_mobilenumber);

            params = new HashMap<>();

            // The whole JSON object is sent as the single "Request" form parameter, as in
            // fundtransfer.
            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "findmemberdetails");
    }

    private boolean validateHolderName() {
        if (!TextUtils.isEmpty(in_amount)) {
            return true;
        }
        amount.setError("Amount can't be blank");
        return false;
    }

    private boolean validateOTP() {
        if (!TextUtils.isEmpty(in_otp)) {
            return true;
        }
        otp.setError("OTP can't be blank");
        return false;
    }

    private boolean validateIfsc() {
        if (!TextUtils.isEmpty(in_mobilenumber)) {
            return true;
        }
        mobilenumber.setError("Mobile No. can't be blank");
        return false;
    }

    private void getdeposit() {


        try {
            operatorParameter = new JSONObject();

            operatorParameter.put("MethodName", "fundtransfer");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            // The recipient is identified by the mobile number entered, and the amount is sent as
            // the raw trimmed text.
            operatorParameter.put("ToUserID", in_mobilenumber);
            operatorParameter.put("Amount", in_amount);

            params = new HashMap<>();

            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // The button stays disabled while the transfer is outstanding, which stops repeat taps
        // from sending the same transfer twice; onErrorHandler enables it again.
        btn_submit.setEnabled(false);
        execute(Request.Method.POST, AppController.domain, params, "fundtransfer");

    }

    /**
     * Hides the progress bar for either reply, then branches on the tag given to execute.
     */
    @Override
    public void onResponseHandler(String response, String method) {

        li_progressbar.setVisibility(View.GONE);
        switch (method) {
            case "findmemberdetails":
                try {
                    JSONObject obj = new JSONObject(response);
                    // A statuscode of "TXN", in any case, counts as a found member and reveals the
                    // details panel.
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        li_showdetails.setVisibility(View.VISIBLE);
                        JSONArray arr = obj.getJSONArray("data");
                        // Each array entry overwrites the three views, so with several entries the
                        // last one is shown.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject ob = arr.getJSONObject(i);
                            tv_name.setText(ob.getString("Name"));
                            tv_loginid.setText(ob.getString("LoginID"));
                            tv_email.setText(ob.getString("Email"));
                        }

                    } else {
                        // An unknown member ends the screen: the dialog shows the server's status,
                        // cannot be dismissed by touching outside, and its Ok button calls
                        // finish().
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FundTransferActivity.this);
                        dialogBuilder.setMessage(obj.getString("status"));
                        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();

                            }
                        });

                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "fundtransfer":
                try {
                    JSONObject obj = new JSONObject(response);
                    // Success and failure are handled the same way: the server's status text in a
                    // dialog whose Ok button closes the screen.
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN"))
                    {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FundTransferActivity.this);
                        dialogBuilder.setMessage(obj.getString("status"));
                        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();

                            }
                        });

                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FundTransferActivity.this);
                        dialogBuilder.setMessage(obj.getString("status"));
                        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();

                            }
                        });

                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Any network failure, for either request, re-enables submit so the user can retry.
     */
    @Override
    public void onErrorHandler(VolleyError error, String method) {
        li_progressbar.setVisibility(View.GONE);
        btn_submit.setEnabled(true);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only an offline state is reported, as a long snackbar with white text.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

}
