/*
 * Lets a user pick an operator, look up a bill for an account number and pay it, all through POST
 * requests to AppController.domain whose body is one "Request" form field holding a JSON string.
 * Creation requests the operator list, the bill-fetch button sends "elebill" and shows the
 * returned customer details in a card, and the proceed button validates input, asks for
 * confirmation and sends "rechargerequest". Every request carries the mobile and password read
 * from PrefManager, and each reply is handled in onResponseHandler under the same method tag that
 * was passed to execute. The fields params, CANo and billAmount are shared by these steps and
 * overwritten on each request.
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

import com.android.volley.Request.Method;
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

public class InternetActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    public static final String DATEPICKER_TAG = "datepicker";
    AlertDialog alertDialog;
    private Button billfetch, btn_proceed;
    private JSONObject electricityParams, promoParams, operatorParameter,rechargeParameter;
    /**
     * Form body for the next execute call; every request method replaces it, so it holds only the
     * most recent request.
     */
    private HashMap<String, String> params;
    private TextInputEditText editCANo, editBillAmount, editCycleUnitNo, editConsumerName, getEditConsumerMobile, editPromo;
    private MaterialSpinner electricityOperator;
    /**
     * Spinner labels: "Select Operator" at index 0, then one name per parsed operator, so after a
     * successful load it is one entry longer than operatorList.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    /**
     * Parsed operators in reply order, kept in step with operatorlist so spinner index i maps to
     * entry i - 1.
     */
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    /**
     * Form values are copied in at click time; Password and mobile come from PrefManager in
     * bindViews and go out as UserID and Password in every request.
     */
    private String CANo, billAmount, operatorCode, cusName, cusMobile,ipAddress,imeiNo,uniqueID,processCycle,billUnitNo, Password,
            mobile,operatorName,promo,UserID,requestURL, rechargeAmt,customerName,rechargeNumber,requestUrl;
    private boolean operatorFetch;
    /**
     * Shown during bill fetch and recharge, while pdialog covers the operator load;
     * onResponseHandler and onErrorHandler hide both.
     */
    LinearLayout li_progressbar;
    private ImageView img;
    /**
     * operatorId holds the ID of the operator chosen for the pending recharge, set just before the
     * confirmation dialog is built.
     */
    private int operId,operatorId;
    private Toolbar toolbar;
    private AVLoadingIndicatorView pdialog;
    private PrefManager prefManager;
    private TextView surchargeCommission;
    private LinearLayout infoLayout, surchargeLayout,morLayout;
    private LinearLayout btnBillFetch;
    CardView cardCustomerDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_layout);
        // bindViews must run before getOperator because it loads mobile and Password and finds
        // pdialog, all of which getOperator uses.
        bindViews();
        btnCancel();
        getOperator();
    }

    /**
     * Requests operators for service type "31"; the reply fills both operator lists and the
     * spinner in the "GetOperators" case of onResponseHandler.
     */
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "31");
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays visible until onResponseHandler or onErrorHandler hides it.
        pdialog.setVisibility(View.VISIBLE);
        execute(Method.POST, AppController.domain, params, "GetOperators");
    }

    /**
     * Checks billAmount as last copied from the form, not the live text, so callers must read the
     * field first; on an empty value it marks the input with an error and returns false.
     */
    private boolean validateAmount() {
        boolean flag = true;
        if (TextUtils.isEmpty(billAmount)) {
            editBillAmount.setError("Amount can't be blank");
            flag = false;
        }
        return flag;
    }

    /**
     * Only a blank CANo is rejected; any non-empty text passes, and the caller still shows its own
     * Snackbar on failure.
     */
    private boolean validateDth() {
        boolean flag = true;
        if (TextUtils.isEmpty(CANo)) {
            editCANo.setError("CNo. can't be blank");
            flag = false;
        }
        return flag;
    }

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
     * Finds the views, loads stored credentials and wires the toolbar, bill-fetch and proceed
     * buttons; it must run before any request because the click handlers and getOperator rely on
     * the fields it sets.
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
        pdialog = findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);

        electricityOperator = findViewById(R.id.electricity_provider);
        editCANo = findViewById(R.id.input_consumer_number);
        editBillAmount = findViewById(R.id.input_bill_amount);
        editCycleUnitNo = findViewById(R.id.input_unitno);
        editConsumerName = findViewById(R.id.input_cus_name);
        getEditConsumerMobile = findViewById(R.id.input_cus_mobile);
        billfetch=findViewById(R.id.billfetch);
        billfetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBillFetch();
            }
        });
        cardCustomerDetail=findViewById(R.id.cardCustomerDetail);
        btn_proceed = findViewById(R.id.electricityrecharge);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");

        // Checks run in the order account number, operator, amount; the first failure stops the
        // flow, with a Snackbar for the first two and a field error for the amount, and only when
        // all pass is the confirmation dialog built.
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                billUnitNo = editCycleUnitNo.getText().toString().trim();
                billAmount = editBillAmount.getText().toString().trim();
                // The form is copied into shared fields here so validateDth and validateAmount,
                // which read those fields, see the current input.
                CANo = editCANo.getText().toString().trim();
                // getSelectedIndex is 0 while the placeholder is selected; choosing the third
                // operator gives 3, so operatorList.get(2) supplies operatorId.
                int id = electricityOperator.getSelectedIndex();

                if (validateDth()) {
                    if (id != 0) {
                        if (validateAmount()) {
                            // index 0 of the spinner is the "Select Operator" placeholder
                            operatorId=operatorList.get(id-1).getID();

                            AlertDialog.Builder builder = new AlertDialog.Builder(InternetActivity.this);
                            // Reuses the shared confirmation layout, retitling its number row
                            // "Account No : " and showing the account number and amount the user
                            // is about to pay.
                            View view = getLayoutInflater().inflate(R.layout.confrimrechargealert, null);
                            builder.setView(view);
                            final MaterialButton btn_no = view.findViewById(R.id.btn_no);
                            final MaterialButton btn_yes = view.findViewById(R.id.btn_yes);
                            final TextView alert_mobile_no = view.findViewById(R.id.alert_mobile_no);
                            final TextView alert_amount = view.findViewById(R.id.alert_amount);
                            TextView tv_titile = view.findViewById(R.id.tv_titile);
                            tv_titile.setText("Account No : ");
                            alert_mobile_no.setText(CANo);
                            alert_amount.setText(billAmount);
                            btn_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the alertDialog field at click time, so it relies on
                                    // the assignment made after these listeners are set.
                                    alertDialog.dismiss();
                                }
                            });
                            btn_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    try {
                                        // The recharge body sends the account number as Number and
                                        // the operator's ID rather than the operator code used by
                                        // bill fetch; the remaining fields go as empty strings and
                                        // Circle is fixed to "19".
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
                                        rechargeParameter.put("CustomerMobile", "");
                                        params = new HashMap<>();
                                        params.put("Request", rechargeParameter.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The overlay stays up until the "rechargerequest" reply or an
                                    // error arrives.
                                    li_progressbar.setVisibility(View.VISIBLE);
                                    execute(Method.POST, AppController.domain, params, "rechargerequest");
                                }
                            });
                            // Stored in the field rather than a local so the yes and no listeners
                            // above, which dismiss through it, close this dialog.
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
    }

    /**
     * Sends "elebill" for the entered account number and the chosen operator's code; unlike
     * proceed it does not check the amount, and the result is shown by the "elebill" case of
     * onResponseHandler.
     */
    private void callBillFetch() {
        // Hides details from any earlier fetch so they are not left on screen if this fetch fails
        // or returns a different account.
        cardCustomerDetail.setVisibility(View.GONE);
        CANo = editCANo.getText().toString().trim();
        int id = electricityOperator.getSelectedIndex();
        if (validateDth()) {
            if (id != 0) {
                // Same placeholder offset as proceed, but this request needs the operator code,
                // not the ID.
                operatorCode = operatorList.get(id-1).getOperatorCode();
                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "elebill");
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
                execute(Method.POST, AppController.domain, params, "elebill");
            } else {
                Snackbar.make(findViewById(R.id.toolbar), "Select Operator", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(findViewById(R.id.toolbar), "Enter Valid CNo", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Registers this screen as AppController's connectivity listener each time it comes to the
     * front, then checks the current state once so an already offline device is warned straight
     * away.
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

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only loss of connection is reported; a reconnect produces no message.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    @Override
    public void onResponseHandler(String responseString, String Methodname) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Log.e("Response String", responseString);
        switch (Methodname) {
            case "GetOperators":
                // Both lists are cleared so a repeated load does not duplicate entries; if
                // statuscode is not "TXN" they stay empty and the spinner keeps whatever items it
                // already had.
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // A missing statuscode makes getString throw, which the catch below only logs.
                    boolean status = jsonObject.getString("statuscode").equalsIgnoreCase("TXN");
                    if (status) {
                        operatorlist.add("Select Operator");
                        JSONArray dataJArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataJArray.length(); i++) {
                            JSONObject jsonObject1 = dataJArray.getJSONObject(i);
                            Gson gson = new Gson();
                            // Each array element is converted by Gson into a DataBean, whose name
                            // becomes the spinner label at the same position plus one.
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
                    // An empty reply skips parsing and shows "No Response".
                    if (!responseString.equalsIgnoreCase("")) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        boolean status1 = jsonObject.getString("statuscode").equalsIgnoreCase("TXN");
                        if (status1) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            String status0 = jsonObject1.getString("Status");
                            // Status "0" is the success path: the dialog shows Message and
                            // TransactionID, and its OK button closes the screen.
                            if (status0.equalsIgnoreCase("0")) {
                                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                                alertDialog.setTitle("Alert Message");
                                alertDialog.setMessage(jsonObject1.getString("Message") + "\nTransactionID : " + jsonObject1.getString("TransactionID"));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });

                                alertDialog.show();
                            } else {
                                // Without a Message key the text falls back to the status, so
                                // Status "2" shows "Status : 2".
                                Toast.makeText(this, "" + jsonObject1.optString("Message", "Status : " + status0), Toast.LENGTH_LONG).show();
                            }
                        } else
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any missing key or unparsable reply ends here with a generic toast.
                    Toast.makeText(this, "Unable to read recharge response", Toast.LENGTH_LONG).show();
                }
                break;

            case "elebill":
                try {
                    JSONObject jsonObject1 = new JSONObject(responseString);
                    // This reply is judged by "status" equal to "1", not by statuscode "TXN" as
                    // the other replies are; the details then come from the first element of
                    // "records".
                    boolean status2 = jsonObject1.getString("status").equals("1");

                    if (status2 == true) {

                        JSONArray recordJArray = jsonObject1.getJSONArray("records");
                        // Only the first record is read; an empty records array throws
                        // JSONException, which is only logged and leaves the card hidden.
                        JSONObject recordJBject = recordJArray.getJSONObject(0);
                        boolean status4 = recordJBject.getString("status").equalsIgnoreCase("1");

                        if (status4 == true) {
                            // The card appears only when the record's own status is "1"; its
                            // labels mix record fields with the top-level operator and tel values.
                            cardCustomerDetail.setVisibility(View.VISIBLE);
                            TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                            TextView nextReghare = findViewById(R.id.nextReghare);
                            TextView status000 = findViewById(R.id.status);
                            TextView planName = findViewById(R.id.planName);
                            TextView balance = findViewById(R.id.balance);
                            TextView customerName = findViewById(R.id.customerName);
                            montholyRecharge.setText("Bill Date : " + recordJBject.getString("Billdate"));
                            nextReghare.setText("Due Date : " + recordJBject.getString("Duedate"));
                            status000.setText("operator : " + jsonObject1.getString("operator"));
                            balance.setText("Balance : " + recordJBject.getString("Billamount"));
                            planName.setText("tel : " + jsonObject1.getString("tel"));
                            customerName.setText("Customer Name : " + recordJBject.getString("CustomerName"));
                        } else {
                            // A record status other than "1" shows the record's desc, and Ok
                            // closes the whole screen rather than just the dialog.
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                            builder.setTitle("Alert");
                            builder.setMessage(recordJBject.getString("desc"));
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            builder.show();
                        }

                    } else {
                        // Reached when the top-level status is not "1".
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String Methodname) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
