/*
 * Sends money from the signed-in user to a UPI id, reusing the activity_upi_menu layout with the
 * barcode section hidden. Each onResume posts "upilist" and fills the id field's autocomplete
 * suggestions from the reply; addupiid posts "upiverification" for the typed id, and
 * btn_send_money posts "sendamtupi" with the amount and the stored TPIN. Every request shares the
 * params field and shows li_progressbar, which both response handlers hide, and onResponseHandler
 * tells the replies apart by their tag. A successful send opens WebViewActivity on the URL
 * returned in "status" and finishes the host activity; the id can also be scanned through
 * ScaneActivity as in UPIMenuFragment.
 */
package com.selrelia.fragments;

import android.content.Intent;
import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.activitys.ScaneActivity;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.UpiIdModelClass;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UPIMenuSendMoneyFragment extends BaseFragment2 {
    TextInputEditText input_amount, input_remark;
    AutoCompleteTextView input_upi_id;
    Button btn_send_money;
    TextView verfiyname,
            addupiid;
    LinearLayout li_progressbar, linear_barcode, linear_sendMoney;

    private String username,
            mobile,
            Password,
            email,tpin;
    private JSONObject rechargeParameter, operatorParameter, promoParams;
    private HashMap<String, String> params;
    private PrefManager prefManager;

    String upi_id, amount, remark;
    private JSONObject obj;
    ImageView img_qr, imageView;
    /**
     * Parsed saved ids in server order; upilistname holds their account numbers shifted by one
     * place for a leading placeholder.
     */
    public ArrayList<UpiIdModelClass.DataBean> historyList = new ArrayList<>();
    ArrayList<String>upilistname = new ArrayList<>();
    JSONObject jsonObject;
    MaterialSpinner spin_id;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_upi_menu, container, false);

        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);

        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        email = user.get("email");
        username = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");
        // The value stored under "LoginPin" is sent as the TPIN field of every send request.
        tpin=user.get("LoginPin");


        btn_send_money=view.findViewById(R.id.btn_send_money);
        input_upi_id = view.findViewById(R.id.input_upi_id);
        img_qr = view.findViewById(R.id.img_qr);

        img_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), ScaneActivity.class);
                // Request code 2 is what onActivityResult checks before reading the scan result.
                startActivityForResult(intent, 2);
            }
        });

        input_amount = view.findViewById(R.id.input_amount);
        verfiyname = view.findViewById(R.id.verfiyname);
        addupiid = view.findViewById(R.id.addupiid);
        input_remark = view.findViewById(R.id.input_remark);
        linear_barcode = view.findViewById(R.id.linear_barcode);
        // Hides the barcode section that UPIMenuFragment shows in the same layout.
        linear_barcode.setVisibility(View.GONE);
        linear_sendMoney = view.findViewById(R.id.linear_sendMoney);
        linear_sendMoney.setVisibility(View.VISIBLE);

        // Verifies whatever id is typed at tap time; the body's MethodName is "upiverification"
        // but the request tag is "addupi", so the reply is handled under case "addupi".
        addupiid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                upi_id=input_upi_id.getText().toString().trim();

                try {
                    JSONObject rechargeParameter = new JSONObject();
                    rechargeParameter.put("MethodName", "upiverification");
                    rechargeParameter.put("UserID", mobile);
                    rechargeParameter.put("Password", Password);
                    rechargeParameter.put("upiid", upi_id);
                    params = new HashMap<>();
                    params.put("Request", rechargeParameter.toString());
                    li_progressbar.setVisibility(View.VISIBLE);
                    // Reuses the params field, so a later request replaces this map; it is rebuilt
                    // on every tap.
                    execute(Request.Method.POST, AppController.domain, params, "addupi");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        btn_send_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are read fresh on each tap and trimmed; empty fields are sent as empty
                // strings.
                upi_id=input_upi_id.getText().toString().trim();
                amount=input_amount.getText().toString().trim();
                remark=input_remark.getText().toString().trim();


                try {
                    JSONObject rechargeParameter = new JSONObject();
                    rechargeParameter.put("MethodName", "sendamtupi");
                    rechargeParameter.put("UserID", mobile);
                    rechargeParameter.put("Password", Password);
                    rechargeParameter.put("upiid", upi_id);
                    rechargeParameter.put("Amount", amount);
                    rechargeParameter.put("TPIN", tpin);

                    params = new HashMap<>();
                    params.put("Request", rechargeParameter.toString());
                    li_progressbar.setVisibility(View.VISIBLE);
                    // Handled under case "sendamtupi" in onResponseHandler, where success leaves
                    // this screen.
                    execute(Request.Method.POST, AppController.domain, params, "sendamtupi");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        return view;
    }

    /**
     * Parses the scan result with the same three "pa=" cases as UPIMenuFragment: up to "&cu=", up
     * to the next "&", or to the end of the text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 2) {

            String result = data.getStringExtra("result");
            if (result != null && !result.isEmpty()) {
                try {

                    String scannedId;
                    if (result.contains("&cu")) {
                        int start = result.indexOf("pa=");
                        int end = result.indexOf("&cu=");

                        scannedId = result.substring(start + 3, end);
                    }
                    else if (result.contains("pay?pa")) {
                        int start = result.indexOf("pa=");
                        int end = result.indexOf("&", start);
                        if (end < 0) end = result.length();

                        scannedId = result.substring(start + 3, end);
                    } else {
                        int start = result.indexOf("pa=");
                        scannedId = result.substring(start + 3);
                    }

                    // Setting the text also drives the autocomplete filter, so with two or more
                    // characters matching saved ids are offered.
                    input_upi_id.setText(scannedId);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Runs after onCreateView on every resume, including the return from ScaneActivity, so the
     * saved id list is fetched again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUpilist();

    }


    /**
     * Posts MethodName "upilist" with the stored credentials; the reply rebuilds both lists in
     * onResponseHandler.
     */
    private void getUpilist() {
        try {
            JSONObject parameters = new JSONObject();
            parameters.put("MethodName", "upilist");
            parameters.put("UserID", mobile);
            parameters.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", parameters.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "upilist");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseHandler(String response, String method) {

        li_progressbar.setVisibility(View.GONE);
        switch (method) {

            case "upilist":
                // Both lists are emptied before parsing, so a failed or non-"TXN" reply leaves no
                // parsed entries.
                upilistname.clear();
                historyList.clear();

                try {
                    jsonObject = new JSONObject(response);
                    String statusCode = jsonObject.getString("statuscode");
                    if (statusCode.equalsIgnoreCase("TXN")) {

                        // The placeholder comes first, so upilistname has one entry more than
                        // historyList, e.g. two saved ids give sizes 3 and 2, and historyList
                        // index i matches upilistname index i + 1.
                        upilistname.add("Select Id");
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject pararms = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            UpiIdModelClass.DataBean pojo = gson.fromJson(pararms.toString(), UpiIdModelClass.DataBean.class);
                            historyList.add(pojo);
                            // Each suggestion is the bean's account number, which is the text put
                            // into the id field when a suggestion is picked.
                            upilistname.add(pojo.getAccount_number());
                        }

                        // A new adapter over upilistname is set on every successful reply,
                        // replacing any earlier suggestions.
                        ArrayAdapter<String> addressList = new ArrayAdapter<String>(getContext(),
                                android.R.layout.select_dialog_item, upilistname);

                        // Suggestions appear only after two characters are typed.
                        input_upi_id.setThreshold(2);
                        input_upi_id.setAdapter(addressList);


                    } else {
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

            // On "TXN" the server's status text is both toasted and kept visible in verfiyname;
            // other codes only toast it.
            case "addupi":

                try {
                    obj = new JSONObject(response);
                    String statuscode = obj.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {

                        Toast.makeText(getContext(), "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                        verfiyname.setVisibility(View.VISIBLE);
                        verfiyname.setText(obj.getString("status"));

                    } else {
                        Toast.makeText(getContext(), "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

            case "sendamtupi":

                try {
                    jsonObject = new JSONObject(response);
                    String statuscode = jsonObject.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {

                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        // On success the "status" field is used as the page URL, and "UPI" is
                        // passed under the key "tittle".
                        intent.putExtra("url", jsonObject.getString("status"));
                        intent.putExtra("tittle", "UPI");
                        startActivity(intent);
                        // Finishing the host activity means back from the web page doesn't return
                        // to this form.
                        getActivity().finish();
                    } else {
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // JSON errors, including a missing "status" key, are only printed, and the
                    // user stays on the form.
                    e.printStackTrace();

                }
                break;
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        li_progressbar.setVisibility(View.GONE);
        // Shows the error's own toString text to the user rather than a fixed message.
        Toast.makeText(getContext(),error.toString(),Toast.LENGTH_SHORT).show();
    }
}
