/*
 * Loads the list of toll-tag operators, fetches bill details for a vehicle number and submits a
 * recharge for an entered amount. Every request is a JSON object built from the credentials saved
 * in PrefManager, wrapped under the "Request" key of the shared params map, and posted through the
 * inherited execute method with a tag. onResponseHandler switches on that tag ("GetOperators",
 * "elebill" or "rechargerequest") to fill the spinner, show the customer card or report the
 * transaction. The two operator lists must stay aligned with the spinner, whose first entry is a
 * placeholder, so a spinner index maps to the data list at index minus one.
 */
package com.selrelia.activitys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen controller that also listens for connectivity changes through the app-wide listener
 * registered in onResume.
 */
public class FastagActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Spinner labels: index 0 is the "Select Operator" placeholder, and each later entry is the
     * name of the operatorList element one position earlier.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    /**
     * Parsed operator records in server order, with no placeholder; looked up with spinner index
     * minus one to get an ID or operator code.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    private MaterialSpinner electricityOperator;
    private TextInputEditText editCANo, editPromo, editCycleUnitNo, editBillAmount, editConsumerName, getEditConsumerMobile;
    private Button btn_proceed, billfetch;
    private String UserID;
    private String Password;
    private PrefManager prefManager;
    private boolean operatorFetch;
    private String CANo;
    private String billUnitNo, billAmount;
    private String mobile;
    private String promo;
    private TextView surchargeCommission;
    private String operatorName;
    private LinearLayout morLayout, infoLayout, surchargeLayout, btnBillFetch;
    private String customerName;

    private String rechargeAmt;
    private String rechargeNumber;
    private int operatorId;
    private AVLoadingIndicatorView pdialog;
    private int operId;
    private String processCycle;
    private ImageView img;
    private String uniqueID;
    private String ipAddress;
    private String imeiNo;
    CardView cardCustomerDetail;

    private String cusMobile;
    private String cusName;
    private Toolbar toolbar;
    private String operatorCode;
    private String requestURL;
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Confirmation dialog for the recharge; it is assigned before it is shown, so the Yes and No
     * listeners can dismiss it when they run.
     */
    AlertDialog alertDialog;
    /**
     * Shared request map, rebuilt by each request builder just before execute is called, so only
     * the most recently built request is held here.
     */
    private HashMap<String, String> params;
    private JSONObject electricityParams, promoParams;
    private JSONObject operatorParameter;
    private JSONObject rechargeParameter;
    private String requestUrl;

    /**
     * bindViews must run before getOperator, because the request reads the stored credentials and
     * shows pdialog, both of which are set up in bindViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fastag_layout);
        bindViews();
        btnCancel();
        getOperator();

    }

    /**
     * Builds the operator-list request; its response fills both operator lists and the spinner
     * under the "GetOperators" case.
     */
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            // Fixed service type sent with the operator query; the server decides which operators
            // come back for it.
            operatorParameter.put("ServiceTypeID", "30");
            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The initial operator load uses pdialog, while bill fetch and recharge use
        // li_progressbar; both handlers hide both indicators, whichever one was shown.
        pdialog.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }

    /**
     * Checks the billAmount field, not the text box, so callers must copy the trimmed input into
     * billAmount first. TextUtils.isEmpty treats null and "" alike, so an untouched box fails and
     * shows the error on the amount field.
     */
    private boolean validateAmount()
    {
        boolean valid = true;
        if (!TextUtils.isEmpty(billAmount)) {
            valid = true;
        } else {
            editBillAmount.setError("Amount can't be blank");
            valid = false;
        }
        return valid;
    }

    /**
     * Same check for the vehicle number held in CANo; an empty value sets the error on the number
     * box and returns false.
     */
    private boolean validateDth()
    {
        boolean valid = true;
        if (!TextUtils.isEmpty(CANo)) {
            valid = true;
        } else {
            editCANo.setError("CNo. can't be blank");
            valid = false;
        }
        return valid;
    }

    private void btnCancel() {
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Finds the views, wires the toolbar, bill-fetch and proceed buttons, and loads the saved
     * password and mobile number that every request sends as credentials.
     */
    private void bindViews() {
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
        pdialog = findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);
        electricityOperator = findViewById(R.id.electricity_provider);
        editCANo = findViewById(R.id.input_consumer_number);
        editBillAmount = findViewById(R.id.input_bill_amount);
        editCycleUnitNo = findViewById(R.id.input_unitno);
        editConsumerName = findViewById(R.id.input_cus_name);
        getEditConsumerMobile = findViewById(R.id.input_cus_mobile);
        billfetch = findViewById(R.id.billfetch);
        billfetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBillFetch();
            }
        });
        cardCustomerDetail = findViewById(R.id.cardCustomerDetail);
        btn_proceed = findViewById(R.id.electricityrecharge);
        prefManager=new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");
        // Proceed runs three checks in order (vehicle number, operator chosen, amount) and only
        // then opens the confirmation dialog; the recharge request itself is sent only from that
        // dialog's Yes button.
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inputs are read again on every click, so edits made after an earlier attempt
                // are picked up.
                billUnitNo = editCycleUnitNo.getText().toString().trim();
                billAmount = editBillAmount.getText().toString().trim();
                CANo = editCANo.getText().toString().trim();
                int optId = electricityOperator.getSelectedIndex();
                if (validateDth()) {
                    if (optId != 0) {
                        if (validateAmount()) {
                            // The spinner's index 0 is the placeholder, so choosing index 3 reads
                            // operatorList.get(2), the third parsed operator; optId was already
                            // checked to be non-zero.
                            operatorId = operatorList.get(optId - 1).getID();
                            AlertDialog.Builder builder = new AlertDialog.Builder(FastagActivity.this);
                            LayoutInflater inflater = getLayoutInflater();
                            @SuppressLint("InflateParams") View alertView = inflater.inflate(R.layout.confrimrechargealert, null);
                            builder.setView(alertView);
                            MaterialButton btnNo = alertView.findViewById(R.id.btn_no);
                            MaterialButton btnYESS = alertView.findViewById(R.id.btn_yes);
                            TextView txtMobile = alertView.findViewById(R.id.alert_mobile_no);
                            TextView txtAmount = alertView.findViewById(R.id.alert_amount);
                            TextView txttitile = alertView.findViewById(R.id.tv_titile);
                            // The shared confirmation layout is relabelled so the number line
                            // shows the vehicle number instead of a mobile number.
                            txttitile.setText("Vehicle No : ");

                            txtMobile.setText(CANo);
                            txtAmount.setText(billAmount);

                            btnNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            // Yes dismisses the dialog, then builds the recharge request from the
                            // values captured at proceed time and sends it under the
                            // "rechargerequest" tag.
                            btnYESS.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    rechargeParameter = new JSONObject();
                                    try {
                                        rechargeParameter.put("MethodName", "rechargerequest");
                                        rechargeParameter.put("UserID", mobile);
                                        rechargeParameter.put("Password", Password);
                                        rechargeParameter.put("Number", CANo);
                                        rechargeParameter.put("Amount", billAmount);
                                        rechargeParameter.put("Operator", operatorId);
                                        // Fixed circle value; the remaining bill-related fields
                                        // are sent as empty strings because this flow only needs
                                        // the number, amount and operator ID.
                                        rechargeParameter.put("Circle", "19");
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
                                    execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                                }
                            });
                            alertDialog = builder.create();
                            alertDialog.show();
                        }
                    } else {
                        // Reached when the placeholder entry (index 0) is still selected.
                        Snackbar.make(findViewById(R.id.toolbar),"Select Operator Name",Snackbar.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Snackbar.make(findViewById(R.id.toolbar),"Enter CA Number",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests bill details for the entered vehicle number and the chosen operator; the result is
     * shown in the customer card under the "elebill" case.
     */
    private void callBillFetch() {
        // The card is hidden first, so details from an earlier fetch do not stay on screen while
        // the new request is pending or after it fails.
        cardCustomerDetail.setVisibility(View.GONE);
        CANo = editCANo.getText().toString().trim();
        int optId = electricityOperator.getSelectedIndex();
        if (validateDth()) {
            if (optId != 0) {
                // Bill fetch sends the operator's code as OperatorID, while recharge sends the
                // numeric ID from the same record.
                operatorCode = operatorList.get(optId - 1).getOperatorCode();
                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "elebill");
                    promoParams.put("UserID", mobile);
                    promoParams.put("Password", Password);
                    promoParams.put("OperatorID", operatorCode);
                    promoParams.put("Number", CANo);
                    params = new HashMap<String, String>();
                    params.put("Request", promoParams.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.domain, params, "elebill");
            } else {
                Snackbar.make(findViewById(R.id.toolbar),"Select Operator",Toast.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(findViewById(R.id.toolbar),"Enter Valid CNo",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Registers this screen as the connectivity listener each time it resumes, and reports a
     * missing connection at once instead of waiting for the next change.
     */
    @Override
    public void onResume() {
        super.onResume();
        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }
    /**
     * Callback will be called when there is change
     * in network connectivity
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only the disconnected case shows a message; regaining a connection is not reported.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            // Changing message text color
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Progress container shown during bill fetch and recharge; it is bound in bindViews.
     */
    LinearLayout li_progressbar;

    /**
     * Both progress indicators are hidden first, whatever the tag, so a finished request always
     * clears the busy state before its result is handled.
     */
    @Override
    public void onResponseHandler(String response, String tag) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Log.e("Response String",response);
        switch (tag) {
            case "GetOperators":
                try {
                    // Both lists are cleared before parsing, so a repeated load replaces the
                    // entries instead of appending duplicates and the two lists stay aligned.
                    operatorList.clear();
                    operatorlist.clear();
                    JSONObject jsonObject = new JSONObject(response);
                    String statusCode = jsonObject.getString("statuscode");
                    // The spinner is filled only when statuscode is "TXN" (compared ignoring
                    // case); any other status leaves both lists empty and the spinner unchanged.
                    if (statusCode.equalsIgnoreCase("TXN")) {
                        // The placeholder is added before the loop, so it takes index 0 and shifts
                        // every operator name one place after its record in operatorList.
                        operatorlist.add("Select Operator");
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            OperatorList.DataBean data = gson.fromJson(jsonObject1.toString(), OperatorList.DataBean.class);
                            operatorList.add(data);
                            operatorlist.add(data.getOperatorName());
                        }
                        electricityOperator.setItems(operatorlist);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "rechargerequest":
                try {
                    // An empty body is reported as "No Response" without being parsed.
                    if (!response.equalsIgnoreCase("")) {
                        JSONObject jsonObject = new JSONObject(response);
                        String statuscode = jsonObject.getString("statuscode");
                        if (statuscode.equalsIgnoreCase("TXN")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            String resCode = jsonObject1.getString("Status");
                            // Only a Status of "0" inside data produces the success dialog with
                            // the message and transaction ID.
                            if (resCode.equalsIgnoreCase("0")) {
                                // This local dialog is separate from the confirmation dialog field
                                // of the same name.
                                AlertDialog alertDialog = new AlertDialog.Builder(FastagActivity.this).create();
                                alertDialog.setTitle("Alert Message");
                                alertDialog.setMessage(jsonObject1.getString("Message") + "\nTransactionID : " + jsonObject1.getString("TransactionID"));
                                alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE, "OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Pressing OK closes the screen once the transaction
                                                // has been reported.
                                                finish();
                                            }
                                        });
                                alertDialog.show();
                            }
                        } else {
                            // On a non-TXN status the text to show is read from the "status" key,
                            // not from statuscode.
                            String status = jsonObject.getString("status");
                            Toast.makeText(FastagActivity.this, status + "", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FastagActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed or incomplete reply leaves the outcome unknown, so the user is
                    // pointed to the transaction history instead of being told it failed.
                    Toast.makeText(FastagActivity.this, "Recharge status unknown, please check your transaction history", Toast.LENGTH_LONG).show();
                }
                break;
            case "elebill":
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String resStatus = jsonObject.getString("status");
                    // Two levels must both report "1": the top-level status and then the first
                    // record's own status.
                    if (resStatus.equals("1")) {

                        // Only the first record is used; an empty records array makes
                        // getJSONObject(0) throw a JSONException, which the catch below only logs.
                        JSONObject dataobject = jsonObject.getJSONArray("records").getJSONObject(0);
                        String status2 = dataobject.getString("status");
                        if (status2.equalsIgnoreCase("1")) {
                            cardCustomerDetail.setVisibility(View.VISIBLE);
                            TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                            TextView nextReghare = findViewById(R.id.nextReghare);
                            TextView txt_status = findViewById(R.id.status);
                            TextView txt_planName = findViewById(R.id.planName);
                            TextView txt_balance = findViewById(R.id.balance);
                            TextView customerName=findViewById(R.id.customerName);
                            // The labels mix record fields (dates, amount, name) with top-level
                            // fields (operator, tel).
                            montholyRecharge.setText("Bill Date : " + dataobject.getString("Billdate"));
                            nextReghare.setText("Due Date : " + dataobject.getString("Duedate"));
                            txt_status.setText("operator : "+jsonObject.getString("operator"));
                            txt_balance.setText("Balance : " + dataobject.getString("Billamount"));
                            txt_planName.setText("tel : " + jsonObject.getString("tel"));
                            customerName.setText("Customer Name : "+dataobject.getString("CustomerName"));
                        } else {
                            // A record whose status is not "1" shows its desc text, and OK closes
                            // the screen rather than letting the user try again.
                            final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(FastagActivity.this);
                            dialog.setTitle("Alert");
                            dialog.setMessage(dataobject.getString("desc"));

                            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        // A top-level status other than "1" is shown as the operator being
                        // unavailable.
                        Toast.makeText(FastagActivity.this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Any network failure, whatever its tag, hides both progress indicators and shows one generic
     * message; the request is not retried automatically.
     */
    @Override
    public void onErrorHandler(VolleyError error, String tag)
    {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again",Snackbar.LENGTH_LONG).show();
    }
}
