/*
 * Runs a loan EMI payment screen backed by one JSON-over-POST endpoint at AppController.domain. On
 * creation it loads the user's stored credentials, then requests the operator list and fills the
 * spinner behind a "Select Operator" placeholder. The user enters a loan number and picks an
 * operator, can fetch bill details into a card, then enters an amount and date and confirms a
 * payment in a dialog. All three requests (GetOperators, elebill, rechargerequest) write their
 * body into the shared params field and pass a tag string, and onResponseHandler switches on that
 * same tag to handle each reply.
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

public class EmiActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public ArrayList<String> operatorlist = new ArrayList<>();
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    private Toolbar toolbar;
    private Spinner electricityOperator;
    private TextInputEditText input_date;
    private Button btn_proceed,billfetch;
    private HashMap<String, String> params;
    private int operatorId;
    private String operatorCode;
    private ImageView img;
    private int operId;
    private String Password, CANo, cusMobile, cusName;
    private PrefManager prefManager;
    private String mobile;
    private String uniqueID;
    private JSONObject operatorParameter, rechargeParameter, electricityParams;
    private String rechargeNumber;
    private String rechargeAmt;
    private String promo,customerName;
    AlertDialog alertDialog;
    private  JSONObject promoParams;
    private String billUnitNo,billAmount,date;
    public static final String DATEPICKER_TAG = "datepicker";
    private DatePickerDialog fromDatePickerDialog;
    private String imeiNo;
    private String ipAddress,UserID,requestUrl;
    private String operatorName;
    private TextInputEditText editCANo;
   private boolean operatorFetch;
   private TextView surchargeCommission;
   private TextInputEditText editCycleUnitNo;
   private TextInputEditText editBillAmount;
   private TextInputEditText editConsumerName;
   CardView cardCustomerDetail;
   private TextInputEditText getEditConsumerMobile;
    private LinearLayout surchargeLayout,morLayout,infoLayout,btnBillFetch;
    private AVLoadingIndicatorView pdialog;
   LinearLayout li_progressbar;
   private String requestURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_layout);
        // bindViews must run before getOperator: it loads mobile and Password from PrefManager and
        // binds li_progressbar, and getOperator reads all three, so reversing the calls would send
        // null credentials and fail on the progress layout.
        bindViews();
        btnCancel();
        getOperator();
    }

    /**
     * Builds the GetOperators request with the stored credentials and wraps the JSON text under
     * the single form key "Request"; a JSONException is only printed and the method still goes on
     * to show the progress layout and send.
     */
    private void getOperator() {

        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "32");
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
            // The progress layout shown here is hidden again at the start of both
            // onResponseHandler and onErrorHandler, so every request path clears it.
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "GetOperators");

    }

    /**
     * Checks the billAmount field, not the edit text, so the caller must first copy the text into
     * billAmount, as the proceed listener does; on blank input the error is shown on the amount
     * field.
     */
    private boolean validateAmount() {
        if (TextUtils.isEmpty(billAmount)) {
            editBillAmount.setError("Amount can't be blank");
            return false;
        }
        return true;
    }

    /**
     * Like validateAmount, this checks the CANo field, which both the proceed listener and
     * callBillFetch refresh from editCANo right before calling it.
     */
    private boolean validateDth() {
        if (TextUtils.isEmpty(CANo)) {
            editCANo.setError("CNo. can't be blank");
            return false;
        }
        return true;
    }

    private void btnCancel() {
        Button btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds every view and wires the toolbar, bill fetch and proceed buttons; it also reads the
     * user details that the later requests depend on.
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
        // getSupportActionBar is non-null here because setSupportActionBar was called with the
        // toolbar just above.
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

        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        // HashMap.get returns null for a missing key, so if either value is absent the requests
        // carry null for UserID or Password.
        this.Password = user.get("password");
        this.mobile = user.get("mobile");

        input_date = findViewById(R.id.input_date);
        // Creates the date picker and registers this activity as the date field's click listener,
        // so taps on input_date reach onClick below.
        setDateTimeField();
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read and trimmed at click time into fields, because validateDth,
                // validateAmount and the confirm handler all read these fields rather than the
                // views.
                billUnitNo = editCycleUnitNo.getText().toString().trim();
                billAmount = editBillAmount.getText().toString().trim();
                date = input_date.getText().toString().trim();
                CANo = editCANo.getText().toString().trim();

                // Checks run in order: loan number, then an operator other than spinner position 0
                // (the placeholder), then amount; the first two show a snackbar, while a blank
                // amount only marks the amount field.
                if (validateDth()) {
                    if (electricityOperator.getSelectedItemPosition() > 0) {
                        if (validateAmount()) {
                            // The payment is sent only from the confirm dialog's yes button; the
                            // dialog repeats the loan number and amount so the user can check them
                            // first.
                            AlertDialog.Builder builder = new AlertDialog.Builder(EmiActivity.this);
                            View dialogView = EmiActivity.this.getLayoutInflater().inflate(R.layout.confrimrechargealert, null);
                            builder.setView(dialogView);
                            MaterialButton btnCancel = dialogView.findViewById(R.id.btn_no);
                            MaterialButton btnOk = dialogView.findViewById(R.id.btn_yes);
                            TextView numberTv = dialogView.findViewById(R.id.alert_mobile_no);
                            TextView amountTv = dialogView.findViewById(R.id.alert_amount);
                            TextView tv_titile = dialogView.findViewById(R.id.tv_titile);
                            tv_titile.setText("loan No : ");
                            numberTv.setText(CANo);
                            amountTv.setText(billAmount);
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // alertDialog is assigned at the create call below before the
                                    // dialog is shown, so it is set by the time either button can
                                    // be pressed.
                                    alertDialog.dismiss();

                                }
                            });

                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    try {
                                        // The payment request sends the loan number as Number, the
                                        // numeric operatorId from the spinner as Operator and the
                                        // picked date text as Cycle; the other customer and device
                                        // fields are sent as empty strings.
                                        rechargeParameter = new JSONObject();
                                        rechargeParameter.put("MethodName", "rechargerequest");
                                        rechargeParameter.put("UserID", mobile);
                                        rechargeParameter.put("Password", Password);
                                        rechargeParameter.put("Number", CANo);
                                        rechargeParameter.put("Amount", billAmount);
                                        rechargeParameter.put("Operator", operatorId);
                                        rechargeParameter.put("Circle", "19");
                                        rechargeParameter.put("CANumber","");
                                        rechargeParameter.put("Cycle", date);
                                        rechargeParameter.put("DueDate", "");
                                        rechargeParameter.put("Account", "");
                                        rechargeParameter.put("IPAddress","");
                                        rechargeParameter.put("IMEINumber","");
                                        rechargeParameter.put("CustomerName", "");
                                        rechargeParameter.put("CustomerMobile","");

                                        // params is replaced for each request, so it always holds
                                        // only the body of the latest request built.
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
                    } else
                        Snackbar.make(findViewById(R.id.toolbar), "Select Operator Name", Snackbar.LENGTH_LONG).show();
                } else
                    Snackbar.make(findViewById(R.id.toolbar), "Enter Loan Number", Snackbar.LENGTH_LONG).show();

            }
        });


    }

    /**
     * The picker is built once, starting at the current day, and reused on every tap of the date
     * field.
     */
    private void setDateTimeField() {
        input_date.setOnClickListener(this);
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        fromDatePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
    }

    /**
     * Fetches bill details for the entered loan number; unlike the payment path it checks only the
     * loan number and operator, not the amount.
     */
    private void callBillFetch() {
        // The details card is hidden before the request so details from an earlier fetch do not
        // stay visible if this one fails or returns an error record.
        cardCustomerDetail.setVisibility(View.GONE);
        CANo = editCANo.getText().toString().trim();
        if (validateDth()) {
            if (electricityOperator.getSelectedItemPosition() > 0) {
                try {
                    promoParams = new JSONObject();
                    promoParams.put("MethodName", "elebill");
                    promoParams.put("UserID", mobile);
                    promoParams.put("Password", Password);
                    // The bill fetch identifies the operator by its string operatorCode, whereas
                    // the payment request uses the numeric operatorId; both are set together when
                    // a spinner item is chosen.
                    promoParams.put("OperatorID", operatorCode);
                    promoParams.put("Number",CANo);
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
            Snackbar.make(findViewById(R.id.toolbar), "Enter Valid Loan No", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Registers this activity as the connectivity listener on every resume, then reports straight
     * away if the device is already offline on return to the screen.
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
     * Only a lost connection is reported; regaining the connection shows nothing.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            // The snackbar text is forced to white so the offline message stays readable on the
            // snackbar's background.
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Handles every successful reply; the tag is the string passed to execute when the request was
     * sent, and each case parses its own reply shape.
     */
    @Override
    public void onResponseHandler(String response, String tag) {
        li_progressbar.setVisibility(View.GONE);

        Log.e("Response String", response);
        switch (tag) {
            case "GetOperators":    //OPERATOR

                // Both lists are cleared so a repeated fetch does not append duplicates; they run
                // in parallel, with operatorlist holding names plus the placeholder at index 0 and
                // operatorList holding the parsed beans without it.
                this.operatorList.clear();
                this.operatorlist.clear();
                try {
                    JSONObject mJsonObject = new JSONObject(response);
                    // Only a statuscode of "TXN" fills the lists and the spinner; any other code
                    // leaves the spinner without new entries and shows no message.
                    if (mJsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        operatorlist.add("Select Operator");
                        JSONArray mArray = mJsonObject.getJSONArray("data");

                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject dataJson = mArray.getJSONObject(i);
                            OperatorList.DataBean postModel = new Gson().fromJson(dataJson.toString(), OperatorList.DataBean.class);

                            this.operatorList.add(postModel);
                            this.operatorlist.add(postModel.getOperatorName());
                        }

                        if (this.operatorlist != null) {
                            ArrayAdapter<String> opadapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.operatorlist);
                            this.electricityOperator.setAdapter(opadapter);

                            this.electricityOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    // For an ArrayAdapter the item id equals the position, so
                                    // spinId is the spinner position; the bean sits one place
                                    // lower because of the placeholder, e.g. position 3 reads
                                    // operatorList index 2.
                                    int spinId = (int) electricityOperator.getSelectedItemId();
                                    // Choosing the placeholder skips the update, so operatorId and
                                    // operatorCode keep the values from any operator chosen
                                    // earlier.
                                    if (spinId > 0) {
                                        EmiActivity.this.operatorId = EmiActivity.this.operatorList.get(spinId - 1).getID();
                                        EmiActivity.this.operatorCode = EmiActivity.this.operatorList.get(spinId - 1).getOperatorCode();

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
            case "rechargerequest":
                try {
                    // An empty body shows "No Response" without parsing; otherwise a statuscode of
                    // "TXN" leads into the data object, and any other code toasts the top-level
                    // "status" text.
                    if (!response.equalsIgnoreCase("")) {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                            JSONObject mJsonObject = jsonObject.getJSONObject("data");
                            // A dialog with the message and transaction id appears only when
                            // data.Status equals "0", and its OK button closes the screen; any
                            // other Status value shows nothing.
                            if (mJsonObject.getString("Status").equalsIgnoreCase("0")) {
                                    AlertDialog alert = new AlertDialog.Builder(EmiActivity.this).create();
                                    alert.setTitle("Alert Message");
                                    alert.setMessage(mJsonObject.getString("Message") + "\nTransactionID : " + mJsonObject.getString("TransactionID"));
                                    alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                                    alert.show();
                                }

                        } else {
                            Toast.makeText(EmiActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else
                        Toast.makeText(EmiActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The bill reply has a different shape from the other two: a "status" of "1" at the
            // top and a "records" array, of which only the first element is read.
            case "elebill":

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray recordArray = jsonObject.getJSONArray("records");
                        JSONObject record = recordArray.getJSONObject(0);
                        // A record status of "1" fills and shows the details card; any other value
                        // shows the record's "desc" text in a dialog whose Ok button closes the
                        // screen.
                        if (record.getString("status").equalsIgnoreCase("1")) {
                            cardCustomerDetail.setVisibility(View.VISIBLE);
                            TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                            TextView nextReghare = findViewById(R.id.nextReghare);
                            TextView status = findViewById(R.id.status);
                            TextView planName = findViewById(R.id.planName);
                            TextView balance = findViewById(R.id.balance);
                            TextView customerName = findViewById(R.id.customerName);

                            // The view ids do not match what they show: montholyRecharge holds the
                            // bill date, nextReghare the due date, status the operator, balance
                            // the bill amount and planName the tel value.
                            montholyRecharge.setText("Bill Date : " + record.getString("Billdate"));
                            nextReghare.setText("Due Date : " + record.getString("Duedate"));
                            status.setText("operator : " + jsonObject.getString("operator"));
                            balance.setText("Balance : "+record.getString("Billamount"));
                            planName.setText("tel : "+jsonObject.getString("tel"));
                            customerName.setText("Customer Name : "+record.getString("CustomerName"));
                        } else {
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
                            alertDialogBuilder.setTitle("Alert");
                            alertDialogBuilder.setMessage(record.getString("desc"));
                            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            alertDialogBuilder.show();
                        }

                    } else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to fetch bill details", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Failures from every request end here with one generic message whatever the tag; both loading
     * indicators are hidden so neither stays on screen.
     */
    @Override
    public void onErrorHandler(VolleyError volleyError, String tag) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        // Only the date field is routed here; the year range is set again before every show of the
        // shared picker.
        if (v == input_date) {
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1, and the parts are joined without zero
        // padding; this local shadows the date field, which is filled only when proceed reads the
        // text back from input_date.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        if (view == fromDatePickerDialog) {
            input_date.setText(date);
        }
    }
}
