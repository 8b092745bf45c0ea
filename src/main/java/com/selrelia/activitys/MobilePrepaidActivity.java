/*
 * Lets the user recharge a prepaid number or pay a postpaid one. It reads the stored user
 * credentials, loads the operator list, and sends JSON requests through the inherited execute
 * method. Each reply returns to onResponseHandler under the tag string given to execute. Intent
 * extras choose the mode: "plans" starts with number entry and an operator load, while "plan"
 * arrives with the operator already chosen and shows a summary card instead. Each button handler
 * builds a JSON object, wraps it as the single "Request" entry of the shared params map, shows
 * li_progressbar, and calls execute; both reply handlers hide the progress bar. Plan and offer
 * pickers hand an amount back through onActivityResult under request code 1.
 */
package com.selrelia.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.CircleList;
import com.selrelia.models.OperatorList;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.CustomEditText;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobilePrepaidActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    public static final int PICK_CONTACT = 2;
    /**
     * Built and shown at the end of the recharge click handler, after its yes/no listeners are
     * attached, so it is always assigned by the time either button can be tapped.
     */
    AlertDialog alertDialog;
    private TextInputEditText editAmt, editPromo;
    private CustomEditText mobileNumber;
    private TextView countryCode;
    private Button btn_recharge, btn_promoApply;
    private MaterialSpinner operator, circule;
    private LinearLayout layout, surchargeLayout;
    /**
     * mobile and Password are the logged-in user's credentials from PrefManager and go out as
     * UserID/Password in every request, while mobileNo is the number being recharged.
     */
    private String mobile, amount, promo, Password, mobileNo, ipAddress, customerName;
    private JSONArray arr;
    private PrefManager prefManager;
    private String type,fetchmobile;
    private int operId, cirId;
    /**
     * Display names with a "Select Operator" placeholder at index 0, so name i+1 here belongs to
     * bean i in operatorList; e.g. the third operator parsed sits at index 2 in operatorList and
     * index 3 here.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    private static final int PERMISSIONS_REQUEST_READ_CONTACT = 1;
    private Uri contactData;

    TextView tvMobile,tvType,tvoperatorname,tv_circle,tvchangeoper;
    ImageView image_icon;
    OperatorList.DataBean dataBean;
    private String circleName;
    private int circleCode;
    String operatorName;

    private LinearLayout li_progressbar,editMobile_linear,layout_background;
    private Toolbar toolbar;
    /**
     * Rebuilt before each request and holds one entry, "Request", whose value is the request JSON
     * as a string.
     */
    private HashMap<String, String> params;
    private ProgressDialog progressDialog;
    private MaterialButton tariffplan;
    private static Boolean operatorFetch = true;
    private JSONObject rechargeParameter, promoParams, operatorParameter;
    private String operatorCode;
    /**
     * Circle ID sent as "Circle" in the recharge request; the "plan" path starts it at 19 and
     * replaces it when a circle bean is passed in.
     */
    private int circleId;
    RadioGroup radioGroup;
    RadioButton radioButton,radioButtonPost;
    private JSONObject obj;
    private MaterialButton txt_R_offer;
    private AVLoadingIndicatorView pdialog;
    /**
     * Numeric operator ID sent as "Operator" in the recharge request, while operatorCode is what
     * the offer lookup, the plan screen and the logo lookup use.
     */
    private int operatorId;
    private String imeiNo;

    /**
     * Static, so the 1500 ms guard spans every instance of this activity: confirmations at elapsed
     * times 10,000 and 10,900 differ by 900, which is under Threshold, so the second one is
     * dropped.
     */
    private static long mLastClkTime = 0;
    private static long Threshold = 1500;
    String mac;

    /**
     * Beans parsed from the GetOperators reply; the findOpeCir branch searches it to turn an
     * operator code into a name and ID.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();

    /**
     * Each intent key is checked on its own, so "plans" and "plan" branches both run if both are
     * present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_prepaid_layout);

        // Must run first: it binds the views and loads the credentials that getOperator puts into
        // its request.
        init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("plans")) {

                    type = bundle.getString("plans");
                    // Any value other than "post" is treated as prepaid and loads service type 1
                    // instead of 4.
                    if (type.equals("post")) {
                        tvType.setText("PostPaid");
                        getOperator(4);
                        // The fetch button shows for postpaid only when this app-wide flag is set;
                        // prepaid always labels it "Browse Plans".
                        if (AppController.billFetchRequests){

                            tariffplan.setVisibility(View.VISIBLE);
                            tariffplan.setText("Fetch Bill");
                        }else {
                            tariffplan.setVisibility(View.GONE);
                        }
                    }else {
                        getOperator(1);
                        tvType.setText("Prepaid");
                        tariffplan.setText("Browse Plans");

                    }


            }
            if (bundle.containsKey("plan")){
                layout_background.setVisibility(View.VISIBLE);
                editMobile_linear.setVisibility(View.GONE);
                // Operator chosen on an earlier screen; its ID and code feed the recharge request
                // and the logo lookup.
                dataBean   = (OperatorList.DataBean) getIntent().getSerializableExtra("data");
                mac = bundle.getString("circle");
               type  = bundle.getString("plan");
                mobileNo = bundle.getString("fetchmobile");

                operatorId=dataBean.getID();
                operatorCode=dataBean.getOperatorCode();

                circleId=19;
                // instanceof is false both for a missing extra and for any other type, and in
                // either case circleId stays 19 and no circle name is shown.
                if (getIntent().getSerializableExtra("circle") instanceof CircleList.DataBean) {
                    CircleList.DataBean circle = (CircleList.DataBean) getIntent().getSerializableExtra("circle");
                    circleId = circle.getID();
                    circleName = circle.getStateName();
                    tv_circle.setText(circleName);
                }

                // Loads the operator's logo into image_icon, keyed by operator code.
                Utilities.getInstance().getoperatorimage(MobilePrepaidActivity.this,operatorCode,image_icon);

                // Here the number comes from extras and is shown read-only, since the entry field
                // was hidden above.
                if (type.equals("post")){

                    radioButtonPost.setChecked(true);
                    tvMobile.setText(mobileNo);
                    tvType.setText("PostPaid");
                    tvoperatorname.setText(dataBean.getOperatorName());
                    if (AppController.billFetchRequests){
                        tariffplan.setVisibility(View.VISIBLE);
                        tariffplan.setText("Fetch Bill");
                    }else {
                        tariffplan.setVisibility(View.GONE);
                    }


                }else {

                    tvMobile.setText(mobileNo);
                    tvType.setText("Prepaid");
                    tariffplan.setVisibility(View.VISIBLE);
                    tariffplan.setText("Browse Plans");
                    tvoperatorname.setText(dataBean.getOperatorName());

                }
            }


        }


    }

    /**
     * Binds views and click handlers and reads the saved credentials; every handler reads these
     * fields later, so nothing may send a request before this finishes.
     */
    private void init() {


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's back arrow closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        editAmt = findViewById(R.id.input_amount);
        mobileNumber = findViewById(R.id.input_mobile_number);
        btn_recharge = findViewById(R.id.mobilerecharge);

        editMobile_linear = findViewById(R.id.editMobile_linear);
        layout_background = findViewById(R.id.layout_background);
        image_icon = findViewById(R.id.image_icon);
        tvMobile = findViewById(R.id.tvMobile);
        tvType = findViewById(R.id.tvType);
        tvoperatorname = findViewById(R.id.tvoperatorname);
        tv_circle = findViewById(R.id.tv_circle);
        tvchangeoper = findViewById(R.id.tvchangeoper);
        // Sends the user to OperatorActivity with the current number and plan "pre", and finishes
        // this instance so the next one starts from fresh extras.
        tvchangeoper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MobilePrepaidActivity.this, OperatorActivity.class);
                intent.putExtra("mobile", mobileNo);
                intent.putExtra("plan", "pre");
                startActivity(intent);
                finish();

            }
        });



        // Passes the current operator bean and number on to circle selection and finishes this
        // instance.
        tv_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MobilePrepaidActivity.this, StateActivity.class);
                intent.putExtra("data", dataBean);
                intent.putExtra("plan", "pre");
                intent.putExtra("fetchmobile", mobileNo);
                startActivity(intent);
                finish();
            }
        });

        txt_R_offer = findViewById(R.id.txt_r_offer);
        txt_R_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the "plan" path the entry field is hidden, so mobileNo keeps the number from
                // the extras; it is read from the field only while the field is visible.
                if (mobileNumber.isShown()) {
                    mobileNo = mobileNumber.getText().toString().trim();
                }
                if (validateMobile()) {

                    try {
                        rechargeParameter = new JSONObject();
                        // The offer lookup sends operatorCode, not operatorId, and a reply tagged
                        // "roffer" opens the offer list.
                        rechargeParameter.put("MethodName", "roffer");
                        rechargeParameter.put("UserID", mobile);

                        rechargeParameter.put("Password", Password);
                        rechargeParameter.put("OperatorID", operatorCode);
                        rechargeParameter.put("Number", mobileNo);
                        params = new HashMap<String, String>();
                        params.put("Request", rechargeParameter.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Stays visible until onResponseHandler or onErrorHandler hides it.
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "roffer");
                }
            }
        });


        // Bound after the offer listener is attached, which works because the listener reads it
        // only when clicked.
        li_progressbar = findViewById(R.id.li_progressbar);


        // The credentials read here are placed in every request this screen sends.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> profile = prefManager.getUserDetails();
        mobile = profile.get("mobile");
        Password = profile.get("password");

        tariffplan = findViewById(R.id.tariffplan);
        tariffplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same method serves both the "Fetch Bill" and "Browse Plans" labels.
                callBillFetch();

            }
        });

        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileNumber.isShown()) {
                    mobileNo = mobileNumber.getText().toString().trim();
                }
                // validateAmount only rejects blank input, so the confirmation dialog opens for
                // any non-empty text.
                amount = editAmt.getText().toString().trim();
                if (validateAmount()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobilePrepaidActivity.this);
                    LayoutInflater inflater = getLayoutInflater();
                    // The confirmation layout echoes the number and amount so the user can check
                    // them before anything is sent.
                    View view = inflater.inflate(R.layout.confrimrechargealert, null);
                    builder.setView(view);

                    MaterialButton buttonno = view.findViewById(R.id.btn_no);
                    MaterialButton buttonyes = view.findViewById(R.id.btn_yes);

                    TextView mob = view.findViewById(R.id.alert_mobile_no);
                    TextView amt = view.findViewById(R.id.alert_amount);
                    mob.setText(mobileNo);
                    amt.setText(amount);

                    buttonno.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    buttonyes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before the throttle check so the dialog closes even when
                            // the tap is dropped.
                            alertDialog.dismiss();

                            // Ignore repeated taps within the threshold to avoid duplicate recharges
                            if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                                return;
                            }
                            mLastClkTime = SystemClock.elapsedRealtime();

                            try {
                                rechargeParameter = new JSONObject();
                                rechargeParameter.put("MethodName", "rechargerequest");
                                rechargeParameter.put("UserID", mobile);
                                rechargeParameter.put("Password", Password);
                                rechargeParameter.put("Number", mobileNo);
                                rechargeParameter.put("Amount", amount);
                                // Operator and Circle are numeric IDs; the bill-related and
                                // customer fields that follow are sent as empty strings.
                                rechargeParameter.put("Operator",operatorId);
                                rechargeParameter.put("Circle", circleId);
                                rechargeParameter.put("CANumber", "");
                                rechargeParameter.put("Cycle", "");
                                rechargeParameter.put("DueDate", "");
                                rechargeParameter.put("Account", "");
                                rechargeParameter.put("IPAddress", "");
                                rechargeParameter.put("IMEINumber", "");
                                rechargeParameter.put("CustomerName", "");
                                rechargeParameter.put("CustomerMobile", "");
                                params = new HashMap<String, String>();
                                params.put("Request", rechargeParameter.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            li_progressbar.setVisibility(View.VISIBLE);
                            // The tag routes the reply to the "rechargerequest" branch of
                            // onResponseHandler.
                            execute(Request.Method.POST, AppController.domain, params, "rechargerequest");

                        }
                    });

                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

    }



    /**
     * Validates the number, then opens TariffPlan with the credentials, operator code, number and
     * circle name. The circle name goes under the key "circleCode", and the result comes back
     * through onActivityResult.
     */
    private void callBillFetch() {

        if (mobileNumber.isShown()) {
            mobileNo = mobileNumber.getText().toString().trim();
        }

        if (validateMobile()) {
            Intent intent = new Intent(MobilePrepaidActivity.this, TariffPlan.class);
            intent.putExtra("userid", mobile);
            intent.putExtra("password", Password);
            intent.putExtra("operatorCode", operatorCode);
            intent.putExtra("mobileNo", mobileNo);
            intent.putExtra("circleCode", circleName);
            // Request code 1 is also used when RofferActivity is launched, so both pickers return
            // through the same branch of onActivityResult.
            startActivityForResult(intent, 1);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK under code 1 copies the "Recharge Amount" extra into the amount field; the
        // user still has to press recharge.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String plan = data.getStringExtra("Recharge Amount");
                editAmt.setText(plan);
            }
        }
    }

    /**
     * Fails, and marks the field, only when the amount is null or empty; "0" or any other
     * non-blank text passes.
     */
    private boolean validateAmount() {
        boolean validate = true;
        if (TextUtils.isEmpty(amount)) {
            editAmt.setError("Amount can't be blank");
            validate = false;
        }
        return validate;
    }

    /**
     * isGlobalPhoneNumber accepts an optional leading '+' followed by digits, dots and dashes, so
     * "98765-43210" passes and "abc" fails. The error goes on the entry field even when the number
     * came from extras.
     */
    private boolean validateMobile() {
        boolean validate = true;
        if (TextUtils.isEmpty(mobileNo) || !PhoneNumberUtils.isGlobalPhoneNumber(mobileNo)) {
            mobileNumber.setError("Not a Valid Mobile Number");
            validate = false;
        }
        return validate;
    }

    /**
     * The caller picks the service type ID: onCreate passes 4 for postpaid and 1 otherwise. The
     * reply fills the operator lists and no progress bar is shown.
     */
    private void getOperator(int id) {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);

            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", id);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }

    /**
     * Receives the tag given to execute, hides the progress bar for every tag, and parses each
     * reply with its own status key ("status", "Status" or "statuscode").
     */
    @Override
    public void onResponseHandler(String response, String urlType) {
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        switch (urlType) {
            case "roffer":

                try {
                    obj = new JSONObject(response);
                    // Only status "1" opens RofferActivity, which gets the raw reply; any other
                    // status is ignored without a message.
                    if (obj.getString("status").equals("1")) {

                        Intent intent = new Intent(this,RofferActivity.class);
                        intent.putExtra("response",response);
                        startActivityForResult(intent,1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case "findOpeCir":

                try {
                    obj = new JSONObject(response);
                    // Status "0" means the reply carries OperatorCode and CircleCode, and the
                    // summary card is then shown in place of number entry.
                    if (obj.getString("Status").equals("0")) {
                        operatorCode=obj.getString("OperatorCode");
                        circleCode=obj.getInt("CircleCode");



                        layout_background.setVisibility(View.VISIBLE);
                        editMobile_linear.setVisibility(View.GONE);


                        // The loop does not break, so the last matching bean wins; with no match,
                        // operatorName and operatorId keep their earlier values.
                        for (int i=0;i<operatorList.size();i++){
                            if (operatorCode.equals(operatorList.get(i).getOperatorCode())){
                                operatorName = operatorList.get(i).getOperatorName();
                                operatorId = operatorList.get(i).getID();
                            }
                        }
                        tvoperatorname.setText(operatorName);

                        // CircleCode is compared with each circle's ID in the app-wide list, and
                        // the last match sets both the name and circleId.
                        for (int i=0;i<AppController.circlrList.size();i++){
                            if (circleCode == AppController.circlrList.get(i).getID()){
                                circleName = AppController.circlrList.get(i).getStateName();
                                circleId = AppController.circlrList.get(i).getID();
                            }
                        }
                        tv_circle.setText(circleName);
                        tvMobile.setText(mobileNo);
                        Utilities.getInstance().getoperatorimage(MobilePrepaidActivity.this,operatorCode,image_icon);


                    }else {
                        // If the lookup fails, the user is sent to pick the operator by hand with
                        // the same number.
                        Intent intent = new Intent(MobilePrepaidActivity.this, OperatorActivity.class);
                        intent.putExtra("mobile", mobileNo);
                        intent.putExtra("plan", "pre");
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;


            case "rechargerequest":

                try {
                    obj = new JSONObject(response);




                    // Success needs statuscode "TXN" and data.Status "0". A TransactionID of
                    // "12345" then opens main_domain + "/BillReceipt.aspx?TransID=12345" in
                    // WebViewActivity, and this screen finishes.
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONObject rechargeObj = obj.getJSONObject("data");
                        String status = rechargeObj.getString("Status");
                        if (status.equalsIgnoreCase("0")){

                        String transid = rechargeObj.getString("TransactionID");
                        String url = AppController.main_domain+"/BillReceipt.aspx?TransID="+transid;
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("tittle", "Mobile Recharge");
                        startActivity(intent);
                        finish();
                        } else {
                            Toast.makeText(this, "Recharge Failed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When the statuscode is not "TXN", the reply's own "status" text is shown
                        // to the user.
                        Toast.makeText(this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "GetOperators":
                // Both lists are cleared first so a repeat load does not duplicate entries; after
                // a failed load both stay empty.
                operatorList.clear();
                operatorlist.clear();
                try {
                    obj = new JSONObject(response);
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        operatorlist.add("Select Operator");
                        JSONArray array = obj.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.getJSONObject(i);
                            OperatorList.DataBean operator;
                            // Gson maps each array element straight onto an OperatorList.DataBean.
                            Gson gson = new Gson();
                            operator = gson.fromJson(data.toString(), OperatorList.DataBean.class);
                            operatorList.add(operator);
                            operatorlist.add(operator.getOperatorName());
                        }
                    } else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Enables JavaScript, zoom and wide-viewport layout, then shows a progress dialog until the
     * first page finishes loading.
     */
    private void startWebView(String url, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        progressDialog = new ProgressDialog(MobilePrepaidActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, for example across redirects, so the
                // dialog is dismissed only while it is still showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(MobilePrepaidActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Every failed request, whatever its tag, hides the progress bar and shows the same generic
     * message.
     */
    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported; the snackbar text is set to white.
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

}
