/*
 * Collects a landline number with its STD code, an account number and an amount, then posts a
 * recharge as a JSON string in the "Request" form field to AppController.domain. Operator names
 * arrive asynchronously from "GetOperators" and are held in two parallel lists offset by the
 * spinner placeholder, while circle IDs are read from AppController.circlrList at the same offset.
 * Credentials from PrefManager go into every request, and replies are handled in onResponseHandler
 * under the method tag passed to execute.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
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

import com.android.volley.Request.Method;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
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

/**
 * Screen for landline payments. It loads operators for service type "10" and fills the circle
 * spinner from the list cached in AppController. The pay button sends "rechargerequest".
 */
public class LandlineActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {

    private String tokanId, UserID, Password, mobile,rechargeNumber, amount, type,billAmount,customerName,imeiNo,ipAddress,requestURL;
    private Button btn_BillFetch, btn_recharge;
    LinearLayout btnBillFetch;
    private MaterialSpinner landline_operator;
    private MaterialSpinner circule_name;
    private ImageView image_icon;
    private TextInputEditText editLandlineNo;
    private TextInputEditText editLandlineSTD;
    private Toolbar toolbar;
    private TextInputEditText editCusAccountNo,editBillAmount,editConsumerName, editConsumerMobile, editPromo;
    private TextView tvDth;
    private Uri contactData;
    /**
     * Spinner labels with "Select Operator" at index 0; operatorList holds the matching beans one
     * position earlier.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    public ArrayList<OperatorList.DataBean> operatorList = new ArrayList<>();
    private String opert, opertNmae, opertImage,promo;
    private PrefManager prefManager;
    private AVLoadingIndicatorView pdialog;
    private JSONObject promoParams, operatorParameter,datacardParams;
    /**
     * Form body for the next execute call, replaced by each request.
     */
    private HashMap<String, String> params;
    /**
     * li_progressbar covers the recharge request and pdialog the operator load; both are hidden on
     * any reply or error.
     */
    LinearLayout full_linear, li_progressbar;
    AppBarLayout appBar;
    ImageView tolbar_image;
    TextView toolbar_balance;
    String lastChar = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landline);
        // bindViews goes first because it loads the credentials and finds the spinners and pdialog
        // that getOperator and getCircle use.
        bindViews();
        getOperator();
        getCircle();
    }

    /**
     * Uses circle names AppController already holds, with no request; the pay button reads
     * circlrList at circleIndex - 1, so spinner position i pairs with circlrList entry i - 1.
     */
    private void getCircle() {
        if (!AppController.circlelist.equals("")){
            circule_name.setItems(AppController.circlelist);
        }
    }

    /**
     * Requests operators for service type "10"; the reply fills the operator spinner in the
     * "GetOperators" case of onResponseHandler.
     */
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetOperators");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ServiceTypeID", "10");
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pdialog.setVisibility(View.VISIBLE);
        execute(Method.POST, AppController.domain, params, "GetOperators");
    }

    private void bindViews() {
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");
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
        li_progressbar = findViewById(R.id.li_progressbar);
        pdialog = findViewById(R.id.pbMainProgresss);
        editLandlineNo = findViewById(R.id.input_landline_number);
        editLandlineSTD = findViewById(R.id.input_landline_numberSTD);
        landline_operator = findViewById(R.id.landline_operator);
        circule_name = findViewById(R.id.circule_name);
        editCusAccountNo = findViewById(R.id.input_customer_number);
        editBillAmount = findViewById(R.id.input_bill_amount);
        btn_recharge = findViewById(R.id.landline_recharge);
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied into fields so validateCANo and validateAmount, which read those fields,
                // see the current input.
                rechargeNumber = editLandlineNo.getText().toString().trim();
                billAmount = editBillAmount.getText().toString().trim();
                int operatorIndex = landline_operator.getSelectedIndex();
                int circleIndex = circule_name.getSelectedIndex();
                // The checks short-circuit, so a blank number marks only that field and the amount
                // is not checked until the number is filled.
                if (!validateCANo() || !validateAmount()) {
                    return;
                }
                // When neither spinner is chosen, the operator message is shown first.
                if (operatorIndex == 0 || circleIndex == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), operatorIndex == 0 ? "Select Operator Name" : "Select Circle Name", Snackbar.LENGTH_LONG).show();
                } else {
                    try {
                        datacardParams = new JSONObject();
                        datacardParams.put("MethodName", "rechargerequest");
                        datacardParams.put("UserID", mobile);
                        datacardParams.put("Password", Password);
                        // The STD code and number are joined with no separator, so STD "12" and
                        // number "345" send "12345"; an empty STD sends the number alone.
                        datacardParams.put("Number", editLandlineSTD.getText().toString().trim() + rechargeNumber);
                        datacardParams.put("Amount", billAmount);
                        // Both spinners use the placeholder offset: selected index 2 reads entry 1
                        // of each list.
                        datacardParams.put("Operator", operatorList.get(operatorIndex - 1).getID());
                        datacardParams.put("Circle", AppController.circlrList.get(circleIndex - 1).getID());
                        // The account number is sent as typed and may be empty; no check guards
                        // it.
                        datacardParams.put("Account", editCusAccountNo.getText().toString().trim());
                        params = new HashMap<>();
                        params.put("Request", datacardParams.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Method.POST, AppController.domain, params, "rechargerequest");
                }
            }
        });
    }

    /**
     * Rejects only an empty billAmount, marking the amount field with an error.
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
     * Rejects only an empty rechargeNumber; the STD code is never checked.
     */
    private boolean validateCANo() {
        boolean flag = true;
        if (TextUtils.isEmpty(rechargeNumber)) {
            editLandlineNo.setError("EnterNumber (CA) Number");
            flag = false;
        }
        return flag;
    }

    @Override
    public void onResume() {
        // Registers as the connectivity listener on every resume and warns immediately if the
        // device is already offline.
        super.onResume();

        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Nowt! Connected to Internet", Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    @Override
    public void onResponseHandler(String responseString, String Methodname) {
        Log.e("Response String", responseString);
        li_progressbar.setVisibility(View.GONE);
        pdialog.setVisibility(View.GONE);

        // The "GetOperators" case matches the internet screen's but also warns when statuscode is
        // not "TXN".
        switch (Methodname) {
            case "GetOperators":
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    boolean status = jsonObject.getString("statuscode").equalsIgnoreCase("TXN");
                    if (status) {
                        operatorlist.add("Select Operator");
                        JSONArray dataJArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataJArray.length(); i++) {
                            JSONObject jsonObject1 = dataJArray.getJSONObject(i);
                            Gson gson = new Gson();
                            OperatorList.DataBean data = gson.fromJson(jsonObject1.toString(), OperatorList.DataBean.class);
                            operatorList.add(data);
                            operatorlist.add(data.getOperatorName());
                        }
                        landline_operator.setItems(operatorlist);

                    } else {
                        Toast.makeText(this, "Operator Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "rechargerequest":
                try {
                    // An empty or non-JSON reply throws JSONException here, which is only logged,
                    // so the user sees no message.
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    } else if (jsonObject.getJSONObject("data").getString("Status").equalsIgnoreCase("0")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                        alertDialog.setTitle("Alert Message");
                        alertDialog.setMessage(data.getString("Message") + "\nTransactionID : " + data.getString("TransactionID"));
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        alertDialog.show();
                    } else {
                        // Any other Status shows data's Message, or an empty toast when Message is
                        // absent because optString then returns "".
                        Toast.makeText(this, "" + jsonObject.getJSONObject("data").optString("Message"), Toast.LENGTH_SHORT).show();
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
        Snackbar.make(findViewById(R.id.toolbar), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }
}
