/*
 * Runs a money-transfer home screen: it shows a tabbed pager of fragments, loads the bank list on
 * startup, and offers a floating-button dialog for verifying a bank account and adding a
 * beneficiary. Every server call builds a JSON object, sends it as the single "Request" form
 * parameter through the inherited execute method, and tags it with a method name.
 * onResponseHandler and onErrorHandler use that tag to decide how to read the reply. The bank list
 * fills bankList and operatorlist, and the dialog's bank spinner reads from them. After a
 * successful add, or after customer details load, one registered refresh listener is told to
 * update.
 */
package com.selrelia.newdmt;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AddBankList;
import com.selrelia.models.VerifiyModel;
import com.selrelia.newdmt.adapters.NewDmtpagerAdapter;
import com.selrelia.newdmt.models.DMTLoginModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * init runs first in onCreate because it reads the stored credentials and finds the progress bar,
 * and every later request needs both.
 */
public class NewHomeActivity extends BaseActivity2{
    private Toolbar toolbar;
    private PrefManager prefManager;
    private String Password,mobile;
    LinearLayout li_progressbar;
    Button btn_add;
    /**
     * getBankDetails fills this field and operatorParameter; the dialog and customer-detail
     * requests build their own local maps instead.
     */
    private HashMap<String, String> params;
    private JSONObject operatorParameter;
    EditText alert_name,alert_ifsc,alert_mobile,alert_accountNo;
    TextInputEditText alert_otp;
    SearchableSpinner tv_bank_name;
    MaterialSpinner spinner;
    private ArrayList<String> accounttype = new ArrayList<String>();
    NewDmtpagerAdapter dmtpagerAdapter;
    Button cancel,verify;
    TabLayout tabs;
    ViewPager viewPager;
    FloatingActionButton fab;
    /**
     * Holds the beneficiary dialog that was shown most recently, so the cancel and add handlers
     * can close it.
     */
    private AlertDialog alertDialog;
    String bankId,ifsc;


    /**
     * The response handler calls this callback so a hosted page can redraw from the shared
     * beneficiary data.
     */
    public interface NewFragmentRefreshListener {
        void onRefresh();
    }

    /**
     * Only one listener is kept, so each call to the setter replaces the previous one; while it is
     * null, refreshes are skipped.
     */
    private NewFragmentRefreshListener fragmentRefreshListener;

    public NewFragmentRefreshListener geNewtFragmentRefreshListener() {
        return fragmentRefreshListener;
    }

    public void setNewFragmentRefreshListener(NewFragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);
        // init also sends the bank-list request, so the spinner data may still be loading when the
        // pager and button are set up below.
        init();

        viewPager=findViewById(R.id.view_pager);
        tabs=findViewById(R.id.tabs);
        fab=findViewById(R.id.fab);
        // Each tap inflates a new dialog view and rebinds every dialog field to it, so the fields
        // always point at the dialog on screen.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NewHomeActivity.this);
                View dialogView = getLayoutInflater().inflate(R.layout.newaddbenealert, null);
                builder.setView(dialogView);

                btn_add = dialogView.findViewById(R.id.btn_add);
                verify = dialogView.findViewById(R.id.verify);
                cancel=dialogView.findViewById(R.id.cancel);
                alert_accountNo=dialogView.findViewById(R.id.alert_accountNo);
                alert_ifsc=dialogView.findViewById(R.id.alert_ifsc);
                alert_mobile=dialogView.findViewById(R.id.alert_mobile);
                alert_name=dialogView.findViewById(R.id.alert_name);
                tv_bank_name=dialogView.findViewById(R.id.tv_bank_name);

                // Shares operatorlist directly, so the spinner shows whatever the bank-list
                // response has added by the time the dialog opens.
                adapter = new ArrayAdapter<String>(NewHomeActivity.this, android.R.layout.simple_list_item_1,operatorlist);
                tv_bank_name.setAdapter(adapter);

                tv_bank_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                        // The first entry is the "Select Bank" placeholder, so bank entries are offset by one
                        pos = (int) tv_bank_name.getSelectedItemId();
                        // The selected id is used as a position; with an ArrayAdapter an item's id
                        // is its position. For example, position 3 maps to bankList index 2 and
                        // fills in that bank's IFSC. Position 0, the placeholder, clears the IFSC
                        // field.
                        if (pos > 0){
                            ifsc = String.valueOf(bankList.get(pos -1).getIFSC());
                            alert_ifsc.setText(ifsc);
                        }else {
                            ifsc = "";
                            alert_ifsc.setText("");
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                // Verification needs the account number, IFSC and mobile; the name is not needed
                // because a successful reply fills it in.
                verify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String alertAccountNo = alert_accountNo.getText().toString().trim();
                        String alertIfsc = alert_ifsc.getText().toString().trim();
                        String alertMobile = alert_mobile.getText().toString().trim();

                        // Values are trimmed first, so input that is only spaces counts as empty
                        // and shows the toast without sending anything.
                        if (!alertAccountNo.isEmpty() && !alertIfsc.isEmpty()&& !alertMobile.isEmpty()){
                            try {
                                JSONObject json = new JSONObject();
                                json.put("MethodName", "verifyaccountspecial");
                                json.put("UserID", mobile);
                                json.put("Password",Password);
                                json.put("CustomerMobileNo", AppController.NewDmtMobileNo);
                                json.put("MobileNo",alertMobile);
                                json.put("beneficiaryAccount",alertAccountNo);
                                json.put("beneficiaryIFSC",alertIfsc);

                                HashMap<String, String> params = new HashMap<>();
                                params.put("Request", json.toString());
                                li_progressbar.setVisibility(View.VISIBLE);
                                // The dialog stays open after this call so the name field can
                                // receive the verified name when the reply arrives.
                                execute(Request.Method.POST, AppController.dmtUrl, params, "verifyaccountspecial");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            Toast.makeText(NewHomeActivity.this, "All Field Required", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                btn_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String alertAccountNo = alert_accountNo.getText().toString().trim();
                        String alertIfsc = alert_ifsc.getText().toString().trim();
                        String alertMobile = alert_mobile.getText().toString().trim();
                        String alertName = alert_name.getText().toString().trim();


                  // Adding needs all four fields, the name included, whether it was typed or
                  // filled in by verification.
                  if (!alertName.isEmpty() && !alertAccountNo.isEmpty() && !alertIfsc.isEmpty()&& !alertMobile.isEmpty()){

                      try {
                          JSONObject json = new JSONObject();
                          json.put("MethodName", "addbeneficiaryspecial");
                          json.put("UserID", mobile);
                          json.put("Password",Password);
                          json.put("senderMobileNo", AppController.NewDmtMobileNo);
                          json.put("MobileNo",alertMobile);
                          json.put("AccountNo",alertAccountNo);
                          json.put("Name",alertName);
                          json.put("IFSC",alertIfsc);

                          HashMap<String, String> params = new HashMap<>();
                          params.put("Request", json.toString());
                          li_progressbar.setVisibility(View.VISIBLE);
                          execute(Request.Method.POST, AppController.dmtUrl, params, "addbeneficiaryspecial");
                      } catch (JSONException e) {
                          e.printStackTrace();
                      }
                      // The dialog closes right after the request is queued; the result only
                      // appears later as a toast and a page refresh from the response handler.
                      alertDialog.dismiss();

                  }else {
                      Toast.makeText(NewHomeActivity.this, "All Field Required", Toast.LENGTH_SHORT).show();
                  }
                    }
                });

                // The dialog is created only after every listener is attached, and alertDialog is
                // assigned here, so the cancel handler always has a dialog to close.
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
                // The tabs get their titles and pages from the pager adapter, so
                // setupWithViewPager has to come after setAdapter.
                dmtpagerAdapter=new NewDmtpagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(dmtpagerAdapter);
                tabs.setupWithViewPager(viewPager);

    }

    /**
     * Entry i here matches entry i + 1 in operatorlist, because operatorlist starts with the
     * "Select Bank" placeholder.
     */
    public ArrayList<AddBankList.DataBean> bankList = new ArrayList<>();
    /**
     * Holds the bank names shown in the dialog spinner; the bank-list response appends to it.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    ArrayAdapter<String> adapter;

    /**
     * If building the JSON fails, params keeps its earlier value (null on the first call), yet the
     * request is still sent.
     */
    private void  getBankDetails(){
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getbanklist");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // Unlike the other requests, this one goes to AppController.domain rather than
        // AppController.dmtUrl.
        execute(Request.Method.POST, AppController.domain, params, "getbanklist");

    }



    /**
     * Set by the first back press and cleared 2000 ms later by a delayed task, which gives the
     * window for the second press.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // If no second press comes within 2000 ms, the flag resets and the next back press just
        // shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    /**
     * Sets up the toolbar, loads the stored credentials, finds the progress bar, and then starts
     * the bank-list request, in that order.
     */
    private void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation arrow closes the activity straight away, without the two-press
        // check that onBackPressed uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        prefManager = new PrefManager(this);
        // The stored "password" and "mobile" values become the UserID and Password sent in every
        // request from this screen.
        HashMap<String, String> userDetails = prefManager.getUserDetails();
        Password = userDetails.get("password");
        mobile = userDetails.get("mobile");
        li_progressbar = findViewById(R.id.li_progressbar);

        getBankDetails();


    }

    private ArrayList<VerifiyModel.DataBean> verifyModelList = new ArrayList<>();

    /**
     * Picks the branch by the tag given to execute. Two reply formats appear: one uses statuscode
     * "TXN" with a status text, the other uses responseCode "0" with data.msg or responseMessage.
     */
    @Override
    public void onResponseHandler(String res, String methodName) {
        // The progress bar is hidden before any branch runs, so it clears even when parsing fails
        // or no tag matches.
        li_progressbar.setVisibility(View.GONE);
        Log.d("Login response",res);
        // A "TXN" reply shows the server's status text and asks the registered listener to reload
        // its data; any other code only shows the text.
        if (methodName.equals("addbeneficiaryspecial")) {

            try {
                JSONObject jsonObject = new JSONObject(res);

                if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    if (geNewtFragmentRefreshListener() != null) {
                        geNewtFragmentRefreshListener().onRefresh();
                    }
                } else {
                    Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This begins a separate if chain, so the later else-if branches are tested against the
        // tag as well, even after the branch above ran.
        if (methodName.equals("verifyaccountspecial")){
            try {
                JSONObject jsonObject = new JSONObject(res);

                if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    // On success the server's status text goes into the beneficiary name field of
                    // the open dialog, ready for the add step.
                    alert_name.setText(jsonObject.getString("status"));
                } else {
                    Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (methodName.equals("otpverify")) {

            try {
                JSONObject jsonObject = new JSONObject(res);

                // A responseCode of "0" shows the message and then fetches customer details again,
                // which refreshes the shared beneficiary data.
                if (jsonObject.getString("responseCode").equalsIgnoreCase("0")) {
                    Toast.makeText(this, "" + jsonObject.getJSONObject("data").getString("msg"), Toast.LENGTH_SHORT).show();
                    getCustmordetails();
                } else {
                    Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methodName.equals("rsendotp")) {

            try {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // This branch only shows a toast: data.msg on success or responseMessage
                    // otherwise, and it changes no state.
                    if (jsonObject.getString("responseCode").equalsIgnoreCase("0")) {
                        Toast.makeText(NewHomeActivity.this, "" + jsonObject.getJSONObject("data").getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (methodName.equals("getbanklist")) {
            // bankList is cleared before parsing, but operatorlist is not cleared here, and the
            // placeholder is added only when statuscode is "TXN".
            bankList.clear();
            try {
                JSONObject jsonObject = new JSONObject(res);

                if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    operatorlist.add("Select Bank");
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Each array item is mapped to a bean with Gson; the bean's name goes into
                    // operatorlist and the bean into bankList, which keeps the offset-by-one
                    // pairing.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject bank = jsonArray.getJSONObject(i);
                        AddBankList.DataBean bankData = new Gson().fromJson(bank.toString(), AddBankList.DataBean.class);
                        bankList.add(bankData);
                        operatorlist.add(bankData.getName());
                    }
                } else {
                    Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (methodName.equals("getcustomerdetails")) {

            try {
                // Both shared lists are emptied before parsing, so a failed or unsuccessful reply
                // leaves them empty rather than holding old data.
                AppController.dmtLoginArrayList.clear();
                AppController.dmtBeneficiaryList.clear();
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.getString("responseCode").equalsIgnoreCase("0")) {
                    JSONObject dmtLogin = jsonObject.getJSONObject("data");
                    Gson gson = new Gson();
                    DMTLoginModel.DataBean loginModel = gson.fromJson(dmtLogin.toString(), DMTLoginModel.DataBean.class);
                    AppController.dmtLoginArrayList.add(loginModel);
                    JSONArray senderBeneficiary=dmtLogin.getJSONArray("senderBeneficiary");
                    for (int i=0;i<senderBeneficiary.length();i++){
                        JSONObject senderBenefi =senderBeneficiary.getJSONObject(i);
                        Gson gson1 = new Gson();
                        DMTLoginModel.DataBean.SenderBeneficiaryBean senderBeneficiaryBean = gson1.fromJson(senderBenefi.toString(), DMTLoginModel.DataBean.SenderBeneficiaryBean.class);
                        AppController.dmtBeneficiaryList.add(senderBeneficiaryBean);
                        // The listener is called inside the loop, once per beneficiary added; with
                        // zero beneficiaries it is never called.
                        if (geNewtFragmentRefreshListener() != null) {
                            geNewtFragmentRefreshListener().onRefresh();
                        }
                    }

                } else if (jsonObject.getString("responseCode").equalsIgnoreCase("201")) {
                    // A responseCode of "201" shows the message and opens the registration screen;
                    // this activity stays on the back stack underneath it.
                    Toast.makeText(this, jsonObject.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(NewHomeActivity.this, NewDmtRegistrationActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(NewHomeActivity.this, "" + jsonObject.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Asks for the sender's profile and beneficiaries; the "getcustomerdetails" branch of the
     * response handler stores the reply in AppController's shared lists.
     */
    private void getCustmordetails() {
        try {
            JSONObject json = new JSONObject();
            json.put("MethodName", "getcustomerdetails");
            json.put("UserID", mobile);
            json.put("Password", Password);
            json.put("AppType", "App");
            // The customer number comes from AppController.DmtMobileNo, while the verify and add
            // requests use AppController.NewDmtMobileNo.
            json.put("MobileNo", AppController.DmtMobileNo);

            HashMap<String, String> params = new HashMap<>();
            params.put("Request", json.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.dmtUrl, params, "getcustomerdetails");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failed request is handled the same way whatever its tag: the progress bar is hidden
     * and a generic retry message appears.
     */
    @Override
    public void onErrorHandler(VolleyError error, String methodName) {
        li_progressbar.setVisibility(View.GONE);
        // The snackbar is attached to the toolbar view, which init looked up and which exists for
        // the whole life of the activity.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar),"Something went wrong, please try again",Snackbar.LENGTH_LONG);
        snackbar.show();

    }
}
