/*
 * Looks up a money-transfer sender by mobile number and sends the operator on to the home or
 * registration screen. The logged-in user's stored credentials are sent with every request. When
 * it is created, it also requests the surcharge list for the user's package and shows the first
 * row in a set of text views. Requests go out through execute with a tag string, and
 * onResponseHandler branches on that same tag. Each request shows the progress bar first, and any
 * response or error hides it again. init must run before any request is built, because it loads
 * the credential fields that go into the request bodies.
 */
package com.selrelia.newdmt.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.newdmt.NewDmtRegistrationActivity;
import com.selrelia.newdmt.NewHomeActivity;
import com.selrelia.newdmt.models.DMTLoginModel;
import com.selrelia.newdmt.models.NewDMTLoginModel;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two response callbacks are overrides, and execute is not declared here, so both come from
 * the BaseFragment2 hierarchy.
 */
public class NewDmtLoginFragment extends BaseFragment2 {
    EditText input_username;
    Button submit, cancel;
    LinearLayout li_progressbar;
    /**
     * number is the sender mobile being looked up, not the user's own login; it comes from the
     * arguments or the input box and is forwarded to registration on ERR.
     */
    String number, login, b_mobile;
    /**
     * The logged-in user's mobile, sent as UserID in every request body.
     */
    private String mobile;
    private AlertDialog alertDialog;
    LinearLayout li_video;
    VideoView videoview;


    /**
     * Display targets for the first row of the surcharge list response.
     */
    TextView id, packageid, startval, endval, surcharge, isFlat;
    private PrefManager prefManager;
    /**
     * Both are loaded from PrefManager in init and sent with requests as Password and PackageID.
     */
    private String Password, package_id;
    private JSONObject obj;
    DMTLoginModel.DataBean.SenderBeneficiaryBean senderBeneficiaryBean;
    TextInputEditText alert_otp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views and stored credentials must be ready before the lookup request below
        View view = inflater.inflate(R.layout.fragment_new_dmt_login, container, false);
        init(view);

        // Arguments may carry "login" and "mobile"; only login equal to "1" triggers an immediate
        // lookup.
        Bundle bundle = getArguments();
        if (bundle != null) {
            login = bundle.getString("login");
            b_mobile = bundle.getString("mobile");

            // For example, arguments login="1" and mobile="9876543210" send the lookup at once,
            // without a tap on submit and without the validateMobile check that getCustmordetails
            // applies.
            if (!login.equalsIgnoreCase("") && login.equalsIgnoreCase("1")) {

                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("MethodName", "specialgetcustomerdetails");
                    jsonObject.put("UserID", mobile);
                    jsonObject.put("Password", Password);
                    jsonObject.put("AppType", "App");
                    jsonObject.put("MobileNo", b_mobile);
                    // number must be set here so that an ERR reply can still pass the mobile to
                    // the registration screen.
                    number = b_mobile;


                    HashMap<String, String> params = new HashMap<>();
                    // The server reads the whole JSON body as a string from one form parameter
                    // named "Request".
                    params.put("Request", jsonObject.toString());
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.dmtUrl, params, "specialgetcustomerdetails");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }


        // This request is sent whatever the arguments hold, so two requests can be in flight, and
        // the first reply hides the progress bar.
        getsurchargeLidt();
        return view;
    }

    /**
     * Asks for the surcharge slabs of the user's package; the reply is handled under the tag
     * "getsurchargelist".
     */
    private void getsurchargeLidt() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MethodName", "getsurchargelist");
            jsonObject.put("UserID", mobile);
            jsonObject.put("Password", Password);
            jsonObject.put("PackageID", package_id);


            HashMap<String, String> params = new HashMap<>();
            params.put("Request", jsonObject.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.dmtUrl, params, "getsurchargelist");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void init(View view) {
        prefManager = new PrefManager(getContext());
        prefManager = new PrefManager(getContext());
        // PrefManager's user map is read by the keys "password", "mobile" and "packageId".
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");
        package_id = user.get("packageId");
        li_progressbar = view.findViewById(R.id.li_progressbar);
        li_video = view.findViewById(R.id.li_video);

        li_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoview.start();
            }
        });


        input_username = view.findViewById(R.id.input_username);
        submit = view.findViewById(R.id.submit);
        cancel = view.findViewById(R.id.cancel);

        id = view.findViewById(R.id.id);
        packageid = view.findViewById(R.id.packageid);
        startval = view.findViewById(R.id.startval);
        endval = view.findViewById(R.id.endval);
        surcharge = view.findViewById(R.id.surcharge);
        isFlat = view.findViewById(R.id.isFlat);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes the whole host activity, not just this fragment.
                getActivity().finish();

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = input_username.getText().toString().trim();
                // The trimmed number is also kept in AppController.NewDmtMobileNo, a static field
                // other screens can read.
                AppController.NewDmtMobileNo = number;
                getCustmordetails();
            }
        });

    }

    /**
     * Builds the lookup body from the current number, then sends it only if validateMobile accepts
     * it. The successful otpverify branch calls it again to repeat the lookup.
     */
    private void getCustmordetails() {

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("MethodName", "specialgetcustomerdetails");
            jsonObject.put("UserID", mobile);
            jsonObject.put("Password", Password);
            jsonObject.put("AppType", "App");
            jsonObject.put("MobileNo", number);

            HashMap<String, String> params = new HashMap<>();
            params.put("Request", jsonObject.toString());

            // A failed check shows a toast and also sets an error on the input field through
            // validateMobile.
            if (validateMobile()) {
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.dmtUrl, params, "specialgetcustomerdetails");
            } else {
                Toast.makeText(getContext(), "Enter mobile No.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Accepts a non-empty number that PhoneNumberUtils.isGlobalPhoneNumber allows, e.g.
     * "+919876543210" passes and "" or "abc" fails.
     */
    private boolean validateMobile() {
        if (!TextUtils.isEmpty(number) && PhoneNumberUtils.isGlobalPhoneNumber(number)) {

            return true;

        }

        // The same message appears for a blank number and for a malformed one.
        input_username.setError("Register Mobile can't be blank");
        return false;

    }

    @Override
    public void onResponseHandler(String response, String tag) {
        // Hidden for every tag before parsing, so a failed parse never leaves the progress bar
        // showing.
        li_progressbar.setVisibility(View.GONE);


        Log.d("Login response", tag);
        if (tag.equals("specialgetcustomerdetails")) {
            try {

                JSONObject obj = new JSONObject(response);
                // TXN means the sender exists. The shared list then holds this sender only.
                if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                    // Clearing first keeps replies from repeated lookups from piling up in the
                    // static list.
                    AppController.newdmtLoginArrayList.clear();
                    JSONArray dataArray = obj.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject senderobj = dataArray.getJSONObject(i);
                        // Gson matches JSON keys to NewDMTLoginModel.DataBean field names exactly,
                        // e.g. "NAME" and "MOBILE".
                        NewDMTLoginModel.DataBean list = new Gson().fromJson(senderobj.toString(), NewDMTLoginModel.DataBean.class);
                        AppController.newdmtLoginArrayList.add(list);
                    }
                    // NewHomeActivity opens only after the shared list has been filled.
                    startActivity(new Intent(getContext(), NewHomeActivity.class));
                } else if (obj.getString("statuscode").equalsIgnoreCase("ERR")) {
                    Toast.makeText(getContext(), "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), NewDmtRegistrationActivity.class);
                    i.putExtra("number", number);
                    startActivity(i);

                } else {
                    Toast.makeText(getContext(), "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        } else if (tag.equals("getsurchargelist")) {
            try {
                // The shared list is cleared on every surcharge reply, before parsing and whatever
                // the status code.
                AppController.dmtLoginArrayList.clear();
                JSONObject obj = new JSONObject(response);
                if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {

                    JSONArray dataArray = obj.getJSONArray("data");
                    // Only index 0 is read; an empty "data" array throws JSONException, which is
                    // caught below and leaves the views unchanged.
                    for (int i = 0; i < 1; i++) {
                        JSONObject senderobj = dataArray.getJSONObject(i);

                        // getString also turns numeric JSON values into text, e.g. 10.5 shows as
                        // "10.5".
                        isFlat.setText(senderobj.getString("isFlat"));
                        id.setText(senderobj.getString("id"));
                        packageid.setText(senderobj.getString("packageid"));
                        startval.setText(senderobj.getString("startval"));
                        endval.setText(senderobj.getString("endval"));
                        surcharge.setText(senderobj.getString("surcharge"));
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        } else if (tag.equals("otpverify")) {
            try {

                try {
                    JSONObject obj = new JSONObject(response);

                    if (obj.getString("responseCode").equalsIgnoreCase("0")) {
                        JSONObject dataObj = obj.getJSONObject("data");

                        String msg = dataObj.getString("msg");
                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        // After the OTP is verified, the lookup is repeated for the same number.
                        getCustmordetails();

                    } else {
                        Toast.makeText(getContext(), "" + obj.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        } else if (tag.equals("rsendotp")) {
            try {

                try {
                    JSONObject obj = new JSONObject(response);

                    if (obj.getString("responseCode").equalsIgnoreCase("0")) {
                        JSONObject dataObj = obj.getJSONObject("data");

                        String msg = dataObj.getString("msg");
                        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getContext(), "" + obj.getString("responseMessage"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();

    }


}
