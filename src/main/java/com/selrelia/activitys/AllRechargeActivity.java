/*
 * Runs a bill-payment screen for one service category, named by the "sname" intent extra. It
 * chains three server requests: "bbpsoperator" fills the operator spinner, choosing an operator
 * sends "requiredfield", and that reply builds one input per field the operator requires. The
 * fetch button then sends "elebill" to show the customer's bill, and the pay button sends
 * "paybill" and opens a receipt page on success. Every request is a POST of one "Request"
 * parameter holding a JSON string. Each reply comes back through onResponseHandler, which picks
 * its branch by the request name given to execute. The field definitions in requiredlist and the
 * inputs in textInputEditTexts are kept at matching indexes, and validation reads them by that
 * shared index.
 */
package com.selrelia.activitys;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AllRechargeOperatorList;
import com.selrelia.models.AllRechargerequiredfieldModelclass;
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
 * Requests go out through execute, and their results come back through the overridden
 * onResponseHandler or onErrorHandler, tagged with the same request-name string. The connectivity
 * listener only reports lost connections, as a snackbar.
 */
public class AllRechargeActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {


    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    /**
     * promoParams is rebuilt on each fetch or pay tap before getValidate runs, because getValidate
     * writes the OptionalN entries into whatever object promoParams holds at that moment.
     */
    private JSONObject rechargeParameter, operatorParameter, promoParams,dthRechParams;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private String mobileNo, amount, requestURL;
    EditText editText;
    private String promo, mobile, Password;
    private TextInputEditText editRechargeAmt;
    private String type, dthNo, rechargeNumber, operatorName, operatorCode, circleName, imeiNo, ipAddress, uniqueID, rechargeAmount;
    private LinearLayout layout;
    private SearchableSpinner operator;
    private JSONObject obj;
    private boolean circleFlag, operatorFlag;
    private JSONArray arr;
    private int operatorId,operId, circleId,cirId, circleCode;
    private String UserID, customerName;
    private AVLoadingIndicatorView pdialog;
    /**
     * These are static, so the last-click time and the debounce window are shared by every
     * instance of this activity, not reset per screen.
     */
    private static Boolean operatorFetch = true;
    private static long mLastClkTime = 0;
    /**
     * Threshold is the minimum gap in milliseconds between accepted pay taps. For example, taps at
     * 10000 ms and 10800 ms of elapsed time give a gap of 800, which is below 1500, so the second
     * tap is ignored.
     */
    private static long Threshold = 1500; // mille seconds
    /**
     * Display names for the spinner adapter. After a successful operator load, index 0 holds the
     * "Select Operator" placeholder, so this list is one entry longer than operatorList.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    ArrayAdapter<String> adapter;
    LinearLayout li_progressbar, linearLayouteditText;
    public ArrayList<AllRechargeOperatorList.DataBean> operatorList = new ArrayList<>();
    /**
     * Field definitions from the "requiredfield" reply, kept at the same indexes as
     * textInputEditTexts so that field i is read from input i.
     */
    public ArrayList<AllRechargerequiredfieldModelclass.DataBean> requiredlist = new ArrayList<>();
    String spkey, sname;
    String sopname;
    TextView toolbar_title;
    TextView tv_op_name, knumber;
    LinearLayout linear_bac, tariffplan;

    private ArrayList<EditText> textInputEditTexts = new ArrayList<>();
    private MaterialButton btn_recharge, btn_cancel, txtbittfetch;
    Button txtCustomerDetail;
    CardView cardCustomerDetail;
    private TextView surchargeCommission;
    private TextInputEditText editDthNo;
    private LinearLayout surchargeLayout;
    private DatePickerDialog fromDatePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_recharge);
        // sname is used in three places: the toolbar title, the ServiceName of the operator
        // request, and the receipt page title.
        Bundle bn = getIntent().getExtras();
        if (bn != null) {
            if (bn.containsKey("sname")) {
                sname = bn.getString("sname");
            }
        }
        // init must run before getOperator, because init loads mobile and Password from
        // PrefManager and the operator request reads both.
        init();
        getOperator();
    }

    /*
     * inistilizing  the layout
     * */
    private void init() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar here returns
        // that toolbar's action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        pdialog = findViewById(R.id.pbMainProgresss);
        li_progressbar = findViewById(R.id.li_progressbar);
        linearLayouteditText = findViewById(R.id.editTextContainer);
        linear_bac = findViewById(R.id.linear_bac);
        tv_op_name = findViewById(R.id.tv_op_name);
        knumber = findViewById(R.id.knumber);
        operator = findViewById(R.id.operator_name);
        cardCustomerDetail = findViewById(R.id.cardCustomerDetail);


        operator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so only positions from 1 up are real operators,
                // and each maps to operatorList[i - 1]. For example, position 3 reads
                // operatorList.get(2).
                if (i > 0) {
                    spkey = operatorList.get(i - 1).getID();
                    sopname = operatorList.get(i - 1).getName();
                    // The previous operator's inputs and field definitions are removed before the
                    // new request, so stale fields cannot be validated or sent with the new
                    // operator.
                    linearLayouteditText.removeAllViews();
                    requiredlist.clear();
                    textInputEditTexts.clear();
                    tv_op_name.setText(sopname);
                    getrequirwfield(spkey);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        editRechargeAmt = findViewById(R.id.input_amount);
        btn_recharge = findViewById(R.id.dthrecharge);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txtbittfetch = findViewById(R.id.txtbittfetch);
        txtbittfetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh JSONObject per tap means the Optional keys from an earlier tap are not
                // carried over.
                promoParams = new JSONObject();
                if (operator.getSelectedItemPosition() <= 0) {
                    Toast.makeText(AllRechargeActivity.this, "Select Operator", Toast.LENGTH_SHORT).show();
                } else {
                    // getValidate both checks the inputs and adds them to promoParams, so it has
                    // to run before params is built. Without braces, this if covers only the try
                    // that follows it.
                    if (getValidate())
                        try {
                            promoParams.put("MethodName", "elebill");
                            promoParams.put("UserID", mobile);
                            promoParams.put("Password", Password);
                            // The spinner position is shifted back by one past the placeholder to
                            // find the operator's ID.
                            promoParams.put("OperatorID", operatorList.get(operator.getSelectedItemPosition() - 1).getID());
                            params = new HashMap<>();
                            params.put("Request", promoParams.toString());
                            // The progress overlay stays visible until either onResponseHandler or
                            // onErrorHandler hides it.
                            li_progressbar.setVisibility(View.VISIBLE);
                            execute(Request.Method.POST, AppController.domain, params, "elebill");


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }

            }
        });

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(sname + " Recharge");

        //get the stored user credentials
        prefManager = new PrefManager(getApplicationContext());
        // The stored mobile and password are sent as the UserID and Password of every request this
        // screen makes.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");


        //Make recharge
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores a pay tap that comes less than Threshold milliseconds after the previous
                // accepted one, so a double tap cannot send two "paybill" requests.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                // The timestamp is stored before any validation, so a tap that fails validation
                // still blocks another tap within the next 1.5 seconds.
                mLastClkTime = SystemClock.elapsedRealtime();

                // The amount is read and trimmed on every tap, so a value pre-filled by "elebill"
                // or returned by the tariff screen is picked up here.
                amount = editRechargeAmt.getText().toString().trim();
                promoParams = new JSONObject();
                if (operator.getSelectedItemPosition() <= 0) {
                    Toast.makeText(AllRechargeActivity.this, "Select Operator", Toast.LENGTH_SHORT).show();
                } else {

                    if (getValidate()) {
                        if (validateAmount()) {
                            try {
                                promoParams.put("MethodName", "paybill");
                                promoParams.put("UserID", mobile);
                                promoParams.put("Password", Password);
                                promoParams.put("Amount", amount);
                                promoParams.put("OperatorID", operatorList.get(operator.getSelectedItemPosition() - 1).getID());
                                params = new HashMap<>();
                                params.put("Request", promoParams.toString());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            li_progressbar.setVisibility(View.VISIBLE);
                            execute(Request.Method.POST, AppController.domain, params, "paybill");
                        }
                    } else {
                        //please enter valid amount
                        Snackbar.make(findViewById(R.id.toolbar), "enter valid amount", Snackbar.LENGTH_LONG).show();
                    }
                }


            }
        });
    }


    /**
     * Walks the required fields in order. A field passes only if validateEdit accepts its text and
     * getIsOptional returns true, and then its upper-cased text is stored as Optional(i+1). At the
     * first field that does not pass, it sets an error on that input and returns false. With no
     * required fields, it returns true and adds nothing. For example, two fields with texts "ab12"
     * and "xyz" add Optional1 "AB12" and Optional2 "XYZ".
     */
    private boolean getValidate() {
        if (requiredlist != null && requiredlist.size() > 0) {
            for (int i = 0; i < requiredlist.size(); i++) {
                // knumber is overwritten for each field checked, so after the loop it shows the
                // text of the last field reached.
                knumber.setText(textInputEditTexts.get(i).getText().toString());
                if (validateEdit(textInputEditTexts.get(i).getText().toString(), requiredlist.get(i).getFieldMinLen()) && requiredlist.get(i).getIsOptional()) {
                    try {
                        // j starts as a copy of i and the pre-increment makes it i + 1, so keys
                        // begin at Optional1 while the loop index is left unchanged.
                        int j = i;
                        promoParams.put("Optional" + ++j, textInputEditTexts.get(i).getText().toString().toUpperCase());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    textInputEditTexts.get(i).setError("Enter Valid " + requiredlist.get(i).getLabels());
                    return false;
                }

            }



        }

        return true;

    }

    /**
     * Returns false when the text is shorter than fieldMinLen or is empty. The empty check rejects
     * "" even when the minimum length is 0. For example, "ab" with a minimum of 3 fails, and "abc"
     * passes.
     */
    private boolean validateEdit(String toString, Integer fieldMinLen) {
        if (!(toString.length() >= fieldMinLen) || toString.equalsIgnoreCase("")) {
            return false;
        }

        return true;
    }

    /*
     * Required field Request
     * */

    private void getrequirwfield(String spkeys) {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "requiredfield");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("spkey", spkeys);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "requiredfield");
    }


    /**
     * Sends the credentials, operator, circle and entered number to DthTariffPlan with request
     * code 1. Only when that screen returns RESULT_OK does onActivityResult copy its "Recharge
     * Amount" extra into the amount field.
     */
    private void callBillFetch() {
        mobileNo = editDthNo.getText().toString().trim();
        if (validateMobile()) {
            Intent intent = new Intent(AllRechargeActivity.this, DthTariffPlan.class);
            intent.putExtra("userid", mobile);
            intent.putExtra("password", Password);
            intent.putExtra("operatorCode", operatorCode);
            intent.putExtra("mobileNo", mobileNo);
            intent.putExtra("circleCode", circleName);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Accepts the number only if it is non-empty and PhoneNumberUtils.isGlobalPhoneNumber accepts
     * its format. Both failure paths set the same error on the input.
     */
    private boolean validateMobile() {
        //checking no is null or not
        if (!TextUtils.isEmpty(mobileNo)) {
            //checking entered number is valid or not
            if (PhoneNumberUtils.isGlobalPhoneNumber(mobileNo)) {
                return true;
            } else {
                editDthNo.setError("please enter DTH Number");
                return false;
            }
        } else{
            editDthNo.setError("please enter DTH Number");
            return false;
        }
    }

    /**
     * Only checks that the amount is non-empty. Its format and size are not checked here.
     */
    private boolean validateAmount() {
        //checking amount is empty or not
        if (!TextUtils.isEmpty(amount)) {
            return true;

        } else {
            editRechargeAmt.setError("Amount can't be blank");
            return false;
        }
    }



    /**
     * Loads the operators for the service named by sname. pdialog is the full-screen loader used
     * for this first load, while later requests use li_progressbar.
     */
    private void getOperator( ) {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "bbpsoperator");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceName", sname);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pdialog.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "bbpsoperator");
    }


    /*
     * get all the response based on request name
     * */
    @Override
    public void onResponseHandler(String response, String requestName) {
        // Both progress indicators are hidden for every reply, whichever of them the request had
        // shown.
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);

        switch (requestName) {


            // Only statuscode "TXN" together with data.Status "0" leads anywhere. A TXN reply with
            // any other Status leaves the screen unchanged, and a non-TXN reply shows its "status"
            // text as a toast.
            case "paybill":

                try {
                    // An empty body gets its own toast, because new JSONObject("") would throw and
                    // fall into the catch with nothing shown.
                    if (!response.equalsIgnoreCase("")) {

                        JSONObject object = new JSONObject(response);
                        if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                            JSONObject dataObject = object.getJSONObject("data");
                            String stsmsg = dataObject.getString("Status");

                            if (stsmsg.equalsIgnoreCase("0")) {
                                String strid = dataObject.getString("TransactionID");
                                // Builds the receipt address from the transaction ID. For example,
                                // a TransactionID of "123" gives main_domain +
                                // "/BillReceipt.aspx?TransID=123".
                                String url = AppController.main_domain +"/BillReceipt.aspx?TransID=" + strid;

                                Intent int1 = new Intent(AllRechargeActivity.this, WebViewActivity.class);
                                int1.putExtra("url", url);
                                int1.putExtra("tittle", sname + " " + "Recharge");
                                startActivity(int1);
                                // Finishing here takes this form off the back stack, so pressing
                                // back from the receipt does not return to the filled-in payment
                                // screen.
                                finish();

                            }

                        } else {
                            Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // A ResponseCode of "000" fills the customer card and pre-fills the amount with
            // dueamount. After that, the status alert is shown on every path, and pressing Ok on
            // it finishes the activity only when statuscode is ERR.
            case "elebill":
                try {
                    JSONObject object = new JSONObject(response);

                    // The card block has its own try, so a missing customer key (getString throws
                    // JSONException) is caught here and the status alert below still runs.
                    try {
                        String strresponse = object.getString("ResponseCode");
                        if (strresponse.equals("000")) {
                            cardCustomerDetail.setVisibility(View.VISIBLE);
                            linear_bac.setVisibility(View.GONE);
                            TextView montholyRecharge = findViewById(R.id.montholyRecharge);
                            TextView nextReghare = findViewById(R.id.nextReghare);
                            TextView status = findViewById(R.id.status);
                            TextView planName = findViewById(R.id.planName);
                            TextView balance = findViewById(R.id.balance);
                            TextView customerName = findViewById(R.id.customerName);
                            montholyRecharge.setText("Bill Date : " + object.getString("billdate"));
                            nextReghare.setText("Due Date : " + object.getString("duedate"));
                            status.setText("Bill Number : " + object.getString("billnumber"));
                            balance.setText("Balance : " + object.getString("dueamount"));
                            planName.setText("Billdate : " + object.getString("billdate"));
                            customerName.setText("Customer Name : " + object.getString("customername"));
                            // Pre-filling the amount with dueamount means a pay tap sends the full
                            // due amount unless the user edits it.
                            editRechargeAmt.setText(object.getString("dueamount"));



                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    try {
                        String status = object.getString("statuscode");
                        if (status.equals("ERR")) {

                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                            builder.setTitle("Alert");
                            builder.setMessage(object.getString("status"));
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    finish();
                                }
                            });

                            builder.show();
                        }
                        else
                        {

                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                            builder.setTitle("Alert");
                            builder.setMessage(object.getString("status"));
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            });

                            builder.show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }

                break;

            case "requiredfield":
                try {
                    // These are cleared here as well as in the spinner listener, so a repeated
                    // reply does not add a second set of definitions or inputs.
                    requiredlist.clear();
                    textInputEditTexts.clear();
                    // The inputs already in linearLayouteditText are not removed here; that
                    // happens only when an operator is chosen in the spinner.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Each array element is mapped by Gson into a DataBean, which supplies
                            // the label, minimum and maximum lengths, and the optional flag used
                            // by getValidate.
                            AllRechargerequiredfieldModelclass.DataBean dataBean = new Gson().fromJson(object.toString(), AllRechargerequiredfieldModelclass.DataBean.class);
                            requiredlist.add(dataBean);
                        }
                        if (requiredlist != null && requiredlist.size() > 0) {
                            for (AllRechargerequiredfieldModelclass.DataBean dataBean : requiredlist) {
                                editText = new EditText(this);
                                textInputEditTexts.add(editText);
                                editText.setHint(dataBean.getLabels());
                                setEditTextAttributes(editText);
                                editText.setAllCaps(true);
                                // Any field whose label contains "date of birth", in any letter
                                // case, is made non-focusable, so the keyboard never opens for it
                                // and its value can only be set by the date picker.
                                if(dataBean.getLabels().toLowerCase().contains("Date of Birth".toLowerCase())){
                                    // A final copy is captured so the click listener writes the
                                    // chosen date into this input, not into the editText field,
                                    // which later loop passes reassign.
                                    final EditText dateField = editText;
                                    editText.setEnabled(true);
                                    editText.setClickable(true);
                                    editText.setFocusable(false);
                                    editText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setDateTimeField(dateField);
                                        }
                                    });
                                }

                                // getFieldMaxLen is a nullable Integer. A null means the input
                                // gets no length cap, and otherwise a LengthFilter stops typing
                                // beyond that many characters.
                                if (dataBean.getFieldMaxLen()!=null){
                                    int  fieldMaxLen = dataBean.getFieldMaxLen();
                                    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(fieldMaxLen)});
                                }

                                if (linearLayouteditText != null) {
                                    linearLayouteditText.addView(editText);
                                }


                            }
                        }
                    } else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }

                break;
            case "bbpsoperator":
                // Both operator lists are emptied first, so a repeated reply replaces the spinner
                // contents instead of appending to them.
                operatorList.clear();
                    operatorlist.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                            // The placeholder is added only on a TXN reply. This is the offset
                            // that the spinner listener and both buttons undo with
                            // getSelectedItemPosition() - 1.
                            operatorlist.add("Select Operator");
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                AllRechargeOperatorList.DataBean dataBean = new Gson().fromJson(object.toString(), AllRechargeOperatorList.DataBean.class);
                                operatorList.add(dataBean);
                                operatorlist.add(dataBean.getName());
                            }
                            // A new adapter over operatorlist is set each time, which rebinds the
                            // spinner to the freshly loaded names.
                            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, operatorlist);
                            operator.setAdapter(adapter);
                        } else {
                            Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                break;

        }
    }

    /**
     * Opens a date picker that starts on today's date and writes the chosen date into the given
     * input as year-month-day, with month and day padded to two digits.
     */
    private void setDateTimeField(final EditText editText) {

        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            String s_mon, sday;
                            String s = dayOfMonth + "";
                            if (dayOfMonth < 10) {
                                s = "0" + s;
                            }
                            sday = s;
                            // monthOfYear counts from zero, so 1 is added. For example, 5 March
                            // 2001 arrives as dayOfMonth 5 and monthOfYear 2, and becomes
                            // "2001-03-05".
                            int mMonth = monthOfYear + 1;
                            s = mMonth + "";
                            if (mMonth < 10) {
                                s = "0" + s;
                            }
                            s_mon = s;

                            String date = year + "-" +  s_mon + "-" + sday;
                            editText.setText(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Makes each dynamic input full width, wrapping its height, with a 16 dp top margin and the
     * edt_text text style, and leaves it editable.
     */
    private void setEditTextAttributes(EditText editText) {
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        editParams.setMargins(0, convertDpToPixel(16), 0, 0);
        editText.setLayoutParams(editParams);
        editText.setLayoutParams(editParams);
        editText.setTextAppearance(this, R.style.edt_text);
        editText.setEnabled(true);
        editText.setFocusable(true);
    }

    /**
     * Converts dp to whole pixels by scaling with densityDpi / 160 and rounding. For example, at
     * densityDpi 480, 16 dp gives 16 * 3 = 48 px.
     */
    private int convertDpToPixel(float dp) {
        DisplayMetrics mets = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * (mets.densityDpi / 160f));
    }


    /**
     * Loads a page in the given WebView with JavaScript, zoom controls and a wide viewport. A
     * "Loading..." dialog stays up until the first page finishes.
     */
    private void startWebView(String url, WebView viewPage) {
        viewPage.getSettings().setJavaScriptEnabled(true);
        viewPage.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        viewPage.getSettings().setBuiltInZoomControls(true);
        viewPage.getSettings().setUseWideViewPort(true);
        viewPage.getSettings().setLoadWithOverviewMode(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        viewPage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each clicked link in the same view keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can run once per page or redirect, so the dialog is dismissed
                // only while it is still showing.
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView viewPage, int errorCode, String description, String failingUrl) {
                Toast.makeText(AllRechargeActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });
        viewPage.loadUrl(url);
    }


    /**
     * Any network failure hides both progress indicators and shows the same generic snackbar,
     * whichever request failed.
     */
    @Override
    public void onErrorHandler(VolleyError volleyError, String requestName) {
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported. Regaining the connection shows nothing.
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // Looks up the snackbar's own text view so its text can be shown in white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the DthTariffPlan launch in callBillFetch. The extra is read only
        // on RESULT_OK, because data is expected to carry the chosen amount only then.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String str = data.getStringExtra("Recharge Amount");
                editRechargeAmt.setText(str);
            }
        }
    }


}
