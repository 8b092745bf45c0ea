/*
 * Runs a two-step cash deposit: the user first requests an OTP, then submits it to complete the
 * deposit. The OTP button validates the account, mobile and amount fields and posts a
 * cashdepositinitiate request. A successful reply stores merchanttxnid, onetimetoken and
 * txnreferenceno in fields and locks those three inputs. The submit button validates the same
 * fields plus the OTP and posts a deposit request that carries the OTP and the three stored
 * values. Both requests go to AppController.domaindeposit through the inherited execute method,
 * with a progress HUD shown before sending and dismissed in onResponseHandler or onErrorHandler.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashDepositActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    TextInputEditText accountnumber,mobilenumber,amount;
    TextInputEditText otp;

    /**
     * The button handlers copy the user's input into these fields. The merchant id, token and
     * reference are filled only by a successful initiate reply and start out null.
     */
    String in_account_number,in_amount,in_onetimetoken,in_txnreferenceno,in_mobilenumber;
    String in_merchanttxnid,in_otp;
    private String promo;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private String mobile,Password;
    JSONObject jsonObject;

    Button btn_otp,btn_submit;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashdepost);
        init();
    }

    private void init() {

        // One HUD instance serves both requests. It is shown before each execute call and
        // dismissed at the top of both result callbacks.
        hud = KProgressHUD.create(CashDepositActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setMaxProgress(100);
        hud.setProgress(90);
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
        // The saved mobile and password become UserID and Password in both requests this screen
        // sends.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        accountnumber=findViewById(R.id.accountnumber);
        mobilenumber=findViewById(R.id.mobilenumber);
        amount=findViewById(R.id.amount);
        otp=findViewById(R.id.otp);
        btn_submit=findViewById(R.id.btn_submit);
        btn_otp=findViewById(R.id.btn_otp);

        btn_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is captured before validation, so the in_ fields are overwritten
                // on each tap even when a check then fails.
                in_account_number =accountnumber.getText().toString().trim();
                in_mobilenumber =mobilenumber.getText().toString().trim();
                in_amount =amount.getText().toString().trim();

                // The checks short-circuit from left to right: if account and mobile are both
                // blank, only the account field gets an error and the rest are not checked.
                // validateIfsc checks the mobile field and validateHolderName checks the amount
                // field.
                if(validateAccount() && validateIfsc() && validateHolderName())
                {
                    getotpganrate();
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                in_account_number =accountnumber.getText().toString().trim();
                in_mobilenumber =mobilenumber.getText().toString().trim();
                in_amount =amount.getText().toString().trim();
                in_otp =otp.getText().toString().trim();

                 if(validateAccount() && validateIfsc() && validateHolderName() && validateOTP())
                    {
                   getdeposit();
                    }
            }
        });
    }

    /**
     * Checks only that the trimmed amount text is non-blank. The value is not parsed, so "abc" or
     * "0" passes.
     */
    private boolean validateHolderName() {
        String name = amount.getText().toString().trim();
        if(!TextUtils.isEmpty(name))
        {
            return true;
        }else{
            amount.setError("Amount can't be blank");
            return false;
        }
    }

    private boolean validateOTP() {
        String otp1 = otp.getText().toString().trim();
        if(!TextUtils.isEmpty(otp1))
        {
            return true;
        }else{
            otp.setError("OTP can't be blank");
            return false;
        }
    }

    /**
     * Checks only that the mobile number field is non-blank. Its length and digits are not
     * checked.
     */
    private boolean validateIfsc() {
        String mob = mobilenumber.getText().toString().trim();
        if(!TextUtils.isEmpty(mob))
        {
            return true;
        }else{
            mobilenumber.setError("Mobile No. can't be blank");
            return false;
        }
    }

    private boolean validateAccount() {
        String acc = accountnumber.getText().toString().trim();

        if(!TextUtils.isEmpty(acc))
        {
            return true;
        }else{
            accountnumber.setError("Account can't be blank");
            return false;
        }
    }


    /**
     * Sends the account, mobile and amount without the OTP. The reply is handled under the
     * cashdepositinitiate tag, where the values that getdeposit needs later are saved.
     */
    private void getotpganrate() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "cashdepositinitiate");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            operatorParameter.put("MobileNo", in_mobilenumber);
            operatorParameter.put("AccountNumber", in_account_number);
            operatorParameter.put("Amount", in_amount);

            params = new HashMap<String, String>();
            // The whole JSON object is sent as the string value of a single Request form field.
            params.put("Request", operatorParameter.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        hud.show();
        execute(Request.Method.POST, AppController.domaindeposit, params, "cashdepositinitiate");
    }


    /**
     * If no initiate reply has been stored, or it was cleared after a parse failure, the three
     * saved values are null. JSONObject.put removes a key given a null value, so the deposit
     * request is then sent without them.
     */
    private void getdeposit() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "deposit");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            operatorParameter.put("MobileNo", in_mobilenumber);
            operatorParameter.put("AccountNumber", in_account_number);
            operatorParameter.put("Amount", in_amount);
            operatorParameter.put("OTP", in_otp);

            // values returned by the initiate step
            operatorParameter.put("merchanttxnid", in_merchanttxnid);
            operatorParameter.put("txnreferenceno", in_txnreferenceno);
            operatorParameter.put("onetimetoken", in_onetimetoken);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        hud.show();
        // The tag "deposit" routes the reply to the second case in onResponseHandler.
        execute(Request.Method.POST, AppController.domaindeposit, params, "deposit");
    }


    @Override
    public void onResponseHandler(String response, String requestTag) {
        hud.dismiss();
        switch (requestTag) {
            case "cashdepositinitiate":
                try {
                    jsonObject = new JSONObject(response);
                    // Boolean.parseBoolean returns true only for the text "true" in any letter
                    // case. So "TRUE" succeeds, but "1" or "success" fall to the other branches.
                    Boolean status = Boolean.parseBoolean(jsonObject.getString("status"));
                    if(status)
                    {
                        Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        // These three values are needed later by getdeposit. If a key is missing,
                        // getString throws and all three are cleared.
                        in_merchanttxnid = jsonObject.getString("merchanttxnid");
                        in_onetimetoken= jsonObject.getString("onetimetoken");
                        in_txnreferenceno= jsonObject.getString("txnreferenceno");
                        // The inputs are disabled once the initiate step has succeeded.
                        accountnumber.setEnabled(false);
                        mobilenumber.setEnabled(false);
                        amount.setEnabled(false);
                    }
                    else if (jsonObject.getString("statuscode").equalsIgnoreCase("ERR")) {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    in_merchanttxnid = null;
                    in_onetimetoken = null;
                    in_txnreferenceno = null;
                    Toast.makeText(this, "Invalid response, please request the OTP again", Toast.LENGTH_SHORT).show();
                }
                break;

            case  "deposit":
                try {
                    JSONObject object = new JSONObject(response);
                    // Success is decided the same way as for the initiate step, from the text of
                    // status.
                    Boolean status = Boolean.parseBoolean(object.getString("status"));
                    if(status)
                    {
                        // Both outcomes show a dialog with the raw status value and close the
                        // screen when Ok is pressed. Touching outside does not dismiss it, but the
                        // back key can still cancel it, because only setCanceledOnTouchOutside is
                        // changed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(CashDepositActivity.this);

                        builder.setMessage(object.getString("status"));

                        AlertDialog dialog;
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                            }
                        });
                        dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                    }
                   else
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CashDepositActivity.this);

                        builder.setMessage(object.getString("status"));

                        AlertDialog dialog;
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                            }
                        });
                        dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the deposit reply cannot be parsed, the outcome is unknown, so the
                    // screen stays open and every input keeps its value.
                    Toast.makeText(this, "Deposit status unknown, please check before retrying", Toast.LENGTH_LONG).show();
                }
                break;


        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        hud.dismiss();
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Only a loss of connectivity is announced, anchored to the activity's content view, with
        // the snackbar text forced to white.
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
