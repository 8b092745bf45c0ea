/*
 * Runs a withdrawal screen for the AEPS balance, with money going either to a wallet or to a saved
 * bank account by IMPS or NEFT. On start it asks the server for the user's bank accounts, and once
 * that answer arrives it asks for the payout surcharge. All requests go through execute with a
 * tag, and onResponseHandler uses the same tag strings to decide which answer it is handling. The
 * radio and spinner listeners store the transfer type, mode, bank ID and account number in fields,
 * and the submit handler reads those fields into the withdrawal request.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.BankDetails;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsWithdrawActivity extends BaseActivity2 {

    TextInputEditText input_amount, input_remark, account_holder_name, account_number, bank_name, branch, ifsc, input_balance;
    MaterialButton btn_cancel, submit;
    RelativeLayout layout, linear_sp;
    TextView endval, startval, type, s_amount;
    private PrefManager prefManager;
    private String mobile, Password, amount, remark;
    LinearLayout li_progressbar;
    /**
     * Shared by every request builder, and each builder replaces it just before calling execute,
     * so a request always carries the payload it built.
     */
    private HashMap<String, String> params;
    private JSONObject operatorParameter;
    private RadioGroup radioGroup, radioGroup1;
    private RadioButton radioButton, radioWallet;
    private RadioButton radioBank;
    /**
     * trsnferType is "Wallet" or "Bank", and transactionMode is "" for wallet or "IMPS" or "NEFT"
     * for bank. onResponseHandler reads trsnferType again to choose how to show the withdrawal
     * result.
     */
    private String trsnferType, transactionMode;
    MaterialSpinner sp_bank_name;
    private ProgressDialog progressDialog;
    /**
     * These two lists run in parallel, but bankNamelist holds a "Select Bank" placeholder at index
     * 0, so spinner index n matches dataBeans index n - 1.
     */
    ArrayList<BankDetails.DataBean> dataBeans = new ArrayList<>();
    ArrayList<String> bankNamelist = new ArrayList<>();
    /**
     * Both stay empty for wallet withdrawals and until a bank row is picked, and they are sent as
     * they are in the withdrawal request.
     */
    String bankid = "", Accountno = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view with findViewById.
        setContentView(R.layout.activity_aeps_withdraw);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Add a back button and you can control its icon and behaviour.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The stored mobile and password are the credentials put into every request, so they must
        // be loaded before getBankDetails runs.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        // li_progressbar must be found before getBankDetails, which makes it visible straight
        // away.
        li_progressbar = findViewById(R.id.li_progressbar);

        radioGroup = findViewById(R.id.radioGroup);
        radioGroup1 = findViewById(R.id.radioGroup1);

        sp_bank_name = findViewById(R.id.sp_bank_name);
        linear_sp = findViewById(R.id.linear_sp);
        radioWallet = findViewById(R.id.radioWallet);
        type = findViewById(R.id.type);
        startval = findViewById(R.id.startval);
        endval = findViewById(R.id.endval);
        s_amount = findViewById(R.id.s_amount);

        // Starts the request chain of bank list, then surcharge, while the rest of init keeps
        // wiring views; the answers arrive later in onResponseHandler.
        getBankDetails();

        //checked Radio Button--------------
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // Sets the starting transfer state from whichever button the layout has checked, because
        // the group listener below only fires on later changes. If that button's text is not
        // "Wallet", both fields stay unset here.
        radioButton = findViewById(selectedId);
        if (radioButton.getText().toString().equals("Wallet")) {
            trsnferType = "Wallet";
            transactionMode = "";
        }
        radioBank = findViewById(R.id.radioBank);

        input_balance = findViewById(R.id.input_balance);
        // Shows the rupee symbol string, a space, then the balance held in AppController, for
        // example "Rs 1500" if the balance is 1500.
        String balance = getResources().getString(R.string.Rs) + " " + AppController.aepsBalance;

        input_balance.setText(balance);
        input_amount = findViewById(R.id.input_amount);
        input_remark = findViewById(R.id.input_remark);
        btn_cancel = findViewById(R.id.btn_cancel);


        submit = findViewById(R.id.submit);
        // Reads the inputs only when tapped, so the request always uses the text present at that
        // moment.
        submit.setOnClickListener(v -> {
            amount = input_amount.getText().toString().trim();
            remark = input_remark.getText().toString().trim();

            // Because && stops at the first false, a blank amount shows only the amount error, and
            // the remark error appears on a later tap.
            if (validateAmount() && validateReference()) {
                try {
                    operatorParameter = new JSONObject();
                    // The payload is sent as a JSON string under one "Request" form key.
                    // MethodName selects the server operation, and the same string is used as the
                    // response tag.
                    operatorParameter.put("MethodName", "aepswithdrwalrequest");
                    operatorParameter.put("UserID", mobile);
                    operatorParameter.put("Password", Password);
                    operatorParameter.put("Remark", remark);
                    operatorParameter.put("BankID", bankid);
                    operatorParameter.put("Accountno", Accountno);
                    operatorParameter.put("AepsWithdrwalType", trsnferType);
                    operatorParameter.put("TransactionMode", transactionMode);
                    operatorParameter.put("Amount", amount + "");

                    params = new HashMap<>();
                    params.put("Request", operatorParameter.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The progress bar stays visible until onResponseHandler or onErrorHandler hides
                // it.
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.domain, params, "aepswithdrwalrequest");

            }
        });
        btn_cancel.setOnClickListener(v -> finish());

        sp_bank_name.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                // Reads the spinner's own selected index rather than the callback argument. Index
                // 0 is the placeholder, so picking index 2 reads dataBeans.get(1).
                int position = sp_bank_name.getSelectedIndex();
                if (position > 0) {
                    position = position - 1;
                    bankid = String.valueOf(dataBeans.get(position).getID());
                    Accountno = String.valueOf(dataBeans.get(position).getAccountNumber());

                    Toast.makeText(AepsWithdrawActivity.this, bankid + "  : " + Accountno, Toast.LENGTH_SHORT).show();
                } else {
                    // Picking the placeholder leaves bankid and Accountno as they were before.
                    Toast.makeText(AepsWithdrawActivity.this, "Select Operator", Toast.LENGTH_SHORT).show();
                }
            }

        });

        //Radio Group amount  choice------------------------

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {

                    // Clears the bank fields so that an account picked earlier is not sent with a
                    // wallet withdrawal.
                    case R.id.radioWallet:

                        radioGroup1.setVisibility(View.GONE);
                        linear_sp.setVisibility(View.GONE);
                        trsnferType = "Wallet";
                        transactionMode = "";

                        bankid = "";
                        Accountno = "";
                        break;
                    // Forces IMPS as the mode whenever Bank is chosen, whatever radioGroup1 shows,
                    // because radioGroup1's listener only fires when its own selection changes.
                    case R.id.radioBank:
                        radioGroup1.setVisibility(View.VISIBLE);
                        linear_sp.setVisibility(View.VISIBLE);
                        trsnferType = "Bank";
                        transactionMode = "IMPS";
                        break;

                }
            }
        });

        // Switches the bank transfer mode between IMPS and NEFT. Other IDs leave transactionMode
        // unchanged.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioimps:
                        transactionMode = "IMPS";
                        break;
                    case R.id.radioneft:
                        transactionMode = "NEFT";
                }
            }
        });
    }

    /**
     * Builds the credential-only payload for the bank list, and its response later triggers the
     * surcharge request.
     */
    private void getBankDetails() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getbankdetails");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getbankdetails");
    }

    /**
     * Checks only that the trimmed amount is not empty, so "0" or any non-empty text passes and
     * the server decides if it is valid.
     */
    private boolean validateAmount() {
        if (!TextUtils.isEmpty(amount)) {
            return true;
        } else {
            input_amount.setError("Amount can't be blank");
            return false;
        }
    }

    /**
     * Same non-empty check for the remark, which is required even though it is free text.
     */
    private boolean validateReference() {
        if (!TextUtils.isEmpty(remark)) {
            return true;
        } else {
            input_remark.setError("Remark can't be blank");
            return false;
        }
    }

    @Override
    public void onResponseHandler(String response, String tag) {


        // The progress bar is hidden for every tag, including a withdrawal whose result dialog
        // comes next.
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        switch (tag) {

            case "getbankdetails":
                try {
                    // Both lists are cleared first, so a repeated bank-list response replaces the
                    // entries instead of adding duplicates.
                    dataBeans.clear();
                    bankNamelist.clear();
                    JSONObject jsonObject = new JSONObject(response);

                    // The placeholder is added before the status check, but the spinner gets the
                    // list only on success, so a failed response leaves the spinner's items
                    // unchanged.
                    bankNamelist.add("Select Bank");
                    // A statuscode of "TXN", in any letter case, means success in all three
                    // responses. Otherwise the "status" text is shown as the message.
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Each array element is mapped with Gson onto BankDetails.DataBean,
                            // and its display row joins the name and account number, for example
                            // "SBI A/c- 1234".
                            BankDetails.DataBean bankDetails = new Gson().fromJson(jsonObject1.toString(), BankDetails.DataBean.class);
                            dataBeans.add(bankDetails);
                            bankNamelist.add(bankDetails.getName() + " A/c- " + bankDetails.getAccountNumber());

                        }
                        sp_bank_name.setItems(bankNamelist);
                    } else {
                        Toast.makeText(AepsWithdrawActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                    // Called whatever the bank-list status is, but it is skipped if parsing throws
                    // before it, and then the surcharge labels stay empty.
                    getsurchargeLidt();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "getpayoutsurcharge":
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Only the first surcharge entry is shown. An empty array throws, and the
                        // broad catch below only logs it.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        type.setText(jsonObject1.getString("type"));
                        s_amount.setText(jsonObject1.getString("amount"));
                        startval.setText(jsonObject1.getString("startval"));
                        endval.setText(jsonObject1.getString("endval"));
                    } else {
                        Toast.makeText(AepsWithdrawActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "aepswithdrwalrequest":
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {

                        // A wallet result is a plain message. The dialog ignores outside touches,
                        // and its Ok button closes the screen.
                        if (trsnferType.equalsIgnoreCase("Wallet")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage(jsonObject.getString("status"));
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    finish();
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                        } else {

                            // Bank transfer: the status field holds the receipt URL
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            View view = getLayoutInflater().inflate(R.layout.printealert, null);
                            builder.setTitle("Receipt");
                            builder.setView(view);
                            WebView webView = view.findViewById(R.id.webview);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebViewClient(new WebViewClient());


                            // WebView takes the initial scale as a percentage. Zero padding lets
                            // the receipt fill the dialog.
                            webView.setInitialScale(190);
                            webView.setPadding(0, 0, 0, 0);

                            try {
                                webView.loadUrl(jsonObject.getString("status"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The receipt dialog has no buttons and does not call finish, so the
                            // user stays on this screen after closing it.
                            builder.create().show();
                        }


                    } else {
                        // Failures are also shown in a dialog whose Ok closes the screen, so the
                        // user has to reopen it to try again.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(jsonObject.getString("status"));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                finish();
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Asks the server for the payout surcharge. It is reached only from the bank-list response, so
     * the two requests run one after the other.
     */
    private void getsurchargeLidt() {
        try {
            JSONObject object = new JSONObject();
            object.put("MethodName", "getpayoutsurcharge");
            object.put("UserID", mobile);
            object.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", object.toString());
            li_progressbar.setVisibility(View.VISIBLE);

            execute(Request.Method.POST, AppController.domain, params, "getpayoutsurcharge");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        // Only hides the progress bar and shows a general message. Fields such as bankid and the
        // transfer type keep their values, so the user can resubmit.
        li_progressbar.setVisibility(View.GONE);

        Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }


    /**
     * Loads a page with zoom controls and fitted to the view width. A progress dialog stays up
     * until the first page-finished callback dismisses it.
     */
    private void startWebView(String url, WebView webView) {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // The dialog is stored in a field so that the client callbacks below can dismiss it.
        progressDialog = new ProgressDialog(AepsWithdrawActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each link that is followed inside the same WebView instead of passing it
                // to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The isShowing check and the try stop later page loads from dismissing a dialog
                // that is already gone.
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Errors show only a toast, so the progress dialog may stay open if the page never
                // finishes.
                Toast.makeText(AepsWithdrawActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl(url);
    }


}
