/*
 * Runs one AEPS transaction screen; subclasses change only txnType, title and hasAmount. onCreate
 * lays out the screen and bindview wires the spinner and submit button. Submit reads the fields,
 * validates them in order and then calls gettransaction, which captures a fingerprint and posts
 * the request. The answer comes back through onResponseHandler or onErrorHandler. Domain,
 * credentials, device, balance and bank names are all read from the static AppController fields
 * filled earlier by the dashboard.
 */
package com.cyrotec.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.R;
import com.cyrotec.device.FingerprintDevice;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.ReciptWithrowActivity;
import com.selrelia.utilis.Verhoeff;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AEPS cash withdrawal. The customer's Aadhaar number, mobile, bank and amount go out with a
 * fingerprint capture from the selected device as "aepstransaction", TxnType "CW"; a successful
 * answer opens the withdrawal receipt. BalanceInquiryActivity, MiniActivity and AadharActivity
 * are this screen with another transaction type.
 */
public class CashWithdrawActivity extends BaseActivity2 {
    TextInputEditText input_aadhar, mobilenumber, amount;
    MaterialSpinner sp_bank_name;
    Button btn_submit;
    TextView tv_balance, toolbar_title;
    private ImageView back_arrow;
    AppController appController;
    ProgressDialog pd;
    /**
     * Spinner labels: index 0 is the placeholder, then AppController.banknamelist in order.
     */
    ArrayList<String> qa = new ArrayList<>();
    /**
     * Empty means no bank chosen.
     */
    String bank_name = "";
    /**
     * Trimmed field values taken on each submit; in_amount is "0" on screens without an amount.
     */
    String in_aadhar, in_mobilenumber, in_amount;

    /**
     * The transaction type sent as TxnType.
     */
    protected String txnType() {
        return "CW";
    }

    protected String title() {
        return "Cash Withdraw";
    }

    /**
     * Whether the screen asks for an amount; without one "0" is sent.
     */
    protected boolean hasAmount() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdraw);
        bindview();
    }

    private void bindview() {
        // The instance is passed to execute but holds nothing; the shared values are the class's
        // statics.
        appController = new AppController(this);
        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        input_aadhar = findViewById(R.id.input_aadhar);
        mobilenumber = findViewById(R.id.mobilenumber);
        amount = findViewById(R.id.amount);
        sp_bank_name = findViewById(R.id.sp_bank_name);
        btn_submit = findViewById(R.id.btn_submit);
        back_arrow = findViewById(R.id.back_arrow);
        toolbar_title = findViewById(R.id.toolbar_title);
        tv_balance = findViewById(R.id.tv_balance);
        toolbar_title.setText(title());
        // Shows the balance string last stored in AppController; it is not refreshed on this
        // screen.
        tv_balance.setText(AppController.balance);
        // GONE rather than INVISIBLE, so the hidden amount field takes no space in the layout.
        amount.setVisibility(hasAmount() ? View.VISIBLE : View.GONE);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        qa.add("Select Bank");
        // Labels are added once per bindview, after the placeholder, so spinner position n maps to
        // banknamelist index n - 1.
        qa.addAll(AppController.banknamelist);
        sp_bank_name.setItems(qa);
        sp_bank_name.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // For example, position 2 stores the second bank name; position 0, the
                // placeholder, clears the choice so validateBank fails.
                bank_name = position > 0 ? qa.get(position) : "";
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in_aadhar = input_aadhar.getText().toString().trim();
                in_mobilenumber = mobilenumber.getText().toString().trim();
                // On screens without an amount the literal "0" is used, which always passes
                // validateAmount.
                in_amount = hasAmount() ? amount.getText().toString().trim() : "0";
                // The chain stops at the first failing check, which reports on its own field.
                if (!validateAadhar()) {
                } else if (!validateMobile()) {
                } else if (!validateBank()) {
                } else if (!validateAmount()) {
                } else {
                    gettransaction();
                }
            }
        });
    }

    private boolean validateAadhar() {
        // Needs exactly 12 characters and a valid Verhoeff check digit; the length test runs
        // first.
        if (in_aadhar.length() == 12 && Verhoeff.validateVerhoeff(in_aadhar)) {
            return true;
        }
        input_aadhar.setError("Enter a valid Aadhaar number");
        return false;
    }

    private boolean validateMobile() {
        // Only the length is checked here: any 10 characters pass.
        if (in_mobilenumber.length() == 10) {
            return true;
        }
        mobilenumber.setError("Enter a valid Mobile No.");
        return false;
    }

    private boolean validateBank() {
        if (!bank_name.equals("")) {
            return true;
        }
        Toast.makeText(this, "please Select Bank", Toast.LENGTH_SHORT).show();
        return false;
    }

    private boolean validateAmount() {
        // Only emptiness is rejected; the amount's format and value are left to the backend.
        if (!TextUtils.isEmpty(in_amount)) {
            return true;
        }
        amount.setError("Amount can't be blank");
        return false;
    }

    /**
     * Takes the customer's finger on the selected device, then sends the transaction with the
     * capture as PidData.
     */
    private void gettransaction() {
        // The capture uses the device name stored in AppController and the Aadhaar number just
        // validated.
        FingerprintDevice.Capture capture = FingerprintDevice.capture(AppController.device, in_aadhar);
        // A non-zero error code stops here with the device's message, before the progress dialog
        // is shown or any request is sent.
        if (capture.errCode != 0) {
            Toast.makeText(this, "" + capture.errInfo, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            JSONObject operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "aepstransaction");
            operatorParameter.put("UserID", AppController.username);
            operatorParameter.put("Password", AppController.password);
            operatorParameter.put("macaddess", AppController.macaddess);
            operatorParameter.put("TxnType", txnType());
            operatorParameter.put("AadharNo", in_aadhar);
            operatorParameter.put("MobileNo", in_mobilenumber);
            operatorParameter.put("BankName", bank_name);
            operatorParameter.put("Amount", in_amount);
            operatorParameter.put("Device", AppController.device);
            operatorParameter.put("PidData", capture.pidData);
            // The whole request goes as one JSON string under the single form field Request.
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before the call and dismissed in both the response and the error handler.
        pd.show();
        execute(Request.Method.POST, AppController.domain, params, "aepstransaction", appController);
    }

    @Override
    public void onResponseHandler(String response, String methods) {
        Log.d("Response String", response);
        pd.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a statuscode of TXN, in any letter case, counts as success; any other code
            // shows the status text and keeps the screen open.
            if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                // The receipt shows the first data entry; it replaces this screen.
                JSONObject data = jsonObject.getJSONArray("data").getJSONObject(0);
                Intent i = new Intent(this, ReciptWithrowActivity.class);
                // The reference number is sent twice, as the acknowledgement number and as the
                // transaction id.
                i.putExtra("ackno", data.getString("referenceno"));
                i.putExtra("balanceamount", data.getString("balance"));
                i.putExtra("amount", data.getString("Amount"));
                i.putExtra("bankrrn", data.getString("bankrrn"));
                i.putExtra("mobileno", data.getString("mobilenumber"));
                i.putExtra("msg", data.getString("message"));
                i.putExtra("bCCode", data.getString("MemberID"));
                i.putExtra("bCName", data.getString("Member Name"));
                i.putExtra("transactionID", data.getString("referenceno"));
                i.putExtra("bname", data.getString("BankName"));
                // Every receipt started from here is marked successful, since only the success
                // branch reaches this point.
                i.putExtra("status", "true");
                i.putExtra("statusmessage", data.getString("Status"));
                i.putExtra("transDate", data.getString("AddDate"));
                i.putExtra("aadhar", data.getString("adhaarnumber"));
                startActivity(i);
                finish();
            } else {
                Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Covers both unparsable text and a success answer missing one of the receipt fields,
            // since any getString on an absent key throws.
            Toast.makeText(this, "The transaction response could not be read; please check the transaction status", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorHandler(VolleyError volleyError, String methods) {
        pd.dismiss();
        // A network or server failure gets a generic message; the screen stays open and the fields
        // keep their values for another try.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
