/*
 * Lets a signed-in user change their PIN. init reads the stored mobile, password and login PIN
 * from PrefManager and wires the toolbar and buttons. The submit handler checks the old PIN
 * against the stored one and the confirmation against the new PIN, then getChangePin posts a
 * changedpin request. The reply comes back through onResponseHandler under that same tag, and on
 * success the session is cleared and the user is sent to LoginActivity. onErrorHandler only hides
 * the progress bar and shows a Snackbar.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePinActivity extends BaseActivity2 {
    LinearLayout li_progressbar;
    private PrefManager prefManager;
    TextInputEditText input_pin,input_c_pin,input_new_pin;
    MaterialButton submit,btn_cancel;
    private HashMap<String, String> params;
    private String mobile;
    private JSONObject operatorParameter;
    /**
     * Password and t_pin come from the saved user details; t_pin is the login PIN that the entered
     * old PIN must equal.
     */
    private String Password,t_pin;
    /**
     * Trimmed field values captured on each submit click; the validators read these fields rather
     * than the views, so they must be filled before validation runs.
     */
    String c_pin,new_pin,pin;
    ImageView logo;
    private  String UserID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // User details are read once per creation of the screen, and every later submit uses these
        // cached values.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        t_pin= user.get("LoginPin");
        logo=findViewById(R.id.company_icon);
        Glide.with(this).load(AppController.imageURL).into(logo);

        li_progressbar = findViewById(R.id.li_progressbar);
        input_pin=findViewById(R.id.input_pin);
        input_c_pin=findViewById(R.id.input_c_pin);
        input_new_pin=findViewById(R.id.input_new_pin);
        submit=findViewById(R.id.submit);
        btn_cancel=findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: old 1234 with t_pin 1234, new 5678 and confirm 5678 pass both checks
                // and call getChangePin("1234","5678"); a confirm of 5679 stops at validateCPass
                // with an error on the confirm field.
                pin=input_pin.getText().toString().trim();
                c_pin=input_c_pin.getText().toString().trim();
                new_pin=input_new_pin.getText().toString().trim();
                // The checks run in order and stop at the first failure, so one click marks at
                // most one field.
                if(!validatePass()) {
                    return;
                }
                if(!validateCPass())
                {
                    return;
                }
                else
                {
                    if(!new_pin.isEmpty())
                    {
                        getChangePin(pin,new_pin);
                    }
                    else
                    {
                        Toast.makeText(ChangePinActivity.this,"Enter Valid Pin",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }



    /**
     * Builds the changedpin JSON with the stored mobile as UserID and the stored password, and
     * wraps it as the single Request form value posted to AppController.domain; the tag changedpin
     * is what onResponseHandler switches on.
     */
    private void getChangePin( String old_pin,String new_pin) {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName","changedpin");
            operatorParameter.put("UserID",mobile);
            operatorParameter.put("Password",Password);
            operatorParameter.put("OldPin", old_pin);
            operatorParameter.put("NewPin", new_pin);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress bar stays visible until onResponseHandler or onErrorHandler hides it.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "changedpin");
    }

    // The old PIN has to match the one stored at login
    private boolean validatePass() {


        if (TextUtils.isEmpty(pin) || !pin.equals(t_pin)) {
            input_pin.setError("incorrect old PIN");
            return  false;

        }
        return true;

    }
    /**
     * Fails when the confirmation is empty or differs from the new PIN, and marks the confirm
     * field.
     */
    private boolean validateCPass() {
        if (TextUtils.isEmpty(c_pin)||!c_pin.equals(new_pin)) {
            input_c_pin.setError("incorrect Confirm PIN");
            return false;

        }
        return true;

    }

    @Override
    public void onResponseHandler(String response, String type) {
        Log.d("Response String", response);
        // Hidden before parsing, so it also clears when the reply is not valid JSON, which is only
        // logged.
        li_progressbar.setVisibility(View.GONE);
        switch (type) {
            case "changedpin":
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    // TXN in statuscode, compared ignoring case, marks success; any other code
                    // falls through to the status text checks below.
                    if (json.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(ChangePinActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                        // Clearing the session and starting LoginActivity with CLEAR_TOP and
                        // SINGLE_TOP makes the user log in again, reusing an existing
                        // LoginActivity in the task if one sits below this screen.
                        prefManager.clearSession();
                        Intent in = new Intent(ChangePinActivity.this, LoginActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(in);
                        finish();
                    } else if(json.getString("status").equalsIgnoreCase("UnAuthorized Person"))
                    {
                        Utilities.getInstance().CallLoginIntent(ChangePinActivity.this);
                    }
                    else {
                        Toast.makeText(ChangePinActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String type) {
        // Every failure gives the same message; the error detail and tag are not used.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
