/*
 * Registers a money-transfer customer for the mobile number passed in the "number" intent extra.
 * The radio group picks the verification mode: the OTP option requests a code from the server and
 * stores it in otp when the reply is TXN, while the PIN option compares against the LoginPin saved
 * in PrefManager. btn_otp compares the typed value with the chosen target and reveals the submit
 * button only on a match. Submit checks the first name, last name, mobile and address, then posts
 * customerregistrationspecial to dmtUrl. A TXN reply closes the activity.
 */
package com.selrelia.newdmt;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.RegistrationModelclass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDmtRegistrationActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {



    private AlertDialog alertDialog;
    private String Password, mobile, LoginPin;
    private PrefManager prefManager;
    /**
     * Request body built by getotp.
     */
    private JSONObject rechargeParameter;
    /**
     * Used only by getotp. The submit handler builds its own local map with the same name.
     */
    private HashMap<String, String> params;
    LinearLayout li_otp, li_progressbar;
    private RadioGroup radioGroup;
    MaterialButton btn_otp, btn_submit;
    TextInputEditText tv_firstname, tv_lastname, tv_mobileno, tv_address, tv_aadharno, tv_pan_no,tv_otp;
    /**
     * otp holds the code returned by sendotp, not the user's input. It stays null until a TXN
     * reply arrives.
     */
    String firstname, lastname, mobileno, aadharno, address, pan_no, otp;
    TextInputEditText alert_otp, tv_beneMobileno;
    // true when verifying against the sent OTP, false when verifying against the login PIN
    boolean check;

    ArrayList<RegistrationModelclass.DataBean> registration = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dmt_registration);

        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");
        LoginPin = user.get("LoginPin");

        li_progressbar = findViewById(R.id.li_progressbar);
        btn_otp = findViewById(R.id.btn_otp);
        btn_submit = findViewById(R.id.btn_submit);

        tv_firstname = findViewById(R.id.tv_firstname);
        tv_lastname = findViewById(R.id.tv_lastname);
        tv_mobileno = findViewById(R.id.tv_mobileno);
        // The number comes from the intent and the field is disabled, so the same number is used
        // for the OTP request and for registration.
        tv_mobileno.setText(getIntent().getStringExtra("number"));
        tv_mobileno.setEnabled(false);
        tv_address = findViewById(R.id.tv_address);
        tv_aadharno = findViewById(R.id.tv_aadharno);
        tv_pan_no = findViewById(R.id.tv_pan_no);
        tv_otp = findViewById(R.id.tv_otp);

        li_otp = findViewById(R.id.li_otp);

        radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiootp:


                        li_otp.setVisibility(View.VISIBLE);
                        // mobileno must be set before getotp, which reads the field rather than
                        // taking an argument.
                        mobileno = tv_mobileno.getText().toString().trim();
                        getotp();
                        check = true;
                        break;

                    // No request is sent for PIN mode. The same input row is reused to type the
                    // PIN.
                    case R.id.radiotpin:
                        li_otp.setVisibility(View.VISIBLE);
                        check = false;

                        break;

                    default:
                        break;

                }
            }
        });

        btn_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no radio option has been chosen, check is still false, so the PIN comparison
                // is used.
                if (check) {
                    String myOtp = tv_otp.getText().toString().trim();

                    // The null test makes a press before the OTP reply arrives count as a
                    // mismatch.
                    if (otp != null && otp.equals(myOtp)) {
                        btn_submit.setVisibility(View.VISIBLE);
                        Toast.makeText(NewDmtRegistrationActivity.this, "Pin successfully submit", Toast.LENGTH_SHORT).show();
                    } else {
                        // Hiding submit on a mismatch withdraws an earlier successful match.
                        btn_submit.setVisibility(View.GONE);
                        Toast.makeText(NewDmtRegistrationActivity.this, "Your Pin is incorrect", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String myPin = tv_otp.getText().toString().trim();
                    if (LoginPin.equals(myPin)) {
                        btn_submit.setVisibility(View.VISIBLE);
                        Toast.makeText(NewDmtRegistrationActivity.this, "Pin successfully submit", Toast.LENGTH_SHORT).show();
                    } else {
                        btn_submit.setVisibility(View.GONE);
                        Toast.makeText(NewDmtRegistrationActivity.this, "Your Pin is incorrect", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are read again at press time, so edits made after verification are what
                // gets sent.
                firstname = tv_firstname.getText().toString().trim();
                lastname = tv_lastname.getText().toString().trim();
                mobileno = tv_mobileno.getText().toString().trim();
                address = tv_address.getText().toString().trim();
                aadharno = tv_aadharno.getText().toString().trim();
                pan_no = tv_pan_no.getText().toString().trim();


                // The && chain stops at the first failing check, so only that field shows an
                // error. Aadhaar and PAN are sent as entered, even when empty.
                if (validatefirstname() && validatelastname() && validatemobileno() && validatebenename()) {

                    try {
                        JSONObject manuparameter = new JSONObject();
                        manuparameter.put("MethodName", "customerregistrationspecial");
                        manuparameter.put("UserID", mobile);
                        manuparameter.put("Password", Password);
                        manuparameter.put("MobileNo", mobileno);
                        // First and last names are joined with one space, for example "A" and "B"
                        // become "A B".
                        manuparameter.put("Name", firstname + " " + lastname);
                        manuparameter.put("Aadhar", aadharno);
                        manuparameter.put("Pan", pan_no);
                        manuparameter.put("Address", address);
                        // The typed code is sent only in OTP mode; PIN mode sends an empty string.
                        manuparameter.put("OTP", check ? tv_otp.getText().toString().trim() : "");

                        HashMap<String, String> params = new HashMap<>();
                        params.put("Request", manuparameter.toString());
                        li_progressbar.setVisibility(View.VISIBLE);
                        // Registration goes to dmtUrl, while sendotp goes to domain.
                        execute(Request.Method.POST, AppController.dmtUrl, params, "customerregistrationspecial");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * execute sits outside the try block, so it runs even if building the JSON throws, using
     * whatever params holds at that point.
     */
    private void getotp() {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "sendotp");
            rechargeParameter.put("MobileNo", mobileno);

            params = new HashMap<String, String>();
            params.put("Request", rechargeParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "sendotp");
    }

    /**
     * TextUtils.isEmpty covers both null and zero length. Because the value was trimmed, input
     * made only of whitespace fails too.
     */
    private boolean validatefirstname() {
        if (!TextUtils.isEmpty(firstname))
            return true;
        else {
            tv_firstname.setError("Not a Valid first Name");
            return false;
        }
    }

    private boolean validatelastname() {
        if (!TextUtils.isEmpty(lastname))
            return true;
        else {
            tv_lastname.setError("Not a Valid Last Name");
            return false;
        }
    }

    private boolean validatemobileno() {
        // An empty value fails. Otherwise PhoneNumberUtils.isGlobalPhoneNumber rejects characters
        // it does not accept as part of a dialable number.
        if (TextUtils.isEmpty(mobileno) || !PhoneNumberUtils.isGlobalPhoneNumber(mobileno)) {
            tv_mobileno.setError("Not a Valid Mobile Number");
            return false;
        } else
            return true;
    }

    /**
     * Despite its name, this checks the address field.
     */
    private boolean validatebenename() {
        if (!TextUtils.isEmpty(address))
            return true;
        else {
            tv_address.setError("Not a Valid address");
            return false;
        }
    }

    /**
     * Applies the same emptiness check to the Aadhaar field.
     */
    private boolean validatebene_acc() {
        if (!TextUtils.isEmpty(aadharno))
            return true;
        else {
            tv_aadharno.setError("Not a Valid Aadhar no");
            return false;
        }
    }

    /**
     * Applies the same emptiness check to the PAN field.
     */
    private boolean validateifsc() {
        if (!TextUtils.isEmpty(pan_no))
            return true;
        else {
            tv_pan_no.setError("Not a Valid Pan No");
            return false;
        }
    }

    /**
     * Tests the stored server code in otp, but shows the error on the input field.
     */
    private boolean validatebenebeneemail() {
        if (!TextUtils.isEmpty(otp))
            return true;
        else {
            tv_otp.setError("Not a Valid OTP");
            return false;
        }
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        // the sendotp response carries the OTP, so it is not logged
        if (!"sendotp".equals(tag)) {
            Log.d("Response String", response);
        }

        // Hidden before parsing, so a parse failure does not leave the spinner showing.
        li_progressbar.setVisibility(View.GONE);

        switch (tag) {

            case "customerregistrationspecial":
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    String statuscode = jsonObject.getString("statuscode");

                    // TXN shows the server's status text and closes the screen. ERR shows it and
                    // stays. Any other code shows nothing.
                    if (statuscode.equalsIgnoreCase("TXN")) {

                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();

                       NewDmtRegistrationActivity.this.finish();
                    } else if (statuscode.equalsIgnoreCase("ERR")) {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached when the reply is not JSON or lacks statuscode or status. Whether
                    // the server registered the customer cannot be told from here.
                    Toast.makeText(this, "Registration status unknown, please try again", Toast.LENGTH_SHORT).show();
                }
                break;

            case "sendotp":
                try {
                    // An empty body is reported as No Response instead of reaching the JSON
                    // parser.
                    if (!response.equalsIgnoreCase("")) {
                        JSONObject jsonObject = new JSONObject(response);
                        String statuscode = jsonObject.getString("statuscode");

                        if (statuscode.equalsIgnoreCase("TXN")) {

                            // The code is nested in the data object and kept for the btn_otp
                            // comparison.
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            otp = dataObj.getString("OTP");

                        } else {
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }


    @Override
    public void onErrorHandler(VolleyError error, String tag) {

        li_progressbar.setVisibility(View.GONE);
        // The stored otp and the visible buttons are left unchanged on a network error.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only losing the connection is reported; regaining it does nothing.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            // The snackbar's text view is recoloured white before it is shown.
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }


}
