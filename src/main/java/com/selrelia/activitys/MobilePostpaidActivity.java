/*
 * Runs the mobile recharge screen for prepaid and postpaid numbers: it finds the operator and
 * circle for a number, fetches postpaid bills, and submits the recharge. onCreate reads the launch
 * extras: "plans" loads the operator list through GetOperators, while "plan" arrives with an
 * operator (and optionally a circle) already chosen and shows a summary instead of the number
 * field. Every network call goes through execute with a tag, and onResponseHandler switches on
 * that tag; the shared params field is rebuilt just before each call. The 10-digit lookup can only
 * match an operator after the GetOperators response has filled operatorList. A successful recharge
 * shows its receipt page in a WebView dialog.
 */
package com.selrelia.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both prepaid and postpaid modes in one class; the type field picks the mode and drives
 * what the tariff button does.
 */
public class MobilePostpaidActivity extends BaseActivity2 implements  ConnectivityReceiver.ConnectivityReceiverListener{

    private static final int PERMISSIONS_REQUEST_READ_CONTACT = 1;
    public static final int PICK_CONTACT = 2;
    private AVLoadingIndicatorView pdialog;
    private ProgressDialog progressDialog;
    private String requestURL,fetchmobile;
    private MaterialSpinner operator,circule;
    private PrefManager prefManager;
    private JSONObject operatorParameter, rechargeParameter, promoParams;
    private HashMap<String, String> params;
    private String UserID, Password;
    private String mobile;
    private Uri contactData;
    private Button btn_recharge;
    private Button btn_promoApply;
    private TextInputEditText editAmt, editPromo;
    private CustomEditText mobileNumber;
    private String amount;
    private String promo;
    /**
     * Static, so the last confirmed-recharge time is kept across instances of this screen within
     * the process.
     */
    private static long mLastClkTime = 0;
    /**
     * Minimum gap in milliseconds between two accepted recharge confirmations; taps at 10,000 and
     * 11,000 ms are 1,000 ms apart, so the second is ignored.
     */
    private static long Threshold = 1500; // 1.5 seconds
    private RadioGroup radioGroup;
    private RadioButton radioButton, radioButtonPost;
    private TextView countryCode, surchargeCommission;
    private MaterialButton txt_R_offer;
    private LinearLayout surchargeLayout, layout;
    private String mobileNo;
    private String customerName,imeiNo;
    private String ipAddress;
    private String type;
    AlertDialog alertDialog;
    private Toolbar toolbar;
    private MaterialButton tariffplan;
    /**
     * Gates the automatic operator lookup; it is private and nothing in this class assigns it
     * beyond its initializer.
     */
    private static Boolean operatorFetch = true;
    private JSONObject obj;
    private JSONArray arr;
    LinearLayout editMobile_linear,layout_background,li_progressbar;
    /**
     * operatorId and circleId are the values sent with a recharge; they come from the launch
     * extras, from the lookup response, or keep their defaults of 0.
     */
    private  int circleId,operatorId,cirId,circleCode,operId;
    String operatorCode,mac;
    String circleName,operatorName;
    TextView tvMobile,tvoperatorname,tvType,tv_circle,tvchangeoper;
    ImageView image_icon;
    /**
     * Spinner-style name list whose index 0 is the "Select Operator" prompt, so entry i here
     * matches operatorList entry i-1.
     */
    public ArrayList<String> operatorlist = new ArrayList<String>();
    /**
     * Parsed operator records, used by the lookup to turn an operator code into a display name and
     * ID.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<OperatorList.DataBean>();
    JSONObject jsonObject;
    OperatorList.DataBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_prepaid_layout);
        init();
        // The two extra keys are checked independently, so an intent may set up both the operator
        // list and the preselected summary.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("plans")) {
                type = bundle.getString("plans");
                if (type.equals("post")) {
                    tvType.setText("PostPaid");
                    // Service type 4 requests postpaid operators and 1 requests prepaid ones; the
                    // answer arrives in the "GetOperators" case.
                    getOperator(4);
                    // Bill fetch is offered only when the global flag allows it; otherwise the
                    // button is hidden in postpaid mode.
                    if (AppController.billFetchRequests) {
                        tariffplan.setVisibility(View.VISIBLE);
                        tariffplan.setText("Fetch Bill");
                    } else {
                        tariffplan.setVisibility(View.GONE);
                    }

                } else {
                    getOperator(1);
                    tvType.setText("Prepaid");
                    // In prepaid mode the button keeps its layout visibility and only its label
                    // changes.
                    tariffplan.setText("Browse Plans");
                }
            }

            // Preselected path: the number was entered on an earlier screen, so the summary layout
            // replaces the entry field.
            if (bundle.containsKey("plan")) {
                layout_background.setVisibility(View.VISIBLE);
                editMobile_linear.setVisibility(View.GONE);
                // The operator record is required on this path, because its ID and code are read
                // right after.
                dataBean = (OperatorList.DataBean) getIntent().getSerializableExtra("data");
                mac = bundle.getString("circle");
                type = bundle.getString("plan");
                mobileNo = bundle.getString("fetchmobile");
                operatorId = dataBean.getID();
                operatorCode = dataBean.getOperatorCode();
                // Fallback circle ID used when no circle record is passed; it is replaced when the
                // "circle" extra holds a CircleList.DataBean.
                circleId = 19;
                // The instanceof check skips the cast when the extra is missing or of another
                // type, which leaves the fallback and an empty circle label.
                if (getIntent().getSerializableExtra("circle") instanceof CircleList.DataBean) {
                    CircleList.DataBean circle = (CircleList.DataBean) getIntent().getSerializableExtra("circle");
                    circleId = circle.getID();
                    circleName = circle.getStateName();
                    tv_circle.setText(circleName);
                }

                Utilities.getInstance().getoperatorimage(MobilePostpaidActivity.this, operatorCode, image_icon);
                if (type.equals("post")){
                    tvMobile.setText(mobileNo);
                    tvType.setText("PostPaid");
                    tvoperatorname.setText(dataBean.getOperatorName());
                    if (AppController.billFetchRequests) {
                        tariffplan.setVisibility(View.VISIBLE);
                        tariffplan.setText("Fetch Bill");
                    } else {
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
     * Binds the views, loads the stored credentials and attaches every listener; it must run
     * before onCreate reads the extras, because those branches write to these views.
     */
    private void init() {
        toolbar = findViewById(R.id.toolbar);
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
        editAmt = findViewById(R.id.input_amount);
        mobileNumber = findViewById(R.id.input_mobile_number);
        btn_recharge = findViewById(R.id.mobilerecharge) ;
        editMobile_linear = findViewById(R.id.editMobile_linear);
        layout_background=findViewById(R.id.layout_background);
        image_icon = findViewById(R.id.image_icon);
        tvMobile = findViewById(R.id.tvMobile);
        tvType = findViewById(R.id.tvType);
        tvoperatorname = findViewById(R.id.tvoperatorname);
        tv_circle=findViewById(R.id.tv_circle);
        tvchangeoper= findViewById(R.id.tvchangeoper);
        // Changing the operator reopens the operator picker with the current number and always in
        // postpaid mode, then closes this screen.
        tvchangeoper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MobilePostpaidActivity.this,OperatorActivity.class);
                intent.putExtra("mobile",mobileNo);
                intent.putExtra("plan","post");
                startActivity(intent);
                finish();
            }
        });
        li_progressbar = findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(getApplicationContext());
        // The stored "mobile" value is sent as the UserID in every API request from this screen.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");

        tariffplan = findViewById(R.id.tariffplan);
        tariffplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type comes from whichever extra set it last, so a "plan" extra overrides "plans"
                // when both are present.
                if (type.equals("post")) {
                    callBillFetch();
                } else {
                    // "Browse Plans" opens the plan list, as on the prepaid screen
                    Intent intent = new Intent(MobilePostpaidActivity.this, TariffPlan.class);
                    intent.putExtra("userid", mobile);
                    intent.putExtra("password", Password);
                    intent.putExtra("operatorCode", operatorCode);
                    intent.putExtra("mobileNo", mobileNo);
                    intent.putExtra("circleCode", circleName);
                    // Request code 1 is the one onActivityResult checks to copy the chosen plan
                    // amount into the amount field.
                    startActivityForResult(intent, 1);
                }
            }
        });

        txt_R_offer = findViewById(R.id.txt_r_offer);
        txt_R_offer.setVisibility(View.GONE);

        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A complete 10-digit number triggers operator and circle lookup
                if (editable.length()==10 && operatorFetch){
                    li_progressbar.setVisibility(View.VISIBLE);
                    mobileNo=mobileNumber.getText().toString().trim();
                    String urlFetchCirOper="https://cyrusrecharge.in/API/CyrusOperatorFatchAPI.aspx?APIID=YOUR_API_ID&PASSWORD=YOUR_API_PASSWORD&MOBILENUMBER="+mobileNo+"&FORMAT=JSON/XML";
                    // Spaces are encoded so the number is sent as part of a valid query string.
                    urlFetchCirOper = urlFetchCirOper.replace(" ", "%20");
                    execute(Request.Method.GET, urlFetchCirOper, params, "findOpeCir");
                }
            }
        });

        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the summary layout has replaced the entry field, the field is hidden and
                // mobileNo keeps the value set from the extras or the lookup.
                if (mobileNumber.isShown()) {
                    mobileNo = mobileNumber.getText().toString().trim();
                }
                amount = editAmt.getText().toString().trim() ;
                // Only the amount is validated here; the confirmation dialog shows the number and
                // amount before anything is sent.
                if (validateAmount()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobilePostpaidActivity.this);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialogView = inflater.inflate(R.layout.confrimrechargealert, null);
                    builder.setView(dialogView);
                    final MaterialButton btnNo = dialogView.findViewById(R.id.btn_no);
                    final MaterialButton btnYes = dialogView.findViewById(R.id.btn_yes);
                    final TextView alertnumber = dialogView.findViewById(R.id.alert_mobile_no);
                    final TextView alertamount = dialogView.findViewById(R.id.alert_amount);
                    alertnumber.setText(mobileNo);
                    alertamount.setText(amount);

                    btnNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listeners read the alertDialog field, which holds the dialog
                            // created further down before it is shown.
                            alertDialog.dismiss();
                        }
                    });
                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            // The dialog closes first, so a second tap within the threshold still
                            // closes it but sends nothing.
                            if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {return;}
                            mLastClkTime = SystemClock.elapsedRealtime();
                            try {
                                rechargeParameter = new JSONObject();
                                rechargeParameter.put("MethodName", "rechargerequest");
                                rechargeParameter.put("UserID", mobile);
                                rechargeParameter.put("Password", Password);
                                rechargeParameter.put("Number", mobileNo);
                                rechargeParameter.put("Amount",amount);
                                // The numeric operator and circle IDs are sent, not the operator
                                // code used by the lookup.
                                rechargeParameter.put("Operator", operatorId);
                                rechargeParameter.put("Circle", circleId);
                                // Bill-related fields are sent empty for a plain recharge.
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
                            // The response is handled in the "rechargerequest" case.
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
     * Asks the server for the postpaid bill of the current number; a successful answer opens a
     * bill dialog whose callback fills the amount field.
     */
    private void callBillFetch() {
        if (mobileNumber.isShown()) {
            mobileNo = mobileNumber.getText().toString().trim();
        }
        // The number must be non-empty and pass PhoneNumberUtils.isGlobalPhoneNumber; otherwise an
        // error is set on the entry field and nothing is sent.
        if (validateMobile()){
            try {
                rechargeParameter = new JSONObject();
                rechargeParameter.put("MethodName", "postpaidbillfetch");
                rechargeParameter.put("UserID", mobile);
                rechargeParameter.put("Password", Password);
                rechargeParameter.put("Number", mobileNo);
                rechargeParameter.put("OperatorID", operatorId);

                params = new HashMap<String, String>();
                params.put("Request", rechargeParameter.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "postpaidbillfetch");
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only a completed plan pick is used; any other request code or a cancel leaves the amount
        // unchanged.
        if (reqCode == 1 && resultCode == Activity.RESULT_OK) {
            editAmt.setText(data.getStringExtra("Recharge Amount"));
        }
    }

    /**
     * Checks only that the amount is not blank, so a value such as "0" passes and is left for the
     * server to judge.
     */
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(amount)) {
            return true;
        }else {
            editAmt.setError("Amount can't be blank");
            return false;

        }
    }

    private boolean validateMobile() {
        if (!TextUtils.isEmpty(mobileNo) && PhoneNumberUtils.isGlobalPhoneNumber(mobileNo)) {
            return true;
        }else {
            mobileNumber.setError("Not a Valid Mobile Number");
            return false;

        }
    }



    /**
     * Loads the operators for a service type; the result fills operatorList and operatorlist in
     * the "GetOperators" case.
     */
    private void getOperator(int operid) {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", operid);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());

        } catch (JSONException je) {
            je.printStackTrace();
        }
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }

    @Override
    public void onResponseHandler(String response, String method) {
        Log.d("Response String", response);
        // The progress bar is hidden before the switch, so it clears for every tag, including ones
        // with no case.
        li_progressbar.setVisibility(View.GONE);

        switch (method) {
            case "GetOperators":
                // Both lists are emptied before parsing, so a repeated call replaces the operators
                // rather than adding duplicates, and a failed call leaves them empty.
                operatorList.clear();
                operatorlist.clear();
                try {
                    jsonObject = new JSONObject(response);
                    // "TXN" in statuscode marks success for this API; any other code shows a toast
                    // and leaves the lists empty.
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        operatorlist.add("Select Operator");

                        JSONArray array = jsonObject.getJSONArray("data");

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject e = array.getJSONObject(i);
                            OperatorList.DataBean operators;
                            Gson gson = new Gson();
                            // Each array element is mapped by Gson onto OperatorList.DataBean
                            // fields.
                            operators = gson.fromJson(e.toString(), OperatorList.DataBean.class);
                            operatorList.add(operators);
                            operatorlist.add(operators.getOperatorName());
                        }

                    } else {
                        Toast.makeText(MobilePostpaidActivity.this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ke) {
                    ke.printStackTrace();
                }
                break;

            case "postpaidbillfetch":
                try {
                    jsonObject = new JSONObject(response);
                    // Only status "1" opens the bill dialog; any other status shows nothing.
                    if (jsonObject.getString("status").equals("1")) {
                        Utilities utilities = new Utilities(MobilePostpaidActivity.this);
                        utilities.setDialogInterfaceClickListner(new DialoInterfaceClickListner() {
                            @Override
                            public void onclick(boolean b, String s) {
                                // The bill dialog hands back a string that becomes the amount to
                                // pay.
                                editAmt.setText(s);
                            }
                        });
                        utilities.dialog_bill_fetchDetail(jsonObject,MobilePostpaidActivity.this);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "findOpeCir":
                try {
                    obj = new JSONObject(response);

                    // For this lookup service, Status "0" means the operator and circle were
                    // found.
                    if (obj.getString("Status").equals("0")) {
                        operatorCode = obj.getString("OperatorCode");
                        circleCode = obj.getInt("CircleCode");

                        layout_background.setVisibility(View.VISIBLE);
                        editMobile_linear.setVisibility(View.GONE);
                        // The loop does not stop at the first match, so with duplicate codes the
                        // last matching operator wins; with no match, operatorName and operatorId
                        // keep their earlier values.
                        for (int i = 0; i < operatorList.size(); i++) {
                            if (operatorCode.equals(operatorList.get(i).getOperatorCode())) {
                                operatorName = operatorList.get(i).getOperatorName();
                                operatorId = operatorList.get(i).getID();
                            }
                        }

                        tvoperatorname.setText(operatorName);

                        // The returned circle code is compared with circle IDs in the app-wide
                        // list; with no match, circleId and circleName stay unchanged.
                        for (int i = 0; i < AppController.circlrList.size(); i++) {
                            if (circleCode==AppController.circlrList.get(i).getID()) {
                                circleName=AppController.circlrList.get(i).getStateName();
                                circleId=AppController.circlrList.get(i).getID();
                            }
                        }

                        tvMobile.setText(mobileNo);
                        Utilities.getInstance().getoperatorimage(MobilePostpaidActivity.this, operatorCode, image_icon);

                    } else {
                        // A failed lookup falls back to choosing the operator by hand, passing the
                        // number on and closing this screen.
                        Intent intent = new Intent(this, OperatorActivity.class);
                        intent.putExtra("mobile",mobileNo);
                        intent.putExtra("plan","post");
                        startActivity(intent);
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "rechargerequest":
                try {
                    JSONObject object = new JSONObject(response);
                    // Success needs two levels: statuscode "TXN" on the envelope and Status "0"
                    // inside data; a "TXN" reply with any other inner status shows nothing.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONObject jsonObject1 = object.getJSONObject("data");
                        if (jsonObject1.getString("Status").equalsIgnoreCase("0")) {

                            String TransID = jsonObject1.getString("TransactionID");
                            // The receipt page is addressed by transaction ID, e.g. ID 12345 gives
                            // main_domain + "/BillReceipt.aspx?TransID=12345".
                            String Url = AppController.main_domain + "/BillReceipt.aspx?TransID=" + TransID;
                            AlertDialog.Builder builder = new AlertDialog.Builder(MobilePostpaidActivity.this);
                            builder.setTitle(jsonObject1.getString("Message"));
                            LayoutInflater inflater = getLayoutInflater();
                            final View dialogLayout = inflater.inflate(R.layout.printealert, null);
                            builder.setView(dialogLayout);
                            WebView webView = dialogLayout.findViewById(R.id.webview);
                            startWebView(Url, webView);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Confirming the receipt closes the recharge screen.
                                    finish();

                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    } else {
                        // On a non-"TXN" reply the "status" field is shown as the message.
                        Toast.makeText(MobilePostpaidActivity.this, ""+object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Loads the receipt page inside the dialog's WebView, with a progress dialog shown until the
     * page finishes.
     */
    private void startWebView(String url, WebView webView) {
        // JavaScript and wide-viewport settings let the receipt page render at its own layout
        // inside the small dialog.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        final Activity activity = this;

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Stored in a field so the WebViewClient callbacks can dismiss it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true after loadUrl keeps link navigation inside the WebView instead of
                // handing it to a browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog is dismissed only here; onReceivedError shows a toast but does not
                // dismiss it.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onErrorHandler(VolleyError volleyError, String method) {
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported; reconnecting shows nothing.
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            // Changing message text color
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

}
