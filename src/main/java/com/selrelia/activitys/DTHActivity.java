/*
 * Lets a user recharge a DTH account for the operator passed in by the launching intent, with
 * optional steps to look up subscriber details or pick a plan first. Each server call builds a
 * JSON object, puts its string form under the key "Request" in the shared params map, and hands it
 * to execute with a method tag. onResponseHandler then switches on that tag to update the screen.
 * The recharge button checks the number and amount, asks for confirmation in a dialog, and only
 * then posts the recharge. A successful recharge opens a receipt page and closes this screen, and
 * the tariff plan screen is started for a result that fills in the amount field.
 */
package com.selrelia.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.OperatorList;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results for every request are handled in onResponseHandler and failures in onErrorHandler, and
 * both hide the progress views first. Connectivity changes are handled in
 * onNetworkConnectionChanged.
 */
public class DTHActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener{
    private ProgressDialog progressDialog;
    /**
     * Request bodies for the separate calls: promoParams for the customer lookup,
     * rechargeParameter for the recharge and operatorParameter for the operator list. Each is
     * rebuilt on every call rather than reused.
     */
    private JSONObject operatorParameter, obj, rechargeParameter,promoParams;
    /**
     * Shared form map that each call replaces just before execute, holding the single entry
     * "Request". It is reassigned only after every put succeeds, so if building the JSON throws,
     * the previous call's map, or null on the first call, is what gets sent.
     */
    private HashMap<String, String> params;
    private String mobileNo, UserID,Password;
    private Toolbar toolbar;
    private TextView tvDth;
    private String operatorCode,mobile;
    private PrefManager prefManager;
    /**
     * Filled together by the GetOperators reply. This list holds display names with "Select
     * Operator" at index 0, so name index i matches record index i - 1 in operatorList below.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    private AVLoadingIndicatorView pdialog;
    LinearLayout li_progressbar;
    private String circleName,
            operatorName;
    private int operatorId, circleId;
    private MaterialButton btn_recharge;
    private static Boolean operatorFetch = true;

    private boolean operatorFlag, circleFlag;
    private TextInputEditText editDthNo, editPromo,editRechargeAmt ;
    private MaterialSpinner operator, circule ;
    private String dthNo, type, amount, promo;

    private JSONObject dthRechParams;
    private int circleCode, cirId;
    private String rechargeAmount;
    private TextView surchargeCommission;
    private LinearLayout surchargeLayout,layout;
    private String requestURL, rechargeAmt;
    private String uniqueID;
    private String imeiNo;
    private String ipAddress;
    private int operId;
    private String customerName;
    private JSONArray arr;
    MaterialButton tariffplan ;
    OperatorList.DataBean dataBean;
    TextView showcondtition;
    private ImageView image_icon;
    Button txtCustomerDetail;
    CardView cardCustomerDetail;
    private String rechargeNumber;
    /**
     * Kept as a field so the Yes and No buttons, wired before the dialog exists, can dismiss it.
     * It is assigned just before show, so the listeners only ever read a created dialog.
     */
    AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth);
        init();
        if (getIntent().getExtras() != null) {

            // The "data" extra is an operator record. Its ID goes into the recharge request, and
            // its code goes into the customer lookup and the tariff plan screen.
            dataBean = (OperatorList.DataBean) getIntent().getSerializableExtra("data");

            operatorId = dataBean.getID();
            operatorCode = dataBean.getOperatorCode();
            operatorName = dataBean.getOperatorCode();
            // Utilities receives the operator code together with the views it fills.
            Utilities.getInstance().getoperatorimage(DTHActivity.this, operatorCode, image_icon);
            Utilities.getInstance().getoperatorsub(DTHActivity.this, operatorCode, showcondtition, editDthNo);
            tvDth.setText(dataBean.getOperatorName());
        }
    }

    /**
     * Binds views, loads the stored credentials and wires three actions: customer lookup, tariff
     * plan and recharge. The stored mobile and password are sent as UserID and Password in every
     * request body.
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
        // These calls rely on setSupportActionBar above having installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        pdialog = findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);

        operator = findViewById(R.id.operator_name);
        editDthNo = findViewById(R.id.input_dth_number);
        editRechargeAmt = findViewById(R.id.input_amount);
        btn_recharge = findViewById(R.id.dthrecharge);
        prefManager = new PrefManager(getApplicationContext());
        final HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
         Password = user.get("password");
         tvDth =findViewById(R.id.tvDth);
         image_icon =findViewById(R.id.image_icon);
         showcondtition =findViewById(R.id.showcondtition);
         cardCustomerDetail =findViewById(R.id.cardCustomerDetail);
         txtCustomerDetail =findViewById(R.id.txtCustomerDeatil);
      txtCustomerDetail.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              String  Number = editDthNo.getText().toString().trim();

              // After toString and trim the text is never null, so this rejects empty input and
              // single characters. "1" shows the snackbar, while "12" goes on to the lookup.
              if(Number==null||Number.isEmpty()||Number.length()<=1){
                  Snackbar.make(findViewById(R.id.toolbar),"Enter Valid DTH No",Snackbar.LENGTH_LONG).show();
              }else {
                  try {
                      promoParams = new JSONObject();
                      promoParams.put("MethodName", "dthcustomerinfo");
                      promoParams.put("UserID", mobile);
                      promoParams.put("Password", Password);
                      // The lookup sends the operator code, whereas the recharge sends the numeric
                      // operator ID.
                      promoParams.put("OperatorID", operatorCode);
                      promoParams.put("Number", Number);

                      params = new HashMap<>();
                      params.put("Request", promoParams.toString());
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
                  // The overlay stays visible until one of the response or error handlers hides
                  // it.
                  li_progressbar.setVisibility(View.VISIBLE);
                  execute(Request.Method.POST, AppController.domain, params, "dthcustomerinfo");
              }

          }
      });

         tariffplan = findViewById(R.id.tariffplan);
        tariffplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBillFetch();
            }
        });

        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirm listener reads these fields rather than the inputs, so it sends
                // exactly the number and amount shown in the dialog.
                mobileNo = editDthNo.getText().toString().trim();
                amount = editRechargeAmt.getText().toString().trim();

                operator.getSelectedIndex();
                // A failed number check marks the field and also shows the snackbar below. A
                // failed amount check only marks the amount field.
                if (validateMobile()) {
                    if (validateAmount()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DTHActivity.this);
                        final View customLayout = getLayoutInflater().inflate(R.layout.confrimrechargealert, null);
                        builder.setView(customLayout);
                        MaterialButton btn_no = customLayout.findViewById(R.id.btn_no);
                        MaterialButton btn_yes = customLayout.findViewById(R.id.btn_yes);
                        TextView alert_mobile_no = customLayout.findViewById(R.id.alert_mobile_no);
                        TextView alert_amount = customLayout.findViewById(R.id.alert_amount);
                        TextView tv_titile = customLayout.findViewById(R.id.tv_titile);

                        tv_titile.setText("Dth Number : ");
                        alert_mobile_no.setText(mobileNo);
                        alert_amount.setText(amount);

                        btn_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        btn_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The dialog is dismissed before the request is built, and the
                                // progress overlay then covers the screen until a handler hides
                                // it.
                                alertDialog.dismiss();
                                try {
                                    rechargeParameter = new JSONObject();
                                    rechargeParameter.put("MethodName", "rechargerequest");
                                    rechargeParameter.put("UserID", mobile);
                                    rechargeParameter.put("Password", Password);
                                    rechargeParameter.put("Number", mobileNo);
                                    rechargeParameter.put("Amount", amount);
                                    rechargeParameter.put("Operator", operatorId);
                                    // Circle is always the fixed value "19", and the remaining
                                    // bill-related keys are sent as empty strings.
                                    rechargeParameter.put("Circle", "19");
                                    rechargeParameter.put("CANumber","");
                                    rechargeParameter.put("Cycle","");
                                    rechargeParameter.put("DueDate","");
                                    rechargeParameter.put("Account","");
                                    rechargeParameter.put("IPAddress","");
                                    rechargeParameter.put("IMEINumber","");
                                    rechargeParameter.put("CustomerName","");
                                    rechargeParameter.put("CustomerMobile","");

                                    params = new HashMap<>();
                                    params.put("Request", rechargeParameter.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                li_progressbar.setVisibility(View.VISIBLE);
                                execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                            }
                        });

                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                } else {
                    Snackbar.make(findViewById(R.id.toolbar),"Enter CA Number",Snackbar.LENGTH_LONG).show();


                }

            }
        });
    }

    /**
     * Starts the tariff plan screen with the credentials, operator code and entered number, using
     * request code 1 so onActivityResult can recognise the reply. Nothing opens if the number
     * fails validateMobile.
     */
    private void callBillFetch() {
        mobileNo = editDthNo.getText().toString().trim();

        if (validateMobile()) {
            Intent intent = new Intent(DTHActivity.this, DthTariffPlan.class);

            intent.putExtra("userid", mobile);
            intent.putExtra("password", Password);
            intent.putExtra("operatorCode", operatorCode);
            intent.putExtra("mobileNo", mobileNo);
            intent.putExtra("circleCode", circleName);
            startActivityForResult(intent, 1);
        }


    }


    /**
     * The amount is filled from the "Recharge Amount" extra only for request 1 with RESULT_OK. A
     * cancelled plan screen leaves the field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            editRechargeAmt.setText(data.getStringExtra("Recharge Amount"));
        }
    }

    /**
     * Rejects empty text and anything PhoneNumberUtils does not accept as a global number, such as
     * text with letters. "1234567890" passes, while "12AB" sets the error and returns false.
     */
    private boolean validateMobile() {
        if (TextUtils.isEmpty(mobileNo) || !PhoneNumberUtils.isGlobalPhoneNumber(mobileNo)) {
            editDthNo.setError("please enter DTH Number");
            return false;
        }
        return true;
    }

    /**
     * Only checks for blank input. Values such as "0" or "abc" pass and are sent exactly as typed.
     */
    private boolean validateAmount() {
        if (TextUtils.isEmpty(amount)) {
            editRechargeAmt.setError("Amount can't be blank");
            return false;
        }
        return true;
    }

    /**
     * Requests the operator list with ServiceTypeID "3", and the GetOperators case below fills the
     * spinner. It shows pdialog rather than li_progressbar, and the response handlers hide both.
     */
    private void getOperator() {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "3");
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pdialog.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }

    @Override
    public void onResponseHandler(String response, String methodName) {
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        switch (methodName) {

            case "dthcustomerinfo":
                try {


                    // Only a "status" of "1" is treated as success. Any other value shows a toast
                    // and leaves the card as it was.
                    JSONObject objJson = new JSONObject(response);
                    if (objJson.getString("status").equals("1")){
                        // The card is shown before parsing. An empty "records" array or a missing
                        // field throws into the catch, which hides the card again.
                        cardCustomerDetail.setVisibility(View.VISIBLE);
                        // Only the first record is read, even if the array holds several.
                        JSONObject dataobject = objJson.getJSONArray("records").getJSONObject(0);
                        TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                        TextView nextReghare = findViewById(R.id.nextReghare);
                        TextView status = findViewById(R.id.status);
                        TextView planName = findViewById(R.id.planName);
                        TextView balance = findViewById(R.id.balance);
                        TextView customerName = findViewById(R.id.customerName);
                        montholyRecharge.setText("Monthly Recharge : "+dataobject.getString("MonthlyRecharge"));
                        nextReghare.setText("Next Recharge Date : "+dataobject.getString("NextRechargeDate"));
                        status.setText("Status : "+dataobject.getString("status"));
                        balance.setText("Balance : "+dataobject.getString("Balance"));
                        planName.setText("Plan Name : "+dataobject.getString("planname"));
                        customerName.setText("Customer Name : "+dataobject.getString("customerName"));




                    }else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    cardCustomerDetail.setVisibility(View.GONE);
                    Toast.makeText(this, "Customer details not available", Toast.LENGTH_SHORT).show();
                }



                break;


            case "GetOperators":

                // Both lists are cleared first so a repeated call does not add duplicates. On a
                // non-TXN reply or a parse error they stay empty, and the spinner keeps its
                // previous items.
                operatorList.clear();
                operatorlist.clear();
                try {

                    JSONObject objJson = new JSONObject(response);
                    if (objJson.getString("statuscode").equalsIgnoreCase("TXN")) {
                        operatorlist.add("Select Operator");
                        JSONArray arr = objJson.getJSONArray("data");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject oprjsonObject = arr.getJSONObject(i);
                            // Each array entry is mapped to a record with Gson, and its name is
                            // added to the display list one position after the header.
                            OperatorList.DataBean ob = new Gson().fromJson(oprjsonObject.toString(), OperatorList.DataBean.class);
                            operatorList.add(ob);
                            operatorlist.add(ob.getOperatorName());
                        }

                        operator.setItems(operatorlist);
                    }else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            case "rechargerequest":
                try {
                    // An empty body shows "No Response". A non-JSON body throws into the catch and
                    // shows a message.
                    if (!response.equalsIgnoreCase("")) {
                        JSONObject obj = new JSONObject(response);
                        // Any statuscode other than TXN shows the top-level "status" field as the
                        // message.
                        if (obj.getString("statuscode").equalsIgnoreCase("TXN")){
                            JSONObject dataobj = obj.getJSONObject("data");
                            // Only Status "0" inside a TXN reply opens the receipt. Any other
                            // Status is shown in a toast.
                            if (dataobj.getString("Status").equalsIgnoreCase("0")){
                        String tranID = dataobj.getString("TransactionID");
                        // The receipt address is main_domain followed by the TransactionID, so ID
                        // 123 gives main_domain + "/BillReceipt.aspx?TransID=123".
                        String Url =""+ AppController.main_domain+"/BillReceipt.aspx?TransID="+tranID;
                            Intent i = new Intent(DTHActivity.this, WebViewActivity.class);
                            i.putExtra("url",Url);
                            i.putExtra("tittle","DTH Recharge");
                            startActivity(i);
                            // finish removes this form from the back stack, so going back from the
                            // receipt does not return to the filled form.
                            finish();
                            } else {
                                Toast.makeText(this, "Recharge not confirmed, Status : "+dataobj.getString("Status"), Toast.LENGTH_LONG).show();
                            }}else {
                            Toast.makeText(this, ""+obj.getString("status"), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(DTHActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // This message asks the user to check the recharge status because the server
                    // may have processed the request even though its reply could not be read.
                    Toast.makeText(DTHActivity.this, "Unable to read recharge response, please check recharge status before retrying", Toast.LENGTH_LONG).show();
                }

        }
    }

    /**
     * Loads a URL into the given WebView with JavaScript, built-in zoom and overview layout
     * enabled. A progress dialog shows until a page finishes loading.
     */
    private void startWebView(String url, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        final Activity activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link keeps every navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This callback only shows a toast and does not dismiss the progress dialog.
                // Dismissal is left to onPageFinished.
                Toast.makeText(activity, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onErrorHandler(VolleyError error, String methodName) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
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
