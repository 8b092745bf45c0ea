/*
 * Pays a water bill. The user picks a provider, enters a consumer account (CA) number and amount,
 * can optionally fetch the bill, then confirms and submits a recharge request. onCreate calls
 * bindViews, which binds the views and reads the stored credentials, and then getOperator, which
 * requests the provider list. All three network calls go through the inherited execute with a tag
 * ("GetOperators", "wlebill", "rechargerequest"), and onResponseHandler switches on that tag. The
 * spinner's selection listener stores the chosen provider's ID and code in fields that the later
 * bill-fetch and recharge requests read. Both buttons refuse to send while the spinner is on its
 * placeholder.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    /**
     * Holds the spinner labels, with a "Select Operator" placeholder at index 0, so the label at
     * position n belongs to the bean at operatorList index n-1.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    /**
     * Holds the parsed operator beans with no placeholder, in the same order as the labels after
     * index 0.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    Spinner waterProvider;
    EditText editCANo, editBillAmount, input_mobile_no, input_email_add;
    /**
     * CANo, billAmount, cusMobile and cusEmail are copied from the inputs on each button press
     * before validation. operatorCode is set only by spinner selection.
     */
    String CANo, billAmount, operatorCode, UserID, Password, ipAddress, mobile, cusMobile, cusEmail;
    LinearLayout li_progressbar;
    Button btnProceed;
    /**
     * Sent as "Operator" in the recharge request, while operatorCode is sent as "OperatorID" in
     * the bill fetch: two different identifiers taken from the same bean.
     */
    int operatorId;
    LinearLayout surchargeLayout, btnBillFetch;
    CardView cardCustomerDetail;
    TextView surchargeCommission;
    String imeiNo, uniqueID, customerName;
    /**
     * Kept as a field so the confirm dialog's button listeners, which are created before the
     * dialog exists, can dismiss it.
     */
    AlertDialog alertDialog;
    private Button billfetch;
    private JSONObject promoParams;
    private JSONObject rechargeParameter;
    Button btn_billFet;
    private JSONObject datacardParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water);
        bindViews();
        // Must follow bindViews, because getOperator reads mobile, Password and li_progressbar,
        // all of which bindViews assigns.
        getOperator();


    }

    /**
     * Builds a GetOperators body with the stored credentials and a service type ID, wraps it as
     * the "Request" form field, shows the progress bar and posts it. The reply fills the spinner
     * in the GetOperators case of onResponseHandler.
     */
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "11");
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }


    /**
     * Checks the billAmount field, not the EditText, so the caller must copy the text first. Only
     * an empty string fails; any non-empty text, numeric or not, passes.
     */
    private boolean validateAmount() {
        if (TextUtils.isEmpty(billAmount)) {
            editBillAmount.setError("Amount can't be blank");
            return false;
        }
        return true;
    }

    /**
     * Reads the CANo field, so it depends on the caller copying editCANo first. On an empty value
     * it marks the input with an error and returns false.
     */
    private boolean validateCANo() {
        if (TextUtils.isEmpty(CANo)) {
            editCANo.setError("Enter Consumer Account (CA) Number");
            return false;
        }
        return true;
    }


    private void bindViews() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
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
        waterProvider = findViewById(R.id.water_provider);
        editCANo = findViewById(R.id.input_consumer_number);
        editBillAmount = findViewById(R.id.input_bill_amount);
        input_mobile_no = findViewById(R.id.input_mobile_no);
        input_email_add =findViewById(R.id.input_email_add);
        surchargeCommission =findViewById(R.id.surcharge_commision);
        surchargeLayout =findViewById(R.id.surcharge_layout);
        btnProceed =findViewById(R.id.waterrecharge);
        // Reads all four inputs, then checks the CA number, the operator selection and the amount
        // in that order. The first failure stops the chain, and only full success opens the
        // confirm dialog.
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billAmount = editBillAmount.getText().toString().trim();
                CANo = editCANo.getText().toString().trim();
                cusMobile = input_mobile_no.getText().toString().trim();
                cusEmail = input_email_add.getText().toString().trim();
                if (validateCANo()) {
                    // Position 0 is the placeholder label added in the GetOperators case.
                    if (waterProvider.getSelectedItemPosition() != 0) {
                        if (validateAmount()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(WaterActivity.this);
                            // Reuses a recharge confirmation layout: the title is relabelled "CA
                            // Number : " and the mobile field shows the CA number instead.
                            View row = getLayoutInflater().inflate(R.layout.confrimrechargealert, null);
                            builder.setView(row);
                            MaterialButton cancel = row.findViewById(R.id.btn_no);
                            MaterialButton ok = row.findViewById(R.id.btn_yes);
                            TextView tv_mobile = row.findViewById(R.id.alert_mobile_no);
                            TextView tv_amt = row.findViewById(R.id.alert_amount);
                            TextView tv_title = row.findViewById(R.id.tv_titile);
                            tv_title.setText("CA Number : ");
                            tv_mobile.setText(CANo);
                            tv_amt.setText(billAmount);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // alertDialog is assigned below, before show, so it is set by
                                    // the time either button can be tapped.
                                    alertDialog.dismiss();
                                }
                            });
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    try {
                                        // Number carries the CA number, Operator the selected
                                        // operatorId, and CustomerMobile the optional mobile
                                        // input; the remaining bill fields go out as empty
                                        // strings. The email read above is not part of this body.
                                        rechargeParameter = new JSONObject();
                                        rechargeParameter.put("MethodName", "rechargerequest");
                                        rechargeParameter.put("UserID", mobile);
                                        rechargeParameter.put("Password", Password);
                                        rechargeParameter.put("Number", CANo);
                                        rechargeParameter.put("Amount", billAmount);
                                        rechargeParameter.put("Operator", operatorId);
                                        rechargeParameter.put("Circle", "19");
                                        rechargeParameter.put("CANumber", "");
                                        rechargeParameter.put("Cycle", "");
                                        rechargeParameter.put("DueDate", "");
                                        rechargeParameter.put("Account", "");
                                        rechargeParameter.put("IPAddress", "");
                                        rechargeParameter.put("IMEINumber", "");
                                        rechargeParameter.put("CustomerName", "");
                                        rechargeParameter.put("CustomerMobile", cusMobile);
                                        params = new HashMap<>();
                                        params.put("Request", rechargeParameter.toString());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    li_progressbar.setVisibility(View.VISIBLE);
                                    execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                                }
                            });
                            // Created only after both listeners are attached. Those listeners
                            // dereference this field when clicked, so it must be assigned before
                            // show.
                            alertDialog = builder.create();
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

        // Loads the credentials that every request body uses. This runs within onCreate, before
        // getOperator and before any click can fire.
        PrefManager prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");

        billfetch = findViewById(R.id.billfetch);
        cardCustomerDetail = findViewById(R.id.cardCustomerDetail);
        billfetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBillFetch();
            }
        });

    }

    /**
     * Hides any earlier bill card first, so stale details are not left visible while the new fetch
     * runs or if it fails. The request sends operatorCode, not operatorId, as OperatorID.
     */
    private void callBillFetch() {
        cardCustomerDetail.setVisibility(View.GONE);
        CANo = editCANo.getText().toString().trim();
        // Uses the same checks as the proceed button minus the amount: a non-empty CA number, then
        // a non-placeholder provider.
        if (validateCANo()) {
            if (waterProvider.getSelectedItemPosition() != 0) {
                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "wlebill");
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
                execute(Request.Method.POST, AppController.domain, params, "wlebill");
            } else {
                Snackbar.make(findViewById(R.id.toolbar), "Select Operator", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(findViewById(R.id.toolbar), "Enter Valid CNo", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Fails only when CANo is empty, setting a different error text on editCANo than validateCANo
     * does.
     */
    private boolean validateDth() {
        if (TextUtils.isEmpty(CANo)) {
            editCANo.setError("CNo. can't be blank");
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this activity for connectivity changes on every resume. It then reports at
        // once if the device is already offline, without waiting for a change.
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only the disconnected case shows anything; reconnecting is silent.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    @Override
    public void onResponseHandler(String result, String serviceType) {
        // Hidden before the switch, so every tag, including replies that fail to parse, clears the
        // spinner.
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", result);
        switch (serviceType) {

            case "wlebill":
                try {
                    JSONObject objArrResponse = new JSONObject(result);
                    // A bill-fetch status of "1" shows the first record in the customer card. Any
                    // other status shows the server's desc in a dialog.
                    if (objArrResponse.getString("status").equals("1")) {
                        JSONObject rObj = objArrResponse.getJSONArray("records").getJSONObject(0);
                        cardCustomerDetail.setVisibility(View.VISIBLE);
                        TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                        TextView nextReghare = findViewById(R.id.nextReghare);
                        TextView status = findViewById(R.id.status);
                        TextView planName = findViewById(R.id.planName);
                        TextView balance = findViewById(R.id.balance);
                        TextView customerName = findViewById(R.id.customerName);
                        // The operator name comes from the top-level object, while the dates,
                        // amounts and name come from the first record.
                        montholyRecharge.setText("Bill Date : " + rObj.getString("Billdate"));
                        nextReghare.setText("Due Date : " + rObj.getString("Duedate"));
                        status.setText("operator : " + objArrResponse.getString("operator"));
                        balance.setText("Balance : " + rObj.getString("Billamount"));
                        planName.setText("Net Amount : " + rObj.getString("Netamount"));
                        customerName.setText("Customer Name : " + rObj.getString("CustomerName"));
                    } else {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(WaterActivity.this);
                        builder.setTitle("Alert");
                        builder.setMessage("" + objArrResponse.getString("desc"));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Tapping Ok closes the whole activity, so a failed fetch ends the
                                // payment flow rather than letting the user retry.
                                finish();
                            }
                        });
                        builder.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "rechargerequest":
                try {
                    // An empty body is handled before parsing, since constructing a JSONObject
                    // from an empty string throws.
                    if (!result.equalsIgnoreCase("")) {
                        JSONObject object = new JSONObject(result);
                        String statuscode = object.getString("statuscode");
                        if (statuscode.equalsIgnoreCase("TXN")) {
                            JSONObject obj = object.getJSONObject("data");
                            // Within a TXN reply, an inner Status of "0" shows the message with
                            // its TransactionID, and OK closes the screen. Any other Status toasts
                            // Message, read with optString so a missing key gives an empty toast
                            // instead of an exception.
                            if (obj.getString("Status").equalsIgnoreCase("0")) {
                                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                                alertDialog.setTitle("Alert Message");
                                alertDialog.setMessage(obj.getString("Message")+"\nTransactionID : "+obj.getString("TransactionID"));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        });
                                alertDialog.show();
                            } else {
                                Toast.makeText(this, "" + obj.optString("Message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-TXN reply toasts the top-level status text.
                            Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "GetOperators":
                // Both lists are cleared together, so a repeated GetOperators reply neither
                // duplicates entries nor breaks the n to n-1 index pairing.
                operatorList.clear();
                operatorlist.clear();

                try {
                    JSONObject operatorObj = new JSONObject(result);
                    String statuscode = operatorObj.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {
                        // The placeholder is added before the loop, which creates the one-slot
                        // offset between the two lists.
                        operatorlist.add("Select Operator");
                        JSONArray jArr = operatorObj.getJSONArray("data");
                        for (int index = 0; index < jArr.length(); index++) {
                            JSONObject jSonObj = jArr.getJSONObject(index);
                            // Gson maps each element of data into a DataBean. For example, three
                            // operators give four labels and three beans.
                            OperatorList.DataBean operatorData = new Gson().fromJson(jSonObj.toString(), OperatorList.DataBean.class);
                            operatorList.add(operatorData);
                            operatorlist.add(operatorData.getOperatorName());
                        }

                        if (operatorlist != null) {
                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, operatorlist);
                            waterProvider.setAdapter(spinnerAdapter);
                            waterProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // For an ArrayAdapter the item ID equals the position, so this
                                    // is the selected label's index.
                                    int selectedPos = (int) waterProvider.getSelectedItemId();

                                    // Position 0 is the "Select Operator" placeholder
                                    if (selectedPos > 0) {
                                        // Picking label 2 reads operatorList.get(1), the second
                                        // operator from data. Reselecting the placeholder leaves
                                        // both fields unchanged; the button handlers guard against
                                        // it by checking position 0 themselves.
                                        operatorId = operatorList.get(selectedPos - 1).getID();
                                        operatorCode = operatorList.get(selectedPos - 1).getOperatorCode();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    } else {
                        // With no TXN status the spinner keeps whatever adapter it had, and the
                        // lists stay empty after the clear above.
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String serviceType) {
        li_progressbar.setVisibility(View.GONE);
        // Errors are only logged, so the user sees the progress bar disappear with no message.
        Log.e("Volley Error", error.toString());
    }
}
