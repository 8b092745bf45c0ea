/*
 * Lets the logged-in user change their password. On submit the three fields are checked in order:
 * the old password must equal the stored one, the confirmation must equal the new password, and
 * the new password must not be empty. Only then is a ChangedPassword request posted. On TXN,
 * onResponseHandler clears the stored session and returns to LoginActivity. When the status reads
 * "UnAuthorized Person" it hands off to Utilities' login intent, and otherwise it shows the server
 * status. Losing the network connection shows a snackbar through onNetworkConnectionChanged.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    MaterialButton submit,btn_cancel;
    /**
     * Password holds the stored value, and password_text holds what the user typed as the old
     * password.
     */
    private String password_text, mobile, Password,new_pass,c_password;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private AVLoadingIndicatorView pdialog;
    LinearLayout li_progressbar;
    TextView toolbar_balance;
    ImageView logo;
    TextInputEditText input_password, input_c_password, input_new_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);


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

        pdialog = this.findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);

        logo = findViewById(R.id.company_icon);
        // Glide loads the logo from AppController.imageURL without blocking onCreate.
        Glide.with(this)
                .load(AppController.imageURL).into(logo);


        input_password = findViewById(R.id.input_password);
        input_c_password = findViewById(R.id.input_c_password);
        input_new_password = findViewById(R.id.input_new_password);
        submit = findViewById(R.id.submit);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        // The stored password is used both to authenticate the request and to check the typed old
        // password locally.
        Password = user.get("password");


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three inputs are trimmed, so leading and trailing spaces are ignored both
                // when comparing and in the value sent.
                password_text = input_password.getText().toString().trim();
                c_password = input_c_password.getText().toString().trim();
                new_pass = input_new_password.getText().toString().trim();
                // The branches are empty because the validators set the error text on their own
                // fields. The chain stops at the first failure, so only one error shows per press.
                if (!validatePass()) {
                } else if (!validateCPass()) {
                } else if(new_pass.isEmpty()){
                    Toast.makeText(ChangePasswordActivity.this, "Enter Valid Password", Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        operatorParameter = new JSONObject();
                        operatorParameter.put("MethodName","ChangedPassword");
                        operatorParameter.put("UserID", mobile);
                        // After validatePass succeeds, Password and OldPassword hold the same
                        // text.
                        operatorParameter.put("Password", Password);
                        operatorParameter.put("OldPassword", password_text);
                        operatorParameter.put("NewPassword", new_pass);

                        params = new HashMap<String, String>();
                        params.put("Request", operatorParameter.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "ChangedPassword");
                }
            }
        });
    }

    /**
     * True only when the typed old password is non-empty and exactly equal, case-sensitively, to
     * the stored one. Otherwise the field shows an error.
     */
    private boolean validatePass() {

        if(!TextUtils.isEmpty(password_text) && password_text.equals(Password)){
            return true;
        }else {
            input_password.setError("incorrect old password");
            return false;
        }
    }
    /**
     * Passes only when the confirmation is non-empty and identical to the new password, so two
     * empty fields fail here.
     */
    private boolean validateCPass() {

        if(!TextUtils.isEmpty(c_password) && c_password.equals(new_pass)){
            return true;
        }else {
            input_c_password.setError("incorrect Confirm password");
            return false;
        }


    }

    private boolean validatenewPass() {

        Pattern passwordAddress = Pattern.compile("^" + "(?=.*[0-9])"
                + "(?=.*[A-Z])"
                + "(?=.*[@#$%^&+=!])"
                + "(?=\\S+$)"
                + ".{4,}"
                + "$");

        return passwordAddress.matcher(new_pass).matches();

    }

    @Override
    public void onResponseHandler(String response, String type) {
        li_progressbar.setVisibility(View.GONE);
        switch (type) {


            case "ChangedPassword":
                JSONObject jsonObject1;
                try {
                    jsonObject1 = new JSONObject(response);
                    if (jsonObject1.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(ChangePasswordActivity.this, "" + jsonObject1.getString("status"), Toast.LENGTH_SHORT).show();
                        // The session is cleared because the stored password no longer matches the
                        // server. CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the
                        // stack and drops the activities above it, and finish closes this screen.
                        prefManager.clearSession();
                        Intent i = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                        finish();

                    } else if (jsonObject1.getString("status").equalsIgnoreCase("UnAuthorized Person")) {
                        Utilities.getInstance().CallLoginIntent(ChangePasswordActivity.this);
                    } else {
                        Toast.makeText(ChangePasswordActivity.this, "" + jsonObject1.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    @Override
    public void onErrorHandler(VolleyError error, String type) {
        li_progressbar.setVisibility(View.GONE);
        // Errors hide both indicators, while the response handler hides only li_progressbar.
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Acts only on disconnection; reconnecting shows nothing. The snackbar's text view is
        // recoloured white before showing.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
