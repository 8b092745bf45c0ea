/*
 * Lets the user pay a gas bill: it loads the gas operators into a spinner, can fetch the bill for
 * a CA number, and sends the payment request after a confirmation dialog. Every server call is a
 * POST to AppController.domain whose only entry, "Request", holds a JSON object with a MethodName.
 * The same method string is passed to execute as the tag, and onResponseHandler switches on it
 * ("GetOperators", "elebill" or "rechargerequest"). The spinner items and operatorList are filled
 * together, so spinner index n maps to operatorList index n - 1. bindViews reads the stored
 * credentials, so it must run before any request is built.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
 * Implements ConnectivityReceiverListener so that onResume can register it with AppController and
 * get onNetworkConnectionChanged calls.
 */
@SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
public class GASActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    public static final String DATEPICKER_TAG = "datepicker";
    // Spinner labels. After a successful load, index 0 holds "Select Operator" and one operator
    // name follows for each record, in response order.
    public ArrayList<String> operatorlist = new ArrayList<>();
    // Parsed operator records in the same order as the names in operatorlist, without the
    // placeholder. After a load, its size is one less than operatorlist's size.
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    LinearLayout btnBillFetch;
    CardView cardCustomerDetail;
    LinearLayout li_progressbar;
    // Holds the confirmation dialog so that the yes and no listeners can dismiss it. The listeners
    // are attached before create() assigns this field, but they only run once the dialog is
    // showing.
    AlertDialog alertDialog;
    private String UserID;
    private String Password;
    private String caNo;
    private String billNo;
    private String customerName;
    private String cusMobile;
    private String cusName;
    private String billAmount;
    private String operatorCode;
    private String uniqueID;
    private String ipAddress;
    private String imeiNo;
    private LinearLayout infoLayout, surchargeLayout;
    private LinearLayout morLayout;
    private ImageView img;
    private PrefManager prefManager;
    private MaterialSpinner gasOperator;
    private int operId;
    private Toolbar toolbar;
    private Button btn_proceed, btn_promoApply, billfetch;
    private TextView surchargeCommission;
    private TextInputEditText editCANo, editBillAmount, editBillNo, editPromo, editConsumerName, editConsumerMobile;
    private String mobile, rechargeAmt, rechargeNumber, promo;
    private JSONObject gasParams, rechargeParameter, promoParams;
    private int operatorId;
    private JSONObject obj;
    // Request map shared by all three calls. Each request builder replaces it just before calling
    // execute.
    private HashMap<String, String> params;
    private AVLoadingIndicatorView pdialog;
    private JSONArray arr;
    private JSONObject operatorParameter;
    private String requestURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas);
        // bindViews has to come before getOperator, because it sets mobile, Password and pdialog,
        // and getOperator reads all three.
        bindViews();
        btnCancel();
        getOperator();
    }

    // Asks for the operator list of service type "6". pdialog stays visible until
    // onResponseHandler or onErrorHandler hides it.
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "6");
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pdialog.setVisibility(View.VISIBLE);
        // The "GetOperators" tag sends the reply to the branch that fills the spinner.
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");

    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        pdialog = findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);
        editPromo = findViewById(R.id.promo_code);
        editCANo = findViewById(R.id.input_consumer_number);
        editBillAmount = findViewById(R.id.input_bill_amount);
        editBillNo = findViewById(R.id.input_bill_no);
        editConsumerName = findViewById(R.id.input_cus_name);
        editConsumerMobile = findViewById(R.id.input_cus_mobile);

        surchargeCommission = findViewById(R.id.surcharge_commision);
        surchargeLayout = findViewById(R.id.surcharge_layout);
        gasOperator = findViewById(R.id.gas_provider);
        btn_proceed = findViewById(R.id.btn_gas);
        btn_promoApply = findViewById(R.id.promo_check);

        // Credentials come from the "password" and "mobile" keys of the stored user details. The
        // mobile number is sent as UserID in every request.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> detail = prefManager.getUserDetails();
        Password = detail.get("password");
        mobile = detail.get("mobile");
        billfetch = findViewById(R.id.billfetch);
        billfetch.setOnClickListener(view -> callBillFetch());
        cardCustomerDetail = findViewById(R.id.cardCustomerDetail);

        // Checks run in this order: the CA number is non-empty, an operator other than the
        // placeholder is selected, then the bill number and the amount are non-empty. Only when
        // all pass is the confirmation dialog built. The first failing check shows its own message
        // and stops.
        btn_proceed.setOnClickListener(view -> {
            billNo = editBillNo.getText().toString().trim();
            billAmount = editBillAmount.getText().toString().trim();
            caNo = editCANo.getText().toString().trim();
            // This local shadows the operId field. It is the raw spinner index, with 0 meaning no
            // choice.
            int operId = gasOperator.getSelectedIndex();
            if (!TextUtils.isEmpty(caNo)) {
                if (operId != 0) {
                    // Because && short-circuits, an empty bill number stops the check before the
                    // amount is looked at, so only one field error appears at a time. For example,
                    // with both fields blank only the bill number field is marked.
                    if (validateBillNo() && validateAmount()) {
                        // index 0 of the spinner is the "Select Operator" placeholder
                        operatorId = operatorList.get(operId - 1).getID();
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(GASActivity.this);
                        View view1 = getLayoutInflater().inflate(R.layout.confrimrechargealert, null);
                        dialogBuilder.setView(view1);
                        MaterialButton btnNo = view1.findViewById(R.id.btn_no);
                        MaterialButton btnYes = view1.findViewById(R.id.btn_yes);

                        TextView tvMobile = view1.findViewById(R.id.alert_mobile_no);
                        TextView tvAmount = view1.findViewById(R.id.alert_amount);
                        TextView tvTiteil = view1.findViewById(R.id.tv_titile);

                        // The shared confirmation layout labels its first field for a mobile
                        // number. Here the title is changed and the field shows the CA number
                        // instead.
                        tvTiteil.setText("CA Number : ");
                        tvMobile.setText(caNo);
                        tvAmount.setText(billAmount);

                        btnNo.setOnClickListener(view2 -> alertDialog.dismiss());
                        // Yes dismisses the dialog and builds the payment request. Number carries
                        // the CA number, Cycle carries the bill group number, Operator is the
                        // numeric ID of the chosen record, and the other optional fields are sent
                        // as empty strings.
                        btnYes.setOnClickListener(view2 -> {
                            alertDialog.dismiss();
                            try {
                                rechargeParameter = new JSONObject();
                                rechargeParameter.put("MethodName", "rechargerequest");
                                rechargeParameter.put("UserID", mobile);
                                rechargeParameter.put("Password", Password);
                                rechargeParameter.put("Number", caNo);
                                rechargeParameter.put("Amount", billAmount);
                                rechargeParameter.put("Operator", operatorId);
                                rechargeParameter.put("Circle", "19");
                                rechargeParameter.put("CANumber", "");
                                rechargeParameter.put("Cycle", billNo);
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
                            // li_progressbar, not pdialog, marks the payment call. The response
                            // handlers hide both indicators.
                            li_progressbar.setVisibility(View.VISIBLE);
                            execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                        });
                        alertDialog = dialogBuilder.create();
                        alertDialog.show();
                    }
                } else {
                    Snackbar.make(findViewById(R.id.toolbar), "Select Operator Name", Snackbar.LENGTH_LONG).show();
                }

            } else {
                Snackbar.make(findViewById(R.id.toolbar), "Enter CA Number Number", Snackbar.LENGTH_LONG).show();
            }
        });

    }

    // Fetches the bill for the entered CA number. The customer card is hidden first so details
    // from an earlier fetch are not shown while this one runs or if it fails. Here the request
    // uses the record's operator code, while payment uses its numeric ID.
    private void callBillFetch() {
        cardCustomerDetail.setVisibility(View.GONE);
        caNo = editCANo.getText().toString().trim();
        int getOper = gasOperator.getSelectedIndex();
        if (!TextUtils.isEmpty(caNo)) {
            if (getOper != 0) {
                // The placeholder offset applies here too: spinner index 2 reads
                // operatorList.get(1).getOperatorCode().
                operatorCode = operatorList.get(getOper - 1).getOperatorCode();
                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "elebill");
                    promoParams.put("UserID", mobile);
                    promoParams.put("Password", Password);
                    promoParams.put("OperatorID", operatorCode);
                    promoParams.put("Number", caNo);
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
            Snackbar.make(findViewById(R.id.toolbar), "Enter Valid CA No", Snackbar.LENGTH_LONG).show();
        }
    }

    // Reads the billAmount field, which the proceed handler sets just before calling this. An
    // empty value marks the amount field with an error.
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(billAmount)) {
            return true;
        } else {
            editBillAmount.setError("Amount can't be blank");
            return false;
        }
    }


    // Reads billNo, which the proceed handler has already set. Only emptiness is checked, not the
    // format.
    private boolean validateBillNo() {
        if (!TextUtils.isEmpty(billNo)) {
            return true;
        } else {
            editBillNo.setError("Enter Bill Group Number");
            return false;
        }
    }

    // The cancel button closes the screen the same way the toolbar's back arrow does.
    private void btnCancel() {
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(view -> finish());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume so connectivity changes reach this screen while it is in
        // front.
        AppController.getInstance().setConnectivityListener(this);
        // Reports only when the device is offline. When online, nothing is shown.
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String", response);
        // Both indicators are hidden for every tag, because each request shows one of them and
        // this handler does not track which.
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        switch (tag) {
            case "GetOperators":
                // Both lists are cleared before parsing so a repeated load does not duplicate
                // entries. If the status is not "TXN", the lists stay empty and the spinner is not
                // given new items.
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String statuscode = jsonObject.getString("statuscode");

                    if (statuscode.equalsIgnoreCase("TXN")) {
                        // The placeholder goes in first so spinner index 0 never matches an
                        // operator record.
                        operatorlist.add("Select Operator");
                        JSONArray arr = jsonObject.getJSONArray("data");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.getJSONObject(i);
                            Gson gson = new Gson();
                            OperatorList.DataBean data = gson.fromJson(object.toString(), OperatorList.DataBean.class);
                            operatorList.add(data);
                            operatorlist.add(data.getOperatorName());
                        }
                        gasOperator.setItems(operatorlist);
                    } else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    Toast.makeText(this, "Unable to load operators", Toast.LENGTH_SHORT).show();
                }
                break;
            case "rechargerequest":
                try {

                    // An empty body skips parsing and shows "No Response".
                    if (!response.equalsIgnoreCase("")) {
                        JSONObject obj = new JSONObject(response);
                        String statuscode = obj.getString("statuscode");
                        if (statuscode.equalsIgnoreCase("TXN")) {
                            JSONObject jsonObject = obj.getJSONObject("data");
                            String status_code = jsonObject.getString("Status");
                            // Only a data Status of "0" shows the result dialog, and its OK button
                            // closes the screen. For other Status values this branch shows
                            // nothing.
                            if (status_code.equalsIgnoreCase("0")) {
                                AlertDialog alertDialog = new AlertDialog.Builder(GASActivity.this).create();
                                alertDialog.setTitle("Alert Message"); //Set the dialog title
                                alertDialog.setMessage(jsonObject.getString("Message") + "\n" + "TransactionID : " + jsonObject.getString("TransactionID"));
                                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                                        (dialog, which) -> finish());
                                alertDialog.show();
                            }
                        } else {
                            // The failure text comes from the lowercase "status" key. If that key
                            // is missing, getString throws a JSONException, which is caught and
                            // reported with a generic message.
                            Toast.makeText(this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unreadable response, check transaction status before retrying", Toast.LENGTH_LONG).show();
                }
                break;
            // Bill details appear only when both the outer status and the first record's status
            // equal "1". An outer failure shows "Operator Not Available". A record failure shows
            // the record's "desc" in a dialog whose OK closes the screen.
            case "elebill":
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.equals("1")) {
                        JSONArray jsonArray1 = jsonObject.getJSONArray("records");
                        // Only the first record is read. An empty "records" array makes
                        // getJSONObject throw, and the catch below prints the error and leaves the
                        // card hidden.
                        JSONObject jsonObject2 = jsonArray1.getJSONObject(0);

                        String status2 = jsonObject2.getString("status");
                        if (status2.equalsIgnoreCase("1")) {

                            cardCustomerDetail.setVisibility(View.VISIBLE);

                            TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                            TextView nextReghare = findViewById(R.id.nextReghare);
                            TextView status1 = findViewById(R.id.status);
                            TextView planName = findViewById(R.id.planName);
                            TextView tvBalance = findViewById(R.id.balance);
                            TextView tvCustomerName = findViewById(R.id.customerName);

                            // The card's views have names from another screen. Here they show the
                            // bill date, due date, operator, bill amount, phone and customer name.
                            montholyRecharge.setText("Bill Date : " + jsonObject2.getString("Billdate"));
                            nextReghare.setText("Due Date : " + jsonObject2.getString("Duedate"));
                            status1.setText("operator : " + jsonObject.getString("operator"));
                            tvBalance.setText("Balance : " + jsonObject2.getString("Billamount"));
                            planName.setText("tel : " + jsonObject.getString("tel"));
                            tvCustomerName.setText("Customer Name : " + jsonObject2.getString("CustomerName"));
                        } else {
                            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(GASActivity.this);
                            alertDialog.setTitle("Alert");
                            alertDialog.setMessage(jsonObject2.getString("desc"));
                            alertDialog.setPositiveButton("Ok", (dialog, which) -> finish());
                            alertDialog.show();
                        }
                    } else {
                        Toast.makeText(GASActivity.this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }


                } catch (
                        JSONException e) {
                    // A parse failure here shows no message, so the card stays hidden from the
                    // start of callBillFetch.
                    e.printStackTrace();
                }

                break;
        }

    }

    // Each failed request, whatever its tag, hides both indicators and shows the same generic
    // message.
    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(R.id.toolbar), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            // Runs only for a lost connection. The snackbar text is made white so it can be read
            // on the default snackbar background.
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Now ! Connected to Internet",
                    Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
