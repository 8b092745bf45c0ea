/*
 * Lists the beneficiaries registered for the sender number in AppController.NewDmtMobileNo, and
 * lets the user delete one or start a money transfer to one. Each server call builds a JSON
 * object, places its text in the "Request" form field and passes it to BaseFragment2's execute
 * with a string key. Replies arrive in onResponseHandler, which branches on that key. The list is
 * refilled into the shared AppController.newdmtbenedetails, and a fresh adapter is attached after
 * each load. A transfer runs in order: the amount dialog stores the chosen beneficiary's fields,
 * MpinActivity returns a PIN, and onActivityResult posts the transfer using those stored fields.
 */
package com.selrelia.newdmt.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.activitys.MpinActivity;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.newdmt.NewDmtRegistrationActivity;
import com.selrelia.newdmt.NewHomeActivity;
import com.selrelia.newdmt.adapters.NewBeneficiaryHistoryAdapter;
import com.selrelia.newdmt.models.DMTLoginModel;
import com.selrelia.newdmt.models.NewDMTBeneDeatailsModel;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewBeneficiaryDetailsFragment extends BaseFragment2 {

    private JSONObject obj;
    private PrefManager prefManager;
    /**
     * Login credentials read from PrefManager in init; every request sends them as UserID and
     * Password.
     */
    private String Password, mobile;
    private RecyclerView recycler_view;
    private NewBeneficiaryHistoryAdapter beneficiaryHistoryAdapter;
    LinearLayoutManager linearLayoutManager;
    SwipeRefreshLayout swiperefresh;
    TextInputEditText alert_otp;
    private AlertDialog alertDialog;
    private RadioGroup radioGroup2;
    /**
     * ID of the beneficiary tapped most recently, set before either dialog opens and read by
     * getDelete and by the transfer request.
     */
    String beneid;
    LinearLayout li_progressbar;
    private TextInputEditText alert_amount;
    /**
     * Amount typed in the send dialog, read by validateAmount and sent with the transfer after the
     * PIN screen returns.
     */
    String amt;
    /**
     * Filled from the tapped list item when the send dialog opens, so the transfer request can be
     * built later in onActivityResult.
     */
    String acc_no, ifsc_no, bene_name;
    /**
     * Request code passed when launching MpinActivity; onActivityResult matches the literal value
     * 1.
     */
    private static int CODE = 1;String sendermobile;
    DMTLoginModel.DataBean.SenderBeneficiaryBean senderBeneficiaryBean;
    String type = "IMPS";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_beneficiary_details, container, false);
        // Restores the transfer fields saved in onSaveInstanceState, so a transfer can still be
        // built if the fragment is recreated while the PIN screen is open.
        if (savedInstanceState != null) {
            amt = savedInstanceState.getString("amt");
            acc_no = savedInstanceState.getString("acc_no");
            ifsc_no = savedInstanceState.getString("ifsc_no");
            bene_name = savedInstanceState.getString("bene_name");
            beneid = savedInstanceState.getString("beneid");
        }
        init(view);
        // The host must be a NewHomeActivity, or this cast throws ClassCastException; the
        // registered listener lets the activity trigger a reload of the list.
        NewHomeActivity activity = (NewHomeActivity) getActivity();
        activity.setNewFragmentRefreshListener(new NewHomeActivity.NewFragmentRefreshListener() {
            @Override
            public void onRefresh() {
                getbeneDetails();
            }
        });
        swiperefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner is stopped at once, because li_progressbar shows the
                        // loading state instead.
                        swiperefresh.setRefreshing(false);
                        getbeneDetails();
                    }
                }
        );
        return view;
    }

    /**
     * Credentials and li_progressbar are set up before the first fetch, because getbeneDetails
     * reads mobile and Password and shows the progress bar.
     */
    private void init(View view) {
        prefManager = new PrefManager(getActivity());
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        HashMap<String, String> userDetails = prefManager.getUserDetails();
        Password = userDetails.get("password");
        mobile = userDetails.get("mobile");
        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);
        getbeneDetails();
    }

    /**
     * Requests the beneficiary list for the current sender number; the
     * "getbeneficiarydetailsspecial" key routes the reply to the branch that rebuilds the list.
     */
    private void getbeneDetails() {

        try {
            JSONObject object = new JSONObject();
            object.put("MethodName", "getbeneficiarydetailsspecial");
            object.put("UserID", mobile);
            object.put("Password", Password);
            object.put("MobileNo", AppController.NewDmtMobileNo);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", object.toString());
            // Shown here and hidden at the top of onResponseHandler or onErrorResponseHandler,
            // whichever answers.
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.dmtUrl, map, "getbeneficiarydetailsspecial");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new layout manager and adapter over the shared list on every call. The adapter
     * reports taps with a flag: "1" opens the delete confirmation, and any other value opens the
     * send-money dialog.
     */
    private void getRecyclerview() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        beneficiaryHistoryAdapter = new NewBeneficiaryHistoryAdapter(AppController.newdmtbenedetails, getActivity(), new NewBeneficiaryHistoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String flag, String itemName, int position) {

                if (flag.equalsIgnoreCase("1")) {
                    // The position indexes the shared list, so the ID comes from the same data the
                    // adapter displays.
                    beneid = String.valueOf(AppController.newdmtbenedetails.get(position).getID());
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Are You Sure");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getDelete();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // alertDialog holds whichever dialog was created last, which here is
                            // this confirmation.
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Send-money dialog: shows the beneficiary's name, account and IFSC and takes
                    // an amount and a comment.
                    View view = getLayoutInflater().inflate(R.layout.newsendmoneyalert, null);
                    builder.setView(view);
                    alert_amount = (TextInputEditText) view.findViewById(R.id.alert_amount);
                    TextInputEditText alert_comment = (TextInputEditText) view.findViewById(R.id.alert_comment);

                    beneid = String.valueOf(AppController.newdmtbenedetails.get(position).getID());

                    TextView name = view.findViewById(R.id.name);
                    TextView ifsc = view.findViewById(R.id.ifsc);
                    TextView account_no = view.findViewById(R.id.account_no);

                    // Kept in fields rather than locals because the transfer request is built
                    // after MpinActivity returns.
                    bene_name = (AppController.newdmtbenedetails.get(position).getName());
                    acc_no = (AppController.newdmtbenedetails.get(position).getAccountNumber());
                    ifsc_no = AppController.newdmtbenedetails.get(position).getIfsc();
                    name.setText(bene_name);
                    account_no.setText(acc_no);
                    ifsc.setText(ifsc_no);
                    MaterialButton send = (MaterialButton) view.findViewById(R.id.send);
                    send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            amt = alert_amount.getText().toString().trim();
                            // Only emptiness is checked: input "  " trims to "" and is rejected,
                            // while "0" passes and is sent as typed.
                            if (!validateAmount()) {
                                return;
                            } else {
                                // The dialog is closed before MpinActivity starts; the PIN comes
                                // back through onActivityResult, which sends the transfer.
                                alertDialog.dismiss();

                                Intent intent = new Intent(getActivity(), MpinActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivityForResult(intent, CODE);
                                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                            }
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }

        });
        recycler_view.setAdapter(beneficiaryHistoryAdapter);
    }

    /**
     * Deletes the beneficiary whose ID is in beneid; a successful reply triggers getbeneDetails so
     * the list is reloaded.
     */
    private void getDelete() {
        try {
            JSONObject object = new JSONObject();
            object.put("MethodName", "deleteben");
            object.put("UserID", mobile);
            object.put("Password", Password);
            object.put("BenID", beneid);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", object.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.dmtUrl, map, "deleteben");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseHandler(String response, String key) {

        // Hidden for every key, so the indicator clears whichever request finished.
        li_progressbar.setVisibility(View.GONE);
        if (key.equals("sendmoneyspecial")) {
            try {
                JSONObject object = new JSONObject(response);
                // For this call a statuscode of "TXN" means success, and "status" carries the URL
                // opened in WebViewActivity; the host activity then finishes.
                if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", object.getString("status"));
                    intent.putExtra("tittle", "Dmt");
                    startActivity(intent);
                    getActivity().finish();

                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Alert Message");
                    alertDialog.setMessage(object.getString("status"));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Shown when the reply cannot be parsed, because the transfer outcome is unknown.
                Toast.makeText(getContext(), "Could not read the transfer status. Please check your transactions before trying again.", Toast.LENGTH_LONG).show();
            }
        } else if (key.equals("getbeneficiarydetailsspecial")) {
            // Cleared before parsing, so a non-TXN reply or a parse error leaves an empty list,
            // which getRecyclerview still displays.
            AppController.newdmtbenedetails.clear();
            try {
                JSONObject object = new JSONObject(response);
                if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                    JSONArray jsonArray = object.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject root = jsonArray.getJSONObject(i);
                        Gson gson = new Gson();
                        // Each array element is mapped by Gson into a DataBean and appended in
                        // server order.
                        NewDMTBeneDeatailsModel.DataBean dataBean = gson.fromJson(root.toString(), NewDMTBeneDeatailsModel.DataBean.class);
                        AppController.newdmtbenedetails.add(dataBean);
                    }

                    getRecyclerview();
                } else {
                    Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    // The adapter is rebuilt even on failure, so the screen shows the cleared list
                    // rather than stale rows.
                    getRecyclerview();
                }

            } catch (Exception e) {
                e.printStackTrace();
                getRecyclerview();
            }
        } else if (key.equals("deleteben")) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                    Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    getbeneDetails();
                } else {
                    Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equals("otpverify")) {
            try {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("responseCode").equalsIgnoreCase("0")) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        Toast.makeText(getContext(), "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "" + object.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals("rsendotp")) {
            try {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("responseCode").equalsIgnoreCase("0")) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        Toast.makeText(getContext(), "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "" + object.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals("getcustomerdetails")) {
            try {
                // Both shared lists are emptied first; on success dmtLoginArrayList gets one
                // DataBean and dmtBeneficiaryList gets one entry per "senderBeneficiary" element.
                AppController.dmtLoginArrayList.clear();
                AppController.dmtBeneficiaryList.clear();
                JSONObject object = new JSONObject(response);
                if (object.getString("responseCode").equalsIgnoreCase("0")) {

                    JSONObject jsonObject = object.getJSONObject("data");
                    Gson gson = new Gson();
                    DMTLoginModel.DataBean dataBean = gson.fromJson(jsonObject.toString(), DMTLoginModel.DataBean.class);
                    AppController.dmtLoginArrayList.add(dataBean);


                    JSONArray jsonArray = jsonObject.getJSONArray("senderBeneficiary");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject root = jsonArray.getJSONObject(i);
                        DMTLoginModel.DataBean.SenderBeneficiaryBean beneficiaryBeans = gson.fromJson(root.toString(), DMTLoginModel.DataBean.SenderBeneficiaryBean.class);
                        AppController.dmtBeneficiaryList.add(beneficiaryBeans);

                    }


                } else if (object.getString("responseCode").equalsIgnoreCase("201")) {

                    Toast.makeText(getActivity(), "" + object.getString("responseMessage"), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(getActivity(), NewDmtRegistrationActivity.class);
                    startActivity(intent);

                } else {
                    Toast.makeText(getActivity(), "" + object.getString("responseMessage"), Toast.LENGTH_SHORT).show();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the sender's customer details with AppType "App"; the reply is handled in the
     * "getcustomerdetails" branch.
     */
    private void getCustmordetails() {
        try {
            JSONObject object = new JSONObject();
            object.put("MethodName", "getcustomerdetails");
            object.put("UserID", mobile);
            object.put("Password", Password);
            object.put("AppType", "App");
            object.put("MobileNo", AppController.NewDmtMobileNo);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", object.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.dmtUrl, map, "getcustomerdetails");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the amt field set by the send button's handler, and shows the error on alert_amount
     * when it is empty.
     */
    private boolean validateAmount() {

        if (!TextUtils.isEmpty(amt)) {
            return true;
        } else {
            alert_amount.setError("Amount can't be blank");
            return false;
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        // Network and server errors end the loading state and show Volley's error text.
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("amt", amt);
        outState.putString("acc_no", acc_no);
        outState.putString("ifsc_no", ifsc_no);
        outState.putString("bene_name", bene_name);
        outState.putString("beneid", beneid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an RESULT_OK reply carries the "tPin" extra used as TransactionPassword.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {

            String tPin = data.getStringExtra("tPin");

            try {
                JSONObject object = new JSONObject();
                // Combines the PIN with amt, beneid and the stored beneficiary details; the
                // "sendmoneyspecial" key routes the reply to the branch that opens the receipt
                // URL.
                object.put("MethodName", "sendmoneyspecial");
                object.put("UserID", mobile);
                object.put("Password", Password);
                object.put("CustomerMobile", AppController.NewDmtMobileNo);
                object.put("beneficiaryIFSC", ifsc_no);
                object.put("beneficiaryAccount", acc_no);
                object.put("BeneName", bene_name);
                object.put("TransactionPassword", tPin);
                object.put("amount", amt);
                object.put("BenID", beneid);

                HashMap<String, String> map = new HashMap<>();
                map.put("Request", object.toString());
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.dmtUrl, map, "sendmoneyspecial");
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }


}
