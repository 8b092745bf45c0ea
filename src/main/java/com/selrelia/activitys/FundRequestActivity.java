/*
 * Lets the signed-in user ask for a wallet top-up by recording a payment they have made. On
 * creation it loads the stored mobile and password, shows AppController.walletBalance, and posts a
 * GetPaymentMode request whose reply fills the mode spinner behind a placeholder at index 0.
 * Tapping submit reads the form, checks amount, reference and mode, then shows a confirmation
 * dialog; confirming posts a PaymentRequest. Both requests share the operatorParameter and params
 * fields and are told apart by the tag passed to execute, which picks the branch in
 * onResponseHandler; a successful PaymentRequest closes the screen.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.selrelia.models.PaymentModeModel;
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

public class FundRequestActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener,
        DatePickerDialog.OnDateSetListener {

    MaterialButton submit_request;

    MaterialButton btn_cancel;
    MaterialSpinner spin_type;
    String refer;
    TextInputEditText input_balance;
    TextInputEditText input_reference;
    TextInputEditText input_remark;
    TextInputEditText input_date;
    RelativeLayout rl_spin_bank;

    TextInputEditText input_amount;

    TextView toolbar_balance;

    private String customerName;
    private PrefManager prefManager;


    private String promo;


    private String UserID, Password;
    /**
     * Snapshot of the form taken on each submit tap; the confirmation dialog and the
     * PaymentRequest body read these fields rather than the views, so they carry exactly what the
     * user confirmed.
     */
    String mode, remark, date, bal;
    String amount;

    private DatePickerDialog fromDatePickerDialog;
    AVLoadingIndicatorView pdType;



    private Toolbar toolbar;

    LinearLayout li_progressbar;

    private String mobile;

    /**
     * Spinner items in display order; the placeholder is added first in onResponseHandler, so a
     * spinner index maps straight to an entry here and index 0 means nothing chosen.
     */
    ArrayList<String> payment_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_request);

        initViews();
        btnCancel();

    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar_balance = findViewById(R.id.toolbar_balance);
        prefManager = new PrefManager(getApplicationContext());
        // The stored "mobile" and "password" values are sent as UserID and Password in every
        // request this screen makes.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        li_progressbar = findViewById(R.id.li_progressbar);
        spin_type = findViewById(R.id.spin_type);
        pdType = findViewById(R.id.pdType);
        input_reference = findViewById(R.id.input_reference);
        input_remark = findViewById(R.id.input_remark);
        input_date = findViewById(R.id.input_date);
        input_amount = findViewById(R.id.input_amount);

        input_balance = findViewById(R.id.input_balance);
        // Balance is read once when the screen opens and is not refreshed here.
        input_balance.setText(getResources().getString(R.string.Rs) + " " + AppController.walletBalance);
        submit_request = findViewById(R.id.submit_request);
        btn_cancel = findViewById(R.id.btn_cancel);



        // Starts the payment mode lookup straight away; pdType stays visible until
        // onResponseHandler or onErrorHandler hides it.
        getPaymentMode();

        setDateTimeField();


        submit_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are trimmed, so input made only of spaces counts as empty in
                // validateAmount and validateReference.
                refer = input_reference.getText().toString().trim();
                remark = input_remark.getText().toString().trim();
                date = input_date.getText().toString().trim();

                amount = input_amount.getText().toString().trim();
                bal = input_balance.getText().toString().trim();

                // Checks run in order amount, reference, mode, and each failure returns early, so
                // only the first problem is reported per tap.
                final int pos = spin_type.getSelectedIndex();

                if (!validateAmount()) {
                    Snackbar.make(findViewById(R.id.toolbar), "Enter Amount", Snackbar.LENGTH_LONG).show();
                    return;
                }

                if (!validateReference()) {
                    Snackbar.make(findViewById(R.id.toolbar), "Enter Reference No.", Snackbar.LENGTH_LONG).show();

                    return;
                }

                // index 0 is the "Select Payment Mode" placeholder
                if (pos == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Select Payment Mode", Snackbar.LENGTH_LONG).show();

                    return;
                }

                // The mode sent to the server is the display name from payment_list, not the
                // spinner index.
                mode = payment_list.get(pos);

                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FundRequestActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.fundrequestalert, null);
                dialogBuilder.setView(dialogView);



                final MaterialButton btn_no = dialogView.findViewById(R.id.btn_no);
                final MaterialButton btn_yes = dialogView.findViewById(R.id.btn_yes);

                final TextView alert_amount = dialogView.findViewById(R.id.alert_amount);
                final TextView alert_mobile_no = dialogView.findViewById(R.id.alert_mobile_no);
                final TextView alert_payment_mode = dialogView.findViewById(R.id.alert_payment_mode);
                final TextView alert_date = dialogView.findViewById(R.id.alert_date);

                final TextView alert_remark = dialogView.findViewById(R.id.alert_remark);

                alert_amount.setText(amount);
                // The dialog's mobile field shows the reference number.
                alert_mobile_no.setText(refer);
                alert_payment_mode.setText(mode);
                alert_date.setText(date);
                alert_remark.setText(remark);

                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // alertDialog is assigned just before show() below, so it is set by the
                        // time either dialog button can be tapped.
                        alertDialog.dismiss();
                    }
                });

                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        try {
                            // Reuses the shared request fields; the order of put calls does not
                            // matter, only the keys.
                            operatorParameter = new JSONObject();

                            operatorParameter.put("MethodName", "PaymentRequest");
                            operatorParameter.put("UserID", mobile);
                            operatorParameter.put("Password", Password);
                            operatorParameter.put("ReferanceNo", refer);
                            operatorParameter.put("PaymentDate", date);
                            operatorParameter.put("PaymentMode", mode);
                            operatorParameter.put("Remark", remark);
                            operatorParameter.put("Amount", amount);

                            params = new HashMap<>();


                            // The whole JSON object goes to the server as one "Request" form
                            // parameter.
                            params.put("Request", operatorParameter.toString());

                            li_progressbar.setVisibility(View.VISIBLE);
                            // The "PaymentRequest" tag must match the case in onResponseHandler,
                            // otherwise the reply is ignored.
                            execute(Request.Method.POST, AppController.domain, params,"PaymentRequest");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                alertDialog = dialogBuilder.create();
                alertDialog.show();

            }
        });

    }

    AlertDialog alertDialog;



    private void setDateTimeField() {
        input_date.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();

        // The picker is built once, opened on today's date; onClick only shows this same instance
        // again.
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    public static final String DATEPICKER_TAG = "datepicker";

    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    /**
     * Builds a GetPaymentMode request carrying just the credentials and posts it tagged
     * "GetPaymentMode".
     */
    private void getPaymentMode()
    {

        try {
            operatorParameter = new JSONObject();

            operatorParameter.put("MethodName", "GetPaymentMode");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();

            params.put("Request", operatorParameter.toString());

            pdType.show();
            execute(Request.Method.POST, AppController.domain, params,"GetPaymentMode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
     * Reads the amount field captured by the submit handler, so it must run after that snapshot;
     * on failure it also marks the input with an error.
     */
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(amount)) {
            return true;
        }
        input_amount.setError("Amount can't be blank");
        return false;
    }

    /**
     * Same rule as validateAmount, applied to the reference number captured on submit.
     */
    private boolean validateReference() {
        if (!TextUtils.isEmpty(refer)) {
            return true;
        }

        input_reference.setError("Reference can't be blank");
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();


        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        // Only calls the handler when offline, so resuming with a connection shows nothing.
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    /**
     * Hides both loading indicators first whatever the reply, then parses it according to the tag
     * given to execute.
     */
    @Override
    public void onResponseHandler(String response, String method) {
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        pdType.hide();
        switch (method)
        {
            case "GetPaymentMode":

                try {
                    JSONObject obj = new JSONObject(response);
                    // A statuscode of "TXN", in any case, means success; any other code shows the
                    // server's status text instead.
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {

                        // Placeholder goes in before the server's modes so that index 0 stays
                        // reserved for it.
                        payment_list.add("Select Payment Mode");



                        JSONArray arr = obj.getJSONArray("data");

                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject ob = arr.getJSONObject(i);

                            // Each array element is mapped with Gson onto
                            // PaymentModeModel.DataBean, and only its NAME value is added to the
                            // list.
                            PaymentModeModel.DataBean paymentModel = new Gson().fromJson(String.valueOf(ob), PaymentModeModel.DataBean.class);

                            payment_list.add(paymentModel.getNAME());

                        }



                        spin_type.setItems(payment_list);



                    }
                    else
                    {
                        Toast.makeText(FundRequestActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    // A reply that cannot be parsed is only logged, leaving the spinner without
                    // items.
                    e.printStackTrace();
                }

                break;
            case "PaymentRequest":

                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(FundRequestActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();

                        // Closes the screen only after a successful request; a failed one keeps
                        // the form for another try.
                        finish();


                    }
                    else
                    {
                        Toast.makeText(FundRequestActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FundRequestActivity.this, "Unable to read server response", Toast.LENGTH_LONG).show();
                }

        }


    }

    /**
     * Hides both indicators whichever request failed, since one handler serves both tags.
     */
    @Override
    public void onErrorHandler(VolleyError error, String method) {
        li_progressbar.setVisibility(View.GONE);
        pdType.hide();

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

    @Override
    public void onClick(View view) {
        if(view == input_date) {
            // The allowed year span is applied each time just before the picker is shown.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker's month is zero-based, hence the +1, and parts are not zero-padded: year Y,
        // monthOfYear 0, dayOfMonth 5 gives "Y-1-5".
        String date = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);

        // Only the picker created in setDateTimeField writes to the date field.
        if(view == fromDatePickerDialog){
            input_date.setText(date);
        }

    }


}
