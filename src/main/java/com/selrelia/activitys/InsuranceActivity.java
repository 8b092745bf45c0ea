/*
 * Screen for paying an insurance policy: it loads an operator list into a spinner, lets the user
 * enter a policy number, amount and date, can fetch bill details for the policy, and sends a
 * payment request after a confirmation dialog. Every request is a POST built the same way, a JSON
 * body wrapped in the single "Request" parameter and passed to execute with an action tag. The
 * switch in onResponseHandler matches those tags. Shared fields connect the steps: bindViews loads
 * mobile and Password before getOperator runs, and the spinner listener sets operatorId and
 * operatorCode, which the bill fetch and payment read later.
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own click and date-set listener, so taps on input_date reach onClick here and
 * picked dates reach onDateSet; connectivity changes reach onNetworkConnectionChanged once
 * onResume registers this activity.
 */
@SuppressLint({"SetTextI18n", "SimpleDateFormat"})
public class InsuranceActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener, android.view.View.OnClickListener, DatePickerDialog.OnDateSetListener {
    CardView cardCustomerDetail;
    public static final String DATEPICKER_TAG = "datepicker";
    // Holds the confirmation dialog so its No and Yes buttons can dismiss it; it is assigned right
    // after the buttons are wired and before show, so it is set by the time either button can be
    // tapped.
    AlertDialog alertDialog;
    private AVLoadingIndicatorView pdialog;
    LinearLayout li_progressbar;
    // One JSON body per request type: operators list, payment and bill fetch; each is rebuilt from
    // scratch on every call.
    private JSONObject operatorParameter, rechargeParameter, promoParams;
    // Password and mobile come from PrefManager and go with every request; CANo, billAmount,
    // billUnitNo and date are copied from the inputs when Proceed is tapped, and CANo is also
    // refreshed by the bill fetch.
    private String Password, mobile, rechargeNumber, rechargeAmt, promo, operatorName, requestURL, cusName, cusMobile, requestUrl, UserID, date,
            uniqueID, ipAddress, imeiNo, operatorCode, billAmount, customerName, billUnitNo, CANo;
    private TextInputEditText input_date, editCANo, editBillAmount, editCycleUnitNo, editConsumerName, getEditConsumerMobile;
    private JSONObject electricityParams;
    // operatorId is the numeric ID of the chosen operator and is sent as Operator in the payment;
    // it stays 0 until a real entry is picked, but both submit paths first reject spinner position
    // 0.
    private int operatorId, operId;
    private Button btn_proceed, billfetch;
    private PrefManager prefManager;
    private LinearLayout morLayout, infoLayout, surchargeLayout, btnBillFetch;
    private TextView surchargeCommission;
    // Two parallel lists: operatorlist holds the spinner labels with the placeholder at index 0,
    // while operatorList holds only the parsed beans, so label i corresponds to bean i - 1.
    public ArrayList<String> operatorlist = new ArrayList<>();
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    private boolean operatorFetch;
    private ImageView img;
    // Rebuilt by each request builder to hold one "Request" entry with the serialized JSON body.
    private HashMap<String, String> params;
    private DatePickerDialog fromDatePickerDialog;
    private Spinner electricityOperator;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_layout);
        // bindViews must run before getOperator, because getOperator reads mobile, Password and
        // li_progressbar, which are set in bindViews.
        bindViews();
        btnCancel();
        getOperator();
    }


    // Requests the operators for a fixed service type with the stored credentials; the reply goes
    // to the GetOperators branch of onResponseHandler, which fills the spinner.
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "33");
            params = new HashMap<>();
            // The JSON is sent as a string in one form field, the same shape used by the bill
            // fetch and the payment.
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress bar stays visible until onResponseHandler or onErrorHandler hides it.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetOperators");
    }


    // Checks the billAmount field, not the EditText, so the caller must copy the trimmed text into
    // billAmount first; input made only of spaces trims to empty and fails.
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(billAmount)) {
            return true;
        }

        editBillAmount.setError("Amount can't be blank");

        return false;
    }


    // Checks the CANo field the same way and marks editCANo with an error when it is blank;
    // callers copy the trimmed text into CANo first and also show a snackbar on failure.
    private boolean validateDth() {
        if (!TextUtils.isEmpty(CANo)) {
            return true;
        }

        editCANo.setError("CNo. can't be blank");

        return false;
    }


    private void btnCancel() {
        Button btndone = findViewById(R.id.btn_cancel);
        btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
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
        billfetch.setOnClickListener(view -> {
            callBillFetch();
        });
        cardCustomerDetail = findViewById(R.id.cardCustomerDetail);

        btn_proceed = findViewById(R.id.electricityrecharge);
        prefManager = new PrefManager(getApplicationContext());
        // The stored user map is read with the keys "password" and "mobile"; these become the
        // credentials for every request on this screen.
        final HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");

        input_date = findViewById(R.id.input_date);
        // Must follow the input_date lookup, since setDateTimeField attaches a listener to that
        // view.
        setDateTimeField();

        // Checks run in order: policy number, then operator, then amount, and the first failure
        // stops the flow. For example, an empty policy number sets a field error and shows "Enter
        // policy Number" without ever checking the spinner.
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billUnitNo = editCycleUnitNo.getText().toString().trim();
                billAmount = editBillAmount.getText().toString().trim();
                date = input_date.getText().toString().trim();
                CANo = editCANo.getText().toString().trim();
                if (validateDth()) {
                    if (electricityOperator.getSelectedItemPosition() != 0) {
                        if (validateAmount()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(InsuranceActivity.this);
                            LayoutInflater inflater = getLayoutInflater();
                            // Inflated with a null parent because the dialog builder supplies the
                            // container through setView.
                            View dialogLayout = inflater.inflate(R.layout.confrimrechargealert, null);
                            builder.setView(dialogLayout);

                            MaterialButton noButton = dialogLayout.findViewById(R.id.btn_no);
                            MaterialButton yesButton = dialogLayout.findViewById(R.id.btn_yes);
                            TextView number = dialogLayout.findViewById(R.id.alert_mobile_no);
                            TextView amount = dialogLayout.findViewById(R.id.alert_amount);
                            TextView tv_titile = dialogLayout.findViewById(R.id.tv_titile);

                            // The dialog echoes the policy number and amount that will be sent, so
                            // the user confirms exactly the values captured on this click.
                            tv_titile.setText("Policy No : ");
                            number.setText(CANo);
                            amount.setText(billAmount);

                            noButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });

                            // Yes builds and sends the payment with the captured policy number,
                            // amount, selected operatorId and picked date as Cycle; Circle is a
                            // fixed value and the remaining fields are sent as empty strings.
                            yesButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    try {
                                        rechargeParameter = new JSONObject();
                                        rechargeParameter.put("MethodName", "rechargerequest");
                                        rechargeParameter.put("UserID", mobile);
                                        rechargeParameter.put("Password", Password);
                                        rechargeParameter.put("Number", CANo);
                                        rechargeParameter.put("Amount", billAmount);
                                        rechargeParameter.put("Operator", operatorId);
                                        rechargeParameter.put("Circle", "19");
                                        rechargeParameter.put("CANumber", "");
                                        // date is not validated, so an unpicked date is sent as an
                                        // empty string.
                                        rechargeParameter.put("Cycle", date);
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
                                    execute(Request.Method.POST, AppController.domain, params, "rechargerequest");
                                }
                            });
                            // create must happen before show, and it also sets the alertDialog
                            // field that both button handlers dismiss.
                            alertDialog = builder.create();
                            alertDialog.show();
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.toolbar), "Select Operator Name", Snackbar.LENGTH_LONG).show();
                    }

                } else {
                    Snackbar.make(findViewById(R.id.toolbar), "Enter policy Number", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    // Builds the picker once, opening on today's date; it is only shown later from onClick when
    // input_date is tapped.
    private void setDateTimeField() {
        input_date.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    // Hides the details card first so results from an earlier fetch are not left on screen if this
    // one fails. Only the policy number and the operator are required here, not the amount.
    private void callBillFetch() {
        cardCustomerDetail.setVisibility(View.GONE);

        CANo = editCANo.getText().toString().trim();
        if (validateDth()) {
            if (electricityOperator.getSelectedItemPosition() != 0) {
                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "elebill");
                    promoParams.put("UserID", mobile);
                    promoParams.put("Password", Password);
                    // The bill fetch sends the operator's string code, while the payment sends the
                    // numeric operatorId; both come from the same spinner selection.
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
            Snackbar.make(findViewById(R.id.toolbar), "Enter Valid policy No", Snackbar.LENGTH_LONG).show();
        }
    }


    // Re-registers this activity on every resume and, when already offline, calls the handler
    // directly so the warning appears as soon as the screen returns.
    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // The snackbar text view is found by its material id so its colour can be forced to
            // white.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    // The progress bar is hidden first for every action tag, so success, server error and parse
    // failure all end the loading state.
    @SuppressLint("LongLogTag")
    @Override
    public void onResponseHandler(String result, String actionName) {
        li_progressbar.setVisibility(View.GONE);

        Log.e("Response String", result);

        switch (actionName) {
            case "rechargerequest":
                try {
                    // Only this branch guards against an empty response, showing "No Response"; a
                    // non-TXN statuscode shows the server's status text instead.
                    if (!result.equalsIgnoreCase("")) {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // A success dialog appears only when data.Status is "0"; its OK button
                            // closes the screen. Any other Status value shows nothing.
                            if (data.getString("Status").equalsIgnoreCase("0")) {
                                AlertDialog alert = new AlertDialog.Builder(this).create();
                                alert.setTitle("Alert Message");
                                alert.setMessage(data.getString("Message") + "\n" + "TransactionID : " + data.getString("TransactionID"));

                                alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                                alert.show();
                            }

                        } else {
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "elebill":
                try {
                    // Success needs both the top-level status and the first record's status to be
                    // "1"; the details then mix top-level fields (operator, tel) with record
                    // fields (dates, amount, name).
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray records = jsonObject.getJSONArray("records");
                        // Only the first record is read; an empty records array throws
                        // JSONException, which is caught below.
                        JSONObject jsonObject1 = records.getJSONObject(0);
                        if (jsonObject1.getString("status").equalsIgnoreCase("1")) {
                            cardCustomerDetail.setVisibility(View.VISIBLE);

                            TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                            TextView nextReghare = findViewById(R.id.nextReghare);
                            TextView status = findViewById(R.id.status);
                            TextView planName = findViewById(R.id.planName);
                            TextView balance = findViewById(R.id.balance);
                            TextView customerName = findViewById(R.id.customerName);

                            montholyRecharge.setText("Bill Date : " + jsonObject1.getString("Billdate"));
                            nextReghare.setText("Due Date : " + jsonObject1.getString("Duedate"));
                            status.setText("operator : " + jsonObject.getString("operator"));

                            balance.setText("Balance : " + jsonObject1.getString("Billamount"));
                            planName.setText("tel : " + jsonObject.getString("tel"));
                            customerName.setText("Customer Name : " + jsonObject1.getString("CustomerName"));
                        } else {

                            // When the record status is not "1", its desc text is shown, and
                            // pressing Ok closes the whole activity, not just the dialog.
                            MaterialAlertDialogBuilder mBuilder = new MaterialAlertDialogBuilder(this);
                            mBuilder.setTitle("Alert");
                            mBuilder.setMessage(jsonObject1.getString("desc"));
                            mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            });
                            mBuilder.show();

                        }
                    } else {
                        // A top-level status other than "1" is reported as an unavailable
                        // operator.
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "GetOperators":
                // Both lists are cleared before parsing so a repeated response does not duplicate
                // entries; they stay empty if the statuscode is not TXN.
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String statuscode = jsonObject.getString("statuscode");

                    if (statuscode.equalsIgnoreCase("TXN")) {
                        // The placeholder is added only on TXN, so index 0 in the spinner always
                        // means nothing has been chosen.
                        operatorlist.add("Select Operator");
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);
                            // Each array element is mapped to a DataBean with Gson, and its name
                            // is appended in the same order, keeping the one-slot offset between
                            // the two lists.
                            OperatorList.DataBean operator = new Gson().fromJson(object.toString(), OperatorList.DataBean.class);
                            operatorList.add(operator);
                            operatorlist.add(operator.getOperatorName());

                        }

                        if (operatorlist != null) {
                            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, operatorlist);
                            electricityOperator.setAdapter(arrayAdapter);
                            electricityOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // For an ArrayAdapter the item id is the position, so
                                    // position1 is the selected index. Picking the third entry
                                    // gives 2, which reads operatorList.get(1), the second parsed
                                    // operator.
                                    int position1 = (int) electricityOperator.getSelectedItemId();
                                    // Position 0 is the "Select Operator" placeholder
                                    if (position1 > 0) {
                                        operatorId = operatorList.get(position1 - 1).getID();
                                        operatorCode = operatorList.get(position1 - 1).getOperatorCode();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // Handles failures of all three requests the same way: it hides both loading indicators and
    // shows a generic snackbar. The tag is ignored and nothing is retried.
    @Override
    public void onErrorHandler(VolleyError volleyError, String tag) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onClick(View view) {
        // Only input_date has this activity as its click listener, and this check ensures that no
        // other view opens the picker.
        if (view == input_date) {
            // Limits the years the picker offers before it is shown under DATEPICKER_TAG.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, so it is shifted by one, and no zero padding is added.
        // For example, month 0 and day 5 give "<year>-1-5".
        String date = year + "-" + (month + 1) + "-" + day;
        // Only the picker created in setDateTimeField may write to input_date.
        if (datePickerDialog == fromDatePickerDialog) {
            input_date.setText(date);

        }
    }
}
