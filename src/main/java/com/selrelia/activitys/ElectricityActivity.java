/*
 * Lets the user pay an electricity bill: it loads electricity operators from the server into a
 * spinner, can fetch bill and customer details for a consumer (CA) number, and after a
 * confirmation dialog sends a recharge request for the entered amount. onCreate binds views and
 * reads the saved credentials, then requests the operator list. Every request goes through the
 * inherited execute with a service tag, and onResponseHandler switches on that tag to handle the
 * reply. The spinner listener stores the chosen operator's ID and code in fields that the
 * bill-fetch and recharge requests later read, and every request rebuilds the shared params map
 * before sending.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
 * Extends BaseActivity2, which supplies execute and the onResponseHandler and onErrorHandler
 * callbacks overridden below; the connectivity interface lets AppController report network changes
 * to this screen once onResume registers it.
 */
public class ElectricityActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    //Activity
    private Spinner electricityOperator;
    private TextView surchargeCommission;
    private ImageView img;
    /**
     * Request bodies, one per service, each serialised to a string and sent under the single
     * "Request" form key.
     */
    private JSONObject promoParams, rechargeParameter, operatorParameter;
    /**
     * Form map handed to execute; each request assigns a fresh map just before sending, so it only
     * ever holds the body of the latest request.
     */
    private HashMap<String, String> params;
    /**
     * Spinner labels; index 0 is the "Select Operator" placeholder, so label i (i > 0) belongs to
     * operatorList entry i - 1.
     */
    public ArrayList<String> operatorlist = new ArrayList<String>();
    /**
     * Parsed operator beans in server order, kept index-aligned with operatorlist minus its
     * placeholder.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<OperatorList.DataBean>();
    /**
     * billUnitNo and billAmount are copied from the input fields when the recharge button is
     * tapped; validateAmount and the recharge body read these fields, not the views.
     */
    private String promo, processCycle, rechargeAmt, rechargeNumber, operatorCode, uniqueID, cusName, cusMobile, operatorName, billUnitNo, billAmount;
    /**
     * operatorId is set only by the spinner listener and sent as "Operator" in the recharge; it
     * stays 0 until a real operator is picked.
     */
    private int operatorId, operId;
    private AVLoadingIndicatorView pdialog;
    private PrefManager prefManager;
    private Button billfetch, electricityrecharge;
    private boolean operatorFetch;
    private LinearLayout btnBillFetch, infoLayout, surchargeLayout, morLayout;
    private TextInputEditText editPromo, editCANo, editBillAmount, editCycleUnitNo, editConsumerName, getEditConsumerMobile;
    /**
     * Kept as a field so the Yes and No handlers, created before the dialog exists, can dismiss it
     * once it is shown.
     */
    AlertDialog alertDialog;
    private Toolbar toolbar;
    CardView cardCustomerDetail;
    /**
     * Made visible before each request and hidden again in both onResponseHandler and
     * onErrorHandler.
     */
    LinearLayout li_progressbar;
    //Service
    private String requestUrl, requestURL, UserID, ipAddress, imeiNo, customerName, mobile, CANo, Password;
    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * bindViews must run before getOperator, because the operator request reads mobile, Password
     * and li_progressbar, which bindViews assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electricity_layout);
        bindViews();
        btnCancel();
        getOperator();
    }

    /**
     * Builds the GetOperators request for the fixed service type "5"; the reply fills the operator
     * spinner in onResponseHandler.
     */
    private void getOperator() {
        operatorParameter = new JSONObject();
        try {
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "5");

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag "GetOperators" is the case onResponseHandler uses to parse this reply.
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }

    /**
     * Checks the billAmount field, so callers must copy the trimmed input into it first;
     * whitespace-only input trims to empty and is rejected with an inline error on the amount
     * field.
     */
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(billAmount)) {
            return true;
        }else {
            editBillAmount.setError("Amount can't be blank");
            return false;
        }
    }

    /**
     * Same check for the consumer number held in CANo; both callers assign CANo from editCANo
     * immediately before calling it.
     */
    private boolean validateDth() {
        if (!TextUtils.isEmpty(CANo)) {
            return true;
        }else {
            editCANo.setError("CNo. can't be blank");
            return false;
        }
    }

    /**
     * The cancel button closes the screen without sending any request.
     */
    private void btnCancel() {
        Button btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Wires the toolbar, inputs and buttons, and loads the stored credentials that all later
     * requests need.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getSupportActionBar is non-null here only because setSupportActionBar was called with
        // the toolbar just above.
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
            public void onClick(View view) {
                callBillFetch();
            }
        });
        cardCustomerDetail =findViewById(R.id.cardCustomerDetail);
        //Button....
        electricityrecharge = findViewById(R.id.electricityrecharge);
        // Credentials are read from the "password" and "mobile" entries of the saved user details.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user2 = prefManager.getUserDetails();
        Password = user2.get("password");
        mobile = user2.get("mobile");
        //btn Recharge start....
        electricityrecharge.setOnClickListener(new View.OnClickListener() {
            // Checks run in order: CA number, then operator, then amount, and only when all pass
            // is the confirmation dialog shown; the recharge itself is sent only from its Yes
            // button.
            @Override
            public void onClick(View view) {

                billUnitNo = editCycleUnitNo.getText().toString().trim();
                billAmount = editBillAmount.getText().toString().trim();
                CANo = editCANo.getText().toString().trim();

                if (validateDth()) {
                    // Position 0 is the placeholder added in the GetOperators case, so 0 means no
                    // operator has been chosen.
                    if (electricityOperator.getSelectedItemPosition() != 0) {
                        // A failed amount check shows only the inline field error set by
                        // validateAmount, not a snackbar.
                        if (validateAmount()) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ElectricityActivity.this);
                            LayoutInflater inflater = getLayoutInflater();
                            // Inflated with a null root because the dialog supplies the parent
                            // when the view is set on the builder.
                            View dialogView = inflater.inflate(R.layout.confrimrechargealert, null);
                            alertDialogBuilder.setView(dialogView);

                            MaterialButton btn_no = dialogView.findViewById(R.id.btn_no);
                            MaterialButton btn_yes = dialogView.findViewById(R.id.btn_yes);
                            TextView alert_mobile_no = dialogView.findViewById(R.id.alert_mobile_no);
                            TextView alert_amount = dialogView.findViewById(R.id.alert_amount);
                            TextView tv_titile = dialogView.findViewById(R.id.tv_titile);

                            // The shared confirmation layout is relabelled: its title shows "CA
                            // Number" and its mobile-number view shows the consumer number.
                            tv_titile.setText("CA Number : ");
                            alert_mobile_no.setText(CANo);

                            alert_amount.setText(billAmount);

                            btn_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });

                            btn_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog is closed first so it is not left on screen while
                                    // the request runs.
                                    alertDialog.dismiss();
                                    try {
                                        // Number carries the CA number, Amount the entered amount
                                        // as text, Operator the numeric ID from the spinner and
                                        // Cycle the unit number; Circle is the fixed "19" and the
                                        // remaining keys are sent as empty strings.
                                        rechargeParameter = new JSONObject();
                                        rechargeParameter.put("MethodName", "rechargerequest");
                                        rechargeParameter.put("UserID", mobile);
                                        rechargeParameter.put("Password", Password);
                                        rechargeParameter.put("Number", CANo);
                                        rechargeParameter.put("Amount", billAmount);
                                        rechargeParameter.put("Operator", operatorId);
                                        rechargeParameter.put("Circle", "19");
                                        rechargeParameter.put("CANumber", "");
                                        rechargeParameter.put("Cycle", billUnitNo);
                                        rechargeParameter.put("DueDate", "");
                                        rechargeParameter.put("Account", "");
                                        rechargeParameter.put("IPAddress", "");
                                        rechargeParameter.put("IMEINumber", "");
                                        rechargeParameter.put("CustomerName", "");
                                        rechargeParameter.put("CustomerMobile", "");

                                        params = new HashMap<>();
                                        params.put("Request", rechargeParameter.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    li_progressbar.setVisibility(View.VISIBLE);
                                    // The tag "rechargerequest" routes the reply to its case in
                                    // onResponseHandler.
                                    execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                                }
                            });
                            alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.toolbar), "Select Operator Name", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(findViewById(R.id.toolbar), "Enter CA Number", Snackbar.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Hides any earlier customer card first so stale details are not shown while or after a new
     * fetch; sends the operator's code, not its numeric ID, as OperatorID.
     */
    private void callBillFetch() {
        cardCustomerDetail.setVisibility(View.GONE);
        CANo = editCANo.getText().toString().trim();
        if (validateDth()) {
            if (electricityOperator.getSelectedItemPosition() != 0) {

                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "elebill"); //MethodName
                    promoParams.put("UserID", mobile);
                    promoParams.put("Password", Password);
                    promoParams.put("OperatorID", operatorCode);
                    promoParams.put("Number", CANo);

                    params = new HashMap<>();
                    params.put("Request", promoParams.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.domain, params, "elebill");

            } else {
                Snackbar.make(findViewById(R.id.toolbar), "Select Operator", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(findViewById(R.id.toolbar), "Enter Valid CNo", Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Registers this screen as the connectivity listener on every resume; if the device is already
     * offline, the handler is called directly with false so the warning appears at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
        if(!ConnectivityReceiver.isConnected()){
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    /**
     * Only the offline case shows a message; regaining the connection produces no feedback.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if(!isConnected){
            String message = "Device Not ! Connected to Internet";
            Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Hides the progress layout, then handles the reply according to the tag given to execute; a
     * tag with no matching case is ignored.
     */
    @Override
    public void onResponseHandler(String response, String service) {
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);
        switch (service) {
            case "GetOperators":
                // Both lists are cleared before parsing so a reload neither duplicates entries nor
                // breaks the one-to-one index alignment.
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    String statuscode = jsonRootObject.getString("statuscode");
                    // Any status other than "TXN" leaves both lists empty and the spinner's
                    // adapter unchanged.
                    if (statuscode.equalsIgnoreCase("TXN")) {
                        // This placeholder is what shifts every operator index by one in the
                        // selection listener.
                        operatorlist.add("Select Operator");
                        //Get the instance of JSONArray that contains JSONObjects
                        JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                        //Iterate the jsonArray and collect the operators
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Gson maps each JSON object onto a DataBean; the bean and its display
                            // name are added together to keep the two lists aligned.
                            OperatorList.DataBean operatorbean = new Gson().fromJson(jsonObject.toString(), OperatorList.DataBean.class);
                            operatorList.add(operatorbean);
                            operatorlist.add(operatorbean.getOperatorName());
                        }
                        if (operatorlist != null) {
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, operatorlist);
                            electricityOperator.setAdapter(arrayAdapter);
                            // For an ArrayAdapter the item ID equals the position, so picking the
                            // third row gives 2 and reads operatorList.get(1); picking the
                            // placeholder (0) leaves the previous operatorId and operatorCode
                            // untouched.
                            electricityOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    int operatorID = (int) electricityOperator.getSelectedItemId();
                                    if (operatorID > 0) {
                                        // The numeric ID goes into the recharge body and the code
                                        // into the bill fetch.
                                        operatorId = operatorList.get(operatorID - 1).getID();
                                        operatorCode = operatorList.get(operatorID - 1).getOperatorCode();
                                    }
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error partway through the array leaves the lists holding only the
                    // operators read so far, and the adapter is not set.
                    Toast.makeText(this, "Unable to load operators", Toast.LENGTH_SHORT).show();
                }
                break;
            case "elebill":
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    // This reply uses the "status" key rather than "statuscode"; only "1" is
                    // handled, and any other value shows "Operator Not Available".
                    String statuscode = jsonRootObject.getString("status");
                    switch (statuscode) {
                        case "1":
                            JSONArray jsonArray = jsonRootObject.getJSONArray("records");
                            // Only the first record is read; an empty "records" array throws
                            // JSONException and ends in the "Unable to fetch bill details" toast.
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String status = jsonObject.getString("status");
                            // Record status "1" fills the customer card; any other status shows
                            // the record's "desc" in an alert whose OK button closes the screen.
                            if (status.equalsIgnoreCase("1")) {
                                cardCustomerDetail.setVisibility(View.VISIBLE);
                                TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                                TextView nextRecharge = findViewById(R.id.nextReghare);
                                TextView status1 = findViewById(R.id.status);
                                TextView planName = findViewById(R.id.planName);
                                TextView Balance = findViewById(R.id.balance);
                                TextView customerName = findViewById(R.id.customerName);

                                // The views keep their layout IDs, but their text comes from the
                                // bill: montholyRecharge shows the bill date, nextReghare the due
                                // date, status the operator, balance the bill amount and planName
                                // the "tel" value.
                                montholyRecharge.setText("Bill Date : " + jsonObject.getString("Billdate"));
                                nextRecharge.setText("Due Date : " + jsonObject.getString("Duedate"));
                                status1.setText("operator : " + jsonRootObject.getString("operator"));
                                Balance.setText("Balance : " + jsonObject.getString("Billamount"));
                                planName.setText("tel : " + jsonRootObject.getString("tel"));
                                customerName.setText("Customer Name : " + jsonObject.getString("CustomerName"));
                            } else {
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                                builder.setTitle("Alert");
                                builder.setMessage(jsonObject.getString("desc"));
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                                builder.show();
                            }
                            break;
                        default:
                            Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to fetch bill details", Toast.LENGTH_SHORT).show();
                }
                break;

            case "rechargerequest":
                try {

                    // An empty reply shows "No Response" instead of being passed to the JSON
                    // parser.
                    if(!response.equalsIgnoreCase("")) {

                        JSONObject jsonRootObject = new JSONObject(response);
                        String statuscode = jsonRootObject.getString("statuscode");

                        // For any status other than "TXN", the root "status" text is shown in a
                        // toast.
                        if (statuscode.equalsIgnoreCase("TXN")) {

                            JSONObject rechargeObject = jsonRootObject.getJSONObject("data");

                            String status = rechargeObject.getString("Status");

                            // Only a data Status of "0" shows a dialog; any other value ends here
                            // with no message.
                            if (status.equalsIgnoreCase("0")) {
                                AlertDialog alertDialog = new AlertDialog.Builder(ElectricityActivity.this).create();
                                alertDialog.setTitle("Alert Message");
                                // The message joins the server's text with the transaction ID on a
                                // second line, and OK closes the screen.
                                alertDialog.setMessage(rechargeObject.getString("Message")+"\n"+"TransactionID : "+rechargeObject.getString("TransactionID"));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                ElectricityActivity.this.finish();

                                            }
                                        });
                                alertDialog.show();
                            }

                        } else {

                            Toast.makeText(this, ""+jsonRootObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    }else {

                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The request has already been sent when this reply fails to parse, so the
                    // message tells the user to check their history rather than assume failure.
                    Toast.makeText(this, "Recharge status unknown. Please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    /**
     * Called for a failed request of any kind, whatever its taskCode; it hides both progress
     * indicators and shows one generic message anchored to the content view.
     */
    @Override
    public void onErrorHandler(VolleyError volleyError, String taskCode) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
