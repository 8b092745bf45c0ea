/*
 * Collects a user's bank account details and registers them with the backend, but only after an
 * OTP check. On start it loads the bank list into a searchable spinner, with a placeholder at
 * position 0. Typing an 11-character IFSC triggers a lookup that fills the address, bank and
 * branch labels. Submit validates the four text fields and the spinner, then requests an OTP and
 * shows a PIN dialog. A matching PIN sends AddBankDetails with the stored mobile, password and
 * selected bankId. Every request goes through execute with a method tag, and onResponseHandler
 * switches on tags matching those passed to execute here.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AddBankList;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the connectivity listener so a snackbar can be shown when the device loses its
 * connection.
 */
public class AddbankActivity  extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    Button btn_submit;
    TextInputEditText account_number,ifsc,account_holder_name,branch;
    TextView tv_address,tv_bank,tv_branch;
    /**
     * mobile and Password come from PrefManager in init; mobile is sent as both UserID and
     * MobileNo in the backend requests.
     */
    private String requestURL, Password, tokanId, mobile, ipAddress, imeiNo, promo,customerName,UserID;
    /**
     * Shared request body: each POST builder replaces it just before calling execute, and the IFSC
     * GET passes whatever the last builder left here.
     */
    private HashMap<String, String> params;
    private JSONArray arr;
    private JSONObject obj;
    private PrefManager prefManager;
    private JSONObject operatorParameter;
    ArrayAdapter<String> adapter;
    JSONObject jsonObject;

    private JSONObject promoParams;
    private JSONObject rechargeParameter;
    private AlertDialog alertDialog;
    SearchableSpinner tv_bank_name;
    int id;
    /**
     * Set by the spinner listener to the chosen bank's ID, or to an empty string for the
     * placeholder; read only by getsubmit.
     */
    String bankId;
    /**
     * Snapshot of the form taken when submit is clicked and reused by getsubmit after the OTP is
     * confirmed, so edits made after clicking submit do not reach the AddBankDetails request.
     */
    String in_ifsc,in_branch,in_holder_name,in_account_number;
    LinearLayout li_progressbar;
    String type="";
    /**
     * Kept in step with operatorlist: spinner entry n (n > 0) corresponds to bankList entry n - 1,
     * because operatorlist starts with the "Select Bank" placeholder.
     */
    public ArrayList<AddBankList.DataBean> bankList = new ArrayList<>();
    public ArrayList<String> operatorlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbank);

        init();
    }


    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Relies on setSupportActionBar having run above; before that getSupportActionBar would
        // return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        li_progressbar = findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(getApplicationContext());
        // Credentials are read once here from the map keys "mobile" and "password" and reused for
        // every request on this screen.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        account_number = findViewById(R.id.account_number);
        ifsc = findViewById(R.id.ifsc);
        tv_address = findViewById(R.id.tv_address);
        tv_bank = findViewById(R.id.tv_bank);
        tv_branch = findViewById(R.id.tv_branch);

        ifsc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An IFSC code has 11 characters; look it up once complete
                if (s.length()==11) {
                    // Hidden again when onResponseHandler or onErrorHandler runs for this request.
                    li_progressbar.setVisibility(View.VISIBLE);
                    // The length check counts untrimmed text, but the URL uses trimmed text; for
                    // example "ABCD0123456" becomes the URL path, and any remaining space is
                    // encoded as %20 below.
                    String url = "https://ifsc.razorpay.com/"+ifsc.getText().toString().trim();
                    url = url.replace(" ", "%20");
                    // Tagged "findifsc" so the response fills the address, bank and branch labels
                    // instead of touching the form.
                    execute(Request.Method.GET, url, params, "findifsc");

                }
            }
        });
        account_holder_name = findViewById(R.id.account_holder_name);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        branch = findViewById(R.id.branch);

        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                in_account_number = account_number.getText().toString().trim();
                in_ifsc = ifsc.getText().toString().trim();
                in_holder_name = account_holder_name.getText().toString().trim();
                in_branch = branch.getText().toString().trim();
                // Short-circuit order (account, IFSC, holder, branch) means only the first blank
                // field gets its error shown per click.
                if (!validateAccount() || !validateIfsc() || !validateHolderName() || !validateBranch()) {
                    return;
                } else {
                    // Checks the spinner position, not bankId, so the placeholder at position 0
                    // blocks submission.
                    if (tv_bank_name.getSelectedItemPosition() != 0 ) {
                        rechargeParameter = new JSONObject();
                        try {
                            // The OTP request carries only the method name and mobile number, not
                            // the password.
                            rechargeParameter.put("MethodName", "sendotp");
                            rechargeParameter.put("MobileNo", mobile);
                            params = new HashMap<String, String>();
                            params.put("Request", rechargeParameter.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        li_progressbar.setVisibility(View.VISIBLE);
                        // The bank details themselves are not sent here; getsubmit sends them only
                        // after the PIN in the OTP dialog matches.
                        execute(Request.Method.POST, AppController.domain, params, "sendotp");

                    } else {
                        Toast.makeText(AddbankActivity.this, "Select Bank", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Called last so the spinner and progress views are already bound when the bank list
        // response arrives.
        getBankDetails();

    }

    /**
     * Each validator reads a field snapshot trimmed at click time, so whitespace-only input counts
     * as blank. On failure it sets an inline error on the matching view and returns false.
     */
    private boolean validateBranch() {
        if (TextUtils.isEmpty(in_branch)) {
            branch.setError("branch can't be blank");
            return false;
        } else
            return true;
    }
    private boolean validateHolderName() {
        if (TextUtils.isEmpty(in_holder_name)) {
            account_holder_name.setError("Holder Name can't be blank");
            return false;
        } else
            return true;

    }
    private boolean validateIfsc() {
        if (TextUtils.isEmpty(in_ifsc)) {
            ifsc.setError("Ifsc can't be blank");
            return false;
        } else
            return true;
    }

    private boolean validateAccount() {
        if (TextUtils.isEmpty(in_account_number)) {
            account_number.setError("Account can't be blank");
            return false;
        } else
            return true;

    }

    /**
     * Builds a getbanklist request with the stored credentials and shows progress until the
     * response or error handler hides it.
     */
    private void getBankDetails() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getbanklist");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getbanklist");
    }

        /**
         * Hides the progress bar first for every response, then dispatches on the tag given to
         * execute.
         */
        @Override
        public void onResponseHandler(String result, String methodName) {

            Log.d("Response String", methodName);
            li_progressbar.setVisibility(View.GONE);
            switch (methodName) {
                case "getbanklist":
                    bankList.clear();
                    try {
                        // Clears a shared list on AppController in addition to this screen's own
                        // bankList.
                        AppController.dmtLoginArrayList.clear();
                        JSONObject obj = new JSONObject(result);
                        if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                            // Placeholder goes in before the server entries so that position 0
                            // never maps to a bank.
                            operatorlist.add("Select Bank");
                            JSONArray jsonArray = obj.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Gson gson = new Gson();
                                // Gson maps each element of "data" into a DataBean; its name feeds
                                // the spinner, and its ID is looked up later on selection.
                                AddBankList.DataBean dataModel = gson.fromJson(jsonObject.toString(), AddBankList.DataBean.class);
                                bankList.add(dataModel);
                                operatorlist.add(dataModel.getName());
                            }
                        } else {
                            // On a non-TXN status the message is toasted, but the adapter below is
                            // still built from the current operatorlist.
                            Toast.makeText(AddbankActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                        // Built after both branches so the spinner always receives an adapter,
                        // even when the server returned no banks.
                        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, operatorlist);
                        tv_bank_name.setAdapter(adapter);
                        tv_bank_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 is the "Select Bank" placeholder
                                int no = (int) tv_bank_name.getSelectedItemId();
                                if (no > 0) {
                                    bankId = String.valueOf(bankList.get(no - 1).getID());
                                } else {
                                    bankId = "";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case "findifsc":
                    try {
                        JSONObject obj = new JSONObject(result);

                        // Uses the keys ADDRESS, BANK and BRANCH; if one is missing, getString
                        // throws, and that label and any later ones keep their old text.
                        tv_address.setText(obj.getString("ADDRESS"));
                        tv_bank.setText(obj.getString("BANK"));
                        tv_branch.setText(obj.getString("BRANCH"));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "AddBankDetails":
                    try {
                        JSONObject obj = new JSONObject(result);
                        // Both outcomes show the server's status text in the same dialog, whose OK
                        // button finishes the screen either way.
                        if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                            getdilogue(obj.getString("status"));
                        } else {
                            getdilogue(obj.getString("status"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "sendotp":
                    try {
                        // An empty body toasts "No Response" instead of attempting to parse JSON.
                        if (!result.equalsIgnoreCase("")) {
                            JSONObject obj = new JSONObject(result);
                            if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                                JSONObject obj1 = obj.getJSONObject("data");
                                // The OTP from the response is held in this local variable and
                                // captured by the submit listener for comparison.
                                String otp = obj1.getString("OTP");

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                                LayoutInflater inflater = this.getLayoutInflater();
                                View dialogView = inflater.inflate(R.layout.sigun_up_otp, null);
                                dialogBuilder.setView(dialogView);

                                EditText alertMobile = dialogView.findViewById(R.id.alert_mobile);
                                TextInputEditText alert_pin = dialogView.findViewById(R.id.alert_pin);
                                Button btn_submit = dialogView.findViewById(R.id.btn_send);
                                Button btn_cancel = dialogView.findViewById(R.id.cancel);
                                btn_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Cancel closes the whole activity, not only the dialog.
                                        finish();
                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String entered_pin = alert_pin.getText().toString().trim();
                                        // Exact string comparison after trimming the entered PIN;
                                        // on a match the dialog closes and the bank details are
                                        // sent.
                                        if (otp.equals(entered_pin)) {
                                            Toast.makeText(AddbankActivity.this, "Pin successfully submit", Toast.LENGTH_SHORT).show();
                                            // Refers to the field assigned at creation below,
                                            // which runs before the button can be clicked.
                                            alertDialog.dismiss();
                                            getsubmit();

                                        } else {
                                            Toast.makeText(AddbankActivity.this, "Your Pin is incorrect", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                alertDialog = dialogBuilder.create();
                                // Only outside touches are ignored; the dialog stays up until one
                                // of its buttons acts or it is otherwise dismissed.
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.show();
                            } else {
                                Toast.makeText(AddbankActivity.this, "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddbankActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    /**
     * Shows a server message whose OK button returns result code 2, with extra MESSAGE set to "add
     * ", to the caller and closes this screen.
     */
    private void getdilogue(String message){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(message);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", "add ");
                setResult(2, intent);
                finish();
            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.setCanceledOnTouchOutside(false);
        alert11.show();
    }
        /**
         * Sends the snapshot taken at submit time together with the bankId chosen in the spinner,
         * tagged "AddBankDetails" so the result dialog follows.
         */
        private void getsubmit() {
            try {
                operatorParameter = new JSONObject();
                operatorParameter.put("MethodName", "AddBankDetails");
                operatorParameter.put("UserID", mobile);
                operatorParameter.put("Password", Password);
                operatorParameter.put("BankID", bankId);
                operatorParameter.put("IfscCode", in_ifsc);
                operatorParameter.put("AccountNo", in_account_number);
                operatorParameter.put("AccountHolderName", in_holder_name);
                operatorParameter.put("BranchName", in_branch);

                params = new HashMap<String, String>();
                params.put("Request", operatorParameter.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "AddBankDetails");
        }
        /**
         * Same handling for every tag: progress is hidden and a generic snackbar is shown, with no
         * retry of the failed request.
         */
        @Override
        public void onErrorHandler(VolleyError error, String methodName) {
            li_progressbar.setVisibility(View.GONE);
            Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
        }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported; regaining it shows nothing.
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // Looks up the snackbar's own message view so its text can be recoloured white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
