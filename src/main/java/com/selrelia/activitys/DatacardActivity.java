/*
 * Runs a data-card recharge screen. On creation it binds views, reads the stored mobile and
 * password, requests the operator list and loads circle names from AppController into the second
 * spinner. Tapping recharge checks the number, both spinner choices and the amount, then shows a
 * confirmation dialog whose yes button posts a rechargerequest. Both requests go through the
 * inherited execute call with a tag string, and onResponseHandler switches on that same tag to
 * fill the operator spinner or to report the recharge outcome. Spinner positions map to list
 * entries with an offset of one, because index zero counts as no selection.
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
import android.widget.LinearLayout;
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

public class DatacardActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    TextView toolbar_balance;
    LinearLayout li_progressbar;
    private LinearLayout surchargeLayout, layout;
    private TextView surchargeCommission;
    private TextInputEditText editDataCardNo, editRechargeAmt, editPromo;
    private Button btn_recharge, btn_promoApply;
    private String dataCardNo, rechargeAmt, operatorName, promo;
    private Toolbar toolbar;
    private AVLoadingIndicatorView pdialog;
    private String UserID, Password, rechargeNumber, rechargeAmount, customerName, operatorCode;
    private String circleName, mobile, ipAddress, imeiNo, uniqueID;
    private int operatorId, circleId;
    private JSONArray arr;
    private JSONObject obj;
    private JSONObject operatorParameter, datacardParams, rechargeParameter, promoParams;
    private HashMap<String, String> params;
    private MaterialSpinner operator, circule;
    private boolean operatorFlag, circleFlag;
    /**
     * Operator names shown in the spinner. After a successful GetOperators reply, entry 0 is the
     * "Select Operator" placeholder, so entry i+1 names operatorList entry i.
     */
    public ArrayList<String> operatorlist = new ArrayList<String>();
    /**
     * Parsed operator records in server order. They are read with spinner position minus one to
     * get the ID sent as Operator.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    public ArrayList<String> operatorCodelist = new ArrayList<String>();
    private static Boolean operatorFetch = true;
    private int circleCode, cirId;
    /**
     * Confirmation dialog for the current recharge. The yes and no listeners read this field when
     * clicked, after builder.create() has assigned it.
     */
    AlertDialog alertDialog;
    private String tokanId, requestURL;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datacard);
        // bindViews must run first because it assigns pdialog, the spinners, mobile and Password,
        // which getOperator and getCircle use right after.
        bindViews();
        btnCancel();
        getOperator();
        getCircle();
    }

    /**
     * Sets the circle spinner's items from the app-wide circle list held in AppController.
     */
    private void getCircle() {
        if (!AppController.circlelist.equals("")) {
            circule.setItems(AppController.circlelist);
        }
    }

    /**
     * Builds the GetOperators request for service type 2 from the stored credentials and wraps it
     * as JSON text under the single form key Request. It then shows the loading indicator and
     * posts the request to AppController.domain. The reply is handled in onResponseHandler under
     * the same tag.
     */
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "2");

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString().toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // pdialog is hidden again by whichever handler ends the request.
        pdialog.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }

    /**
     * Reads the rechargeAmount field, so the caller must copy the amount text into it first. An
     * empty or all-space entry is empty after trim, so it fails and puts an error on the amount
     * box.
     */
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(rechargeAmount)) {
            return true;
        }
        editRechargeAmt.setError("Amount can't be blank");
        return false;
    }

    ///////////////// Button Cancel ///////////////////////

    private void btnCancel()
    {
        Button btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Wires the toolbar back arrow to finish and looks up every view used later. It also loads the
     * circle items, takes mobile and password from PrefManager's stored user details, and installs
     * the recharge click handler.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        pdialog = findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);
        surchargeCommission = findViewById(R.id.surcharge_commision);
        surchargeLayout = findViewById(R.id.surcharge_layout);
        layout = findViewById(R.id.tariffplan);
        operator = findViewById(R.id.operator_name);
        circule = findViewById(R.id.circule_name);
        circule.setItems(AppController.circlelist);
        editDataCardNo = findViewById(R.id.input_datacard_number);
        editRechargeAmt = findViewById(R.id.input_amount);
        editPromo = findViewById(R.id.promo_code);
        btn_promoApply = findViewById(R.id.promo_check);
        btn_recharge = findViewById(R.id.datacardrecharge);
        prefManager = new PrefManager(getApplicationContext());
        mobile = user.get("mobile");
        Password = user.get("password");
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values are trimmed and kept in fields because the confirmation dialog and
                // the request built on yes read them later.
                dataCardNo = editDataCardNo.getText().toString().trim();
                rechargeAmount= editRechargeAmt.getText().toString().trim();
                int optSpinnerPosition = operator.getSelectedIndex();
                int cirSpinnerPosition = circule.getSelectedIndex();
                // Checks run in this order: number, operator, circle, amount. The first failure
                // shows its own message and stops, so a tap produces only one message.
                if (editDataCardNo.length() > 0) {
                    if (optSpinnerPosition != 0) {
                        if (cirSpinnerPosition != 0) {
                            if (validateAmount()) {
                                // Position 0 is excluded above, so subtracting one maps the
                                // spinner to the list: picking the third row, position 2, reads
                                // operatorList entry 1. The circle ID uses the same offset into
                                // AppController.circlrList.
                                operatorId =operatorList.get(optSpinnerPosition-1).getID();
                                circleId =AppController.circlrList.get(cirSpinnerPosition-1).getID();
                                AlertDialog.Builder builder = new AlertDialog.Builder(DatacardActivity.this);
                                View dialogView = getLayoutInflater().inflate(R.layout.confrimrechargealert, null);
                                builder.setView(dialogView);
                                final MaterialButton btnNo = dialogView.findViewById(R.id.btn_no);
                                final MaterialButton btnYes = dialogView.findViewById(R.id.btn_yes);
                                final TextView mobileNo = dialogView.findViewById(R.id.alert_mobile_no);
                                final TextView amount = dialogView.findViewById(R.id.alert_amount);
                                final TextView title = dialogView.findViewById(R.id.tv_titile);
                                title.setText("Data Card No. : ");
                                mobileNo.setText(dataCardNo);
                                amount.setText(rechargeAmount);
                                btnNo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                                btnYes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The dialog is closed before the request is built, so its
                                        // yes button cannot be pressed a second time for this
                                        // recharge.
                                        alertDialog.dismiss();

                                        try {
                                            rechargeParameter = new JSONObject();
                                            rechargeParameter.put("MethodName", "rechargerequest");
                                            rechargeParameter.put("UserID", mobile);
                                            rechargeParameter.put("Password", Password);
                                            rechargeParameter.put("Number", dataCardNo);
                                            rechargeParameter.put("Amount", rechargeAmount);
                                            // Operator and Circle carry the numeric IDs from the
                                            // parsed records, not the names shown in the spinners.
                                            rechargeParameter.put("Operator", operatorId);
                                            rechargeParameter.put("Circle", circleId);
                                            // Fields the data-card flow does not collect are still
                                            // sent, as empty strings.
                                            rechargeParameter.put("CANumber", "");
                                            rechargeParameter.put("Cycle", "");
                                            rechargeParameter.put("DueDate", "");
                                            rechargeParameter.put("Account", "");
                                            rechargeParameter.put("IPAddress", "");
                                            rechargeParameter.put("IMEINumber", "");
                                            rechargeParameter.put("CustomerName", "");
                                            rechargeParameter.put("CustomerMobile", "");

                                            params = new HashMap<String, String>();
                                            params.put("Request", rechargeParameter.toString().toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // li_progressbar, not pdialog, marks the recharge as in
                                        // progress; both handlers hide both loaders.
                                        li_progressbar.setVisibility(View.VISIBLE);
                                        execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                                    }
                                });
                                // The dialog is created only after both listeners are set. The
                                // listeners reach it through the alertDialog field at click time.
                                alertDialog = builder.create();
                                alertDialog.show();
                            }
                        } else {
                            final Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Select Circle Name", Snackbar.LENGTH_LONG);
                            snackbar.show();
                        }
                    } else {
                        final Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Select Operator Name", Snackbar.LENGTH_LONG);
                        snackbar.show();
                    }
                } else {
                    editDataCardNo.setError("Enter Valid Data Card number");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        // Registers this screen for connectivity changes on each resume. If the device is already
        // offline, the handler is called directly so the warning shows at once instead of waiting
        // for a change event.
        if (!ConnectivityReceiver.isConnected())
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection produces feedback; regaining it shows nothing.
        if (!isConnected) {
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View snackBarView = snackbar.getView();
            TextView textView = snackBarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }


    @Override
    public void onResponseHandler(String result, String REQUEST_TYPE) {
        Log.d("Response String", result);
        // Both loaders are hidden first for every reply, since either request may have shown one.
        li_progressbar.setVisibility(View.GONE);
        JSONObject obj;
        String status;
        pdialog.setVisibility(View.GONE);
        switch (REQUEST_TYPE) {
            case "GetOperators":
                // Clearing both lists first keeps names and records aligned with the placeholder
                // offset even if operators are fetched again.
                operatorList.clear();
                operatorlist.clear();
                try {
                    obj = new JSONObject(result);
                    status = obj.getString("statuscode");
                    if (status.equalsIgnoreCase("TXN")) {
                        // The placeholder is added only on TXN and before any operator. With two
                        // operators A and B, the spinner holds Select Operator, A, B, while
                        // operatorList holds A, B.
                        operatorlist.add("Select Operator");
                        JSONArray jsonArray = obj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            OperatorList.DataBean operatorData = new Gson().fromJson(jsonData.toString(), OperatorList.DataBean.class);
                            operatorList.add(operatorData);
                            // operatorList.get(i) is the record just added, because the list was
                            // cleared before the loop.
                            operatorlist.add(operatorList.get(i).getOperatorName());
                        }
                        operator.setItems(operatorlist);
                    } else {
                        // A non-TXN status does not reload the spinner and reports that no
                        // operator is available.
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                }
                break;

            case "rechargerequest":
                try {
                    // An empty body is reported as no response without being parsed.
                    if (!result.equalsIgnoreCase("")) {
                        obj = new JSONObject(result);
                        status = obj.getString("statuscode");
                        if (status.equalsIgnoreCase("TXN")) {
                            JSONObject jsonObject = obj.getJSONObject("data");
                            // Inside a TXN reply, data.Status of "0" is the success case: the
                            // dialog shows the server message and TransactionID, and OK closes
                            // this screen. Any other Status keeps the screen open and shows
                            // data.Message, or a default text if that key is absent.
                            if (jsonObject.getString("Status").equalsIgnoreCase("0")) {
                                // This is a local dialog, separate from the confirmation dialog
                                // field.
                                AlertDialog alertDialog = new AlertDialog.Builder(DatacardActivity.this).create();
                                alertDialog.setTitle("Alert Message");
                                alertDialog.setMessage(jsonObject.getString("Message") + "\nTransactionID : " + jsonObject.getString("TransactionID"));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                                alertDialog.show();
                            } else {
                                Toast.makeText(this, jsonObject.optString("Message", "Recharge not successful"), Toast.LENGTH_LONG).show();
                            }


                        } else {
                            // For a non-TXN statuscode, the top-level status text is shown.
                            Toast.makeText(this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure cannot tell whether the recharge went through, so the user
                    // is pointed to the transaction history rather than told it failed.
                    Toast.makeText(this, "Unable to read recharge response, please check your transaction history", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String REQUEST_TYPE) {
        // Errors for either tag end the same way: both loaders are hidden and one generic snackbar
        // appears, with no retry.
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Something went wrong, please try again", Snackbar.LENGTH_LONG);
        snackbar.show();
    }


}
