/*
 * Lets the signed-in user request a UPI payment from another UPI id and shows a QR code built from
 * AppController.upi_url. onCreateView fills the name and mobile fields from PrefManager, makes the
 * barcode, send and remark sections visible in the shared layout and draws the QR through
 * getqrcode. The UPI id can be typed or scanned: tapping img_qr starts ScaneActivity with request
 * code 2, and onActivityResult copies the "pa=" value of the scanned text into input_upi_id.
 * Sending posts a "sendpayrequest" and shows the progress bar, which both response handlers hide;
 * a "TXN" reply shows a dialog whose OK finishes the host activity.
 */
package com.selrelia.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.activitys.ScaneActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UPIMenuFragment extends BaseFragment2 {
    LinearLayout qr_layout;
    TextInputEditText input_amount, input_remark;
    AutoCompleteTextView input_upi_id;
    Button btn_send_money;
    TextView refresh,
            number,
            name,
            tv_request,
            tv_upi_Name,
            tv_upi_email;
    LinearLayout li_progressbar, linear_barcode, linear_sendMoney;
    MaterialButton btn_qr;

    private String username,
            mobile,
            Password,
            email;
    private JSONObject rechargeParameter, operatorParameter, promoParams;
    private HashMap<String, String> params;
    private PrefManager prefManager;

    String upi_id, amount, remark;
    private JSONObject obj;
    ImageView img_qr, imageView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity_upi_menu is also inflated by UPIMenuSendMoneyFragment; this fragment makes the
        // barcode section visible, where that one hides it.
        View view = inflater.inflate(R.layout.activity_upi_menu, container, false);

        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);

        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        email = user.get("email");
        username = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");

        btn_send_money=view.findViewById(R.id.btn_send_money);
        // Relabels the layout's send button, since here it sends a request for money rather than a
        // payment.
        btn_send_money.setText("Send Request");
        imageView = view.findViewById(R.id.imageView);
        refresh = view.findViewById(R.id.refresh);
        name = view.findViewById(R.id.name);
        tv_request = view.findViewById(R.id.tv_request);
        tv_request.setVisibility(View.VISIBLE);
        linear_barcode = view.findViewById(R.id.linear_barcode);
        linear_barcode.setVisibility(View.VISIBLE);
        linear_sendMoney = view.findViewById(R.id.linear_sendMoney);
        linear_sendMoney.setVisibility(View.VISIBLE);
        tv_upi_email = view.findViewById(R.id.tv_upi_email);
        tv_upi_Name = view.findViewById(R.id.tv_upi_Name);
        name.setText(username);

        number = view.findViewById(R.id.number);
        qr_layout = view.findViewById(R.id.qr_layout);
        img_qr = view.findViewById(R.id.img_qr);
        img_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), ScaneActivity.class);
                // Request code 2 is the value onActivityResult checks before reading the scan
                // result.
                startActivityForResult(intent, 2);
            }
        });

        input_upi_id = view.findViewById(R.id.input_upi_id);
        input_amount = view.findViewById(R.id.input_amount);
        input_remark = view.findViewById(R.id.input_remark);
        input_remark.setVisibility(View.VISIBLE);
        number.setText(mobile);


        // Refresh only redraws the QR from the current AppController.upi_url; it makes no network
        // call.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getqrcode();
            }
        });

        getqrcode();


        btn_send_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Both values are trimmed text sent without checks here, so an empty field reaches
                // the server as an empty string.
                upi_id=input_upi_id.getText().toString().trim();
                amount=input_amount.getText().toString().trim();


                try {
                    JSONObject rechargeParameter = new JSONObject();
                    rechargeParameter.put("MethodName", "sendpayrequest");
                    rechargeParameter.put("UserID", mobile);
                    rechargeParameter.put("Password", Password);
                    rechargeParameter.put("UPIID", upi_id);
                    rechargeParameter.put("Amount", amount);

                    params = new HashMap<>();
                    params.put("Request", rechargeParameter.toString());
                    li_progressbar.setVisibility(View.VISIBLE);
                    // The tag "sendpayrequest" is the case onResponseHandler handles; a reply
                    // arriving after the user edits the fields reflects the values read at tap
                    // time.
                    execute(Request.Method.POST, AppController.domain, params, "sendpayrequest");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        return view;
    }

    /**
     * Shows qr_layout and renders upi_url as a 200-pixel text QR bitmap loaded into imageView
     * through Glide, or hides qr_layout when upi_url is null or empty.
     */
    private void getqrcode() {
        try {

        if (AppController.upi_url != null && !AppController.upi_url.isEmpty()
                ) {
            qr_layout.setVisibility(View.VISIBLE);
            QRGEncoder qrgEncoder = new QRGEncoder(AppController.upi_url, null, QRGContents.Type.TEXT, 200);
            Glide.with(getActivity())
                    .load(qrgEncoder.getBitmap())
                    .into(imageView);
        } else {
            qr_layout.setVisibility(View.GONE);

        }} catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseHandler(String response, String method) {

        // Hidden first so the spinner clears whatever the reply contains.
        li_progressbar.setVisibility(View.GONE);
        switch (method) {

            case "sendpayrequest":

                try {
                    obj = new JSONObject(response);
                    String statuscode = obj.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {


                        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                        alert.setMessage("Payment Request Sent, Please check your app & confirm");
                        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Finishes the whole host activity, so confirming the dialog
                                // leaves this screen entirely.
                                getActivity().finish();

                            }
                        });
                        AlertDialog alertDialog = alert.create();
                        // Only outside touches are blocked from dismissing; the back key can still
                        // cancel the dialog without finishing the activity.
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    } else {

                        // A non-"TXN" reply shows the server's "status" text; if that key is
                        // missing, getString throws and the catch below only prints it.
                        Toast.makeText(getContext(), "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode isn't checked, so any returned intent with request code 2 and a non-empty
        // "result" is parsed.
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
                        // Any other text is taken from just after the first "pa=" to the end.
                        int start = result.indexOf("pa=");
                        scannedId = result.substring(start + 3);
                    }

                    input_upi_id.setText(scannedId);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }
}
