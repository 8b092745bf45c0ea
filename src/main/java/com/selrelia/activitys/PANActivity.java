/*
 * Collects a number of tokens and a coupon type, then submits a "tokenpurchase" request and closes
 * the screen when the server reports success. Two text views open external pages through view
 * intents. The spinner listener sets couponid, which getmessage later sends as TokenType; the
 * submit handler first applies a click throttle, then requires a non-empty token count and a
 * chosen coupon. The reply returns under the "tokenpurchase" tag to onResponseHandler, which
 * toasts the server's status either way.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.DisputeServicelisModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PANActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener{
    private String UserID,Password,customerName, remark, tokanId, userName, ipAddress, imeiNo, promo, user_Password,mobile,txn,email;
    /**
     * "1" for Digital Coupon, "0" for Physical Coupon; null until a real coupon is picked.
     */
    String couponid;
    private JSONObject operatorParameter, promoParams,rechargeParameter;
    private HashMap<String, String> params;
    private String requestURL;

    MaterialSpinner service_name;
    LinearLayout li_progressbar;
    ImageView company_icon;
    ArrayList<DisputeServicelisModelClass.DataBean> dataBeans = new ArrayList<>();
    TextView txt_apply,txtlogin;
    TextView toolbar_balance;
    String input_token;
    MaterialButton submit, btn_cancel;
    TextInputEditText input_NoOfToken,input_txnid;
    int id;
    /**
     * Spinner items; index 0 is a placeholder, which the submit check rejects.
     */
    ArrayList<String> servicenamelist = new ArrayList<>();
    private PrefManager prefManager;
    /**
     * Time of the last accepted submit in elapsedRealtime milliseconds; being static, it is shared
     * by every instance of this activity in the process.
     */
    private static long mLastClkTime;
    /**
     * Minimum gap in milliseconds between accepted submit clicks.
     */
    private static long Threshold = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panc);
        init();
    }
    private void init() {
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

        txt_apply=findViewById(R.id.txt_apply);
        txt_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page in whichever app handles view intents for it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=cg-pLd_JmtA"));
                startActivity(browserIntent);
            }
        });

        txtlogin=findViewById(R.id.txtlogin);
        txtlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.psaonline.utiitsl.com/psaonline/"));
                startActivity(browserIntent);
            }
        });

        service_name = findViewById(R.id.spin_type);
        servicenamelist.add("Select Coupon");
        servicenamelist.add("Digital Coupon");
        servicenamelist.add("Physical Coupon");
        service_name.setItems(servicenamelist);
        service_name.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Position 0 is the placeholder; picking it leaves any earlier couponid in place.
                if (position > 0){
                    // Only "Digital Coupon" maps to "1"; the remaining real item, "Physical
                    // Coupon", maps to "0".
                    if (item.equals("Digital Coupon")){
                        couponid  = "1";
                    }else{
                        couponid  = "0";
                    }
                }
            }
        });

        input_NoOfToken = findViewById(R.id.input_NoOfToken);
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
        userName = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepted at 10000 ms, a click at 11000 ms is ignored (gap 1000 < 1500) and one
                // at 11600 ms goes through; ignored clicks do not move the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();

                // Trimmed, so a count made only of spaces counts as empty.
                input_token = input_NoOfToken.getText().toString().trim();
                // Index 0 means the placeholder is still selected.
                int selectedid = service_name.getSelectedIndex();
                // validateRemark reads input_token, so the field must be set just above; the count
                // is checked before the coupon choice.
                if (validateRemark()){
                    if (selectedid!=0){
                        getmessage(input_token);
                    }else{
                        Toast.makeText(PANActivity.this, "Select Coupon", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Puts the credentials, the token count and couponid into one JSON object and posts its text
     * as the single "Request" form field.
     */
    private void getmessage(String token) {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "tokenpurchase");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            // The count is sent as the trimmed text as entered, not parsed into a number.
            operatorParameter.put("NoToken", token);
            operatorParameter.put("TokenType", couponid);
            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag must match the "tokenpurchase" case in onResponseHandler.
        execute(Request.Method.POST, AppController.domain, params, "tokenpurchase");
    }

    /**
     * Returns true when the entered count is non-empty; otherwise marks the input field with an
     * error and returns false. TextUtils.isEmpty is true for null or zero length.
     */
    private boolean validateRemark() {
        if (!TextUtils.isEmpty(input_token)) {
            return true;
        } else {
            input_NoOfToken.setError("please enter token");
        }
        return false;
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String", response);
        // Hidden before parsing, so a malformed reply also clears it.
        li_progressbar.setVisibility(View.GONE);
        switch (tag) {
            case "tokenpurchase":
                try {
                    JSONObject obj = new JSONObject(response);
                    // On "TXN", in any letter case, the status is toasted and the screen closes;
                    // any other code toasts the status and keeps the form open for another try.
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Shown when the reply is not JSON or lacks "statuscode" or "status".
                    Toast.makeText(this, "Invalid response from server", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        // Hides the progress bar and shows one message for any failed request, whatever its tag.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar;
            // This snackbar is anchored to the toolbar rather than the content view.
            snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            // The snackbar text is forced to white.
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
