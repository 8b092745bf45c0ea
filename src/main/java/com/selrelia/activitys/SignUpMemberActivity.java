/*
 * Runs a staged sign-up screen through which a logged-in user registers a new member, exchanging
 * JSON requests with one server endpoint. onCreate binds the views and reads the stored
 * credentials, then requests the role list and the state list. Choosing a role reveals the mobile
 * step. The number is checked on the server, which then sends an OTP, and a matching OTP reveals
 * the full form, whose submit validates the fields and posts the "signup" request. Each request
 * rebuilds the shared rechargeParameter and params fields, and the tag passed to execute selects
 * the matching case in onResponseHandler.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.adpters.MemberAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.PackegeModelClass;
import com.selrelia.models.RolllistModelclass;
import com.selrelia.models.StateModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Verhoeff;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, but only for the date-of-birth field, and as the date picker's
 * callback. Network results arrive through the onResponseHandler and onErrorHandler overrides.
 */
public class SignUpMemberActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener    {

    /**
     * Holds the roles parsed from the "getdownrole" response. It is cleared before each parse, and
     * the grid adapter reads it.
     */
    ArrayList<RolllistModelclass.DataBean>  rolllist=new ArrayList<>();
    ArrayList<String> rolllistname =new ArrayList<>();
    ArrayList <PackegeModelClass.DataBean> packegelist =new ArrayList();
    /**
     * Holds parsed states in server order. Its positions sit one behind statelistname, which
     * starts with a placeholder entry.
     */
    ArrayList<StateModelClass.BanklistBean> statelist =new ArrayList();
    ArrayList<String> packegelistname =new ArrayList<>();
    /**
     * Holds the labels shown in spinstate: "Select State" first, then one name per statelist
     * entry.
     */
    ArrayList<String> statelistname =new ArrayList<>();

    Button signup,bt_otp;

    ImageView img_distributor, img_retailer;
    /**
     * Holds the logged-in user's mobile and password from PrefManager. They are sent as UserID and
     * Password in the role-list request.
     */
    private String mobileN0, Password;
    private PrefManager prefManager;
    ImageView imgview;
    private String userId;
    private DatePickerDialog fromDatePickerDialog;
    private AlertDialog alertDialog;
    /**
     * packageId is fixed to "1" when a role is tapped. state receives the chosen state's id just
     * before the signup request is built.
     */
    String packageId,state;
    /**
     * Holds the form parameters for the most recent request; every request method replaces it. The
     * JSON body goes in under the single key "Request".
     */
    private HashMap<String, String> params;
    private JSONObject rechargeParameter;
    private String ipAddress,imeiNo,loginpin,userName,email,customerName;
    String userType;
    LinearLayout li_distuter,li_retailer,li_progressbar,li_mobile,li_other,li_type;
    RecyclerView recyclerView;
    Button btn_cancel,processed;
    RadioGroup radioGroup;
    RadioButton radiomale;
    RelativeLayout rl_spin_package;
    MaterialSpinner spin_package,spin_type, spinstate;
    TextInputEditText input_full_name, input_city,input_shop_name, input_mobile_number, input_emailId, input_Aadharnumber, input_panNumber, input_addresss,input_pin, input_dob,et_pin;
    /**
     * Holds the gender code sent as "Gender": "1" when the male radio is checked, "0" for female.
     * It starts at "1" to match the male radio, which bindViews pre-checks.
     */
    String gander="1";
    /**
     * Holds the ID of the tapped role, sent as "RoleID" in the signup request.
     */
    String rollid;
    /**
     * otp keeps the code returned by "sendotp" for the local comparison in bt_otp. mobile_number
     * keeps the number that was checked, so that getotp sends the OTP to that same number.
     */
    String otp,mobile_number;
    String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Accepts exactly five uppercase letters, four digits and one uppercase letter. For example,
     * "ABCDE1234F" matches, while "abcde1234f" and "ABCD1234F" do not.
     */
    Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_sign_up);
        // Must run first, because the two requests that follow use li_progressbar and the
        // credentials it loads. setDateTimeField also needs input_dob to be bound already.
        bindViews();
        getrolelist();
        // Requested right after the role list. Its response fills the state spinner independently
        // of the role flow.
        getstate();
        setDateTimeField();

    }

    public void setDateTimeField() {
        // Routes taps on the date-of-birth field to this activity's onClick, which opens the
        // picker.
        input_dob.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        // Creates the picker once, preset to today's date, with this activity receiving onDateSet.
        // onClick then only configures it and shows it.
        fromDatePickerDialog = DatePickerDialog.newInstance(SignUpMemberActivity.this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Asks the server which roles the logged-in user may create. The "getdownrole" case turns the
     * reply into a three-column grid of selectable roles.
     */
    private void getrolelist() {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getdownrole");
            rechargeParameter.put("UserID", mobileN0);
            rechargeParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress bar stays visible until onResponseHandler or onErrorHandler hides it.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain,params, "getdownrole");
    }

    private void bindViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);
        // Reads the saved user details. The keys "rollid", "userId", "mobile" and "password"
        // supply userType, the "msrno" value sent on signup, and the credentials used for the role
        // list.
        HashMap<String, String> user = prefManager.getUserDetails();
        userType = user.get("rollid");
        userId = user.get("userId");
        mobileN0 = user.get("mobile");
        Password = user.get("password");
        li_progressbar =findViewById(R.id.li_progressbar);

        recyclerView =findViewById(R.id.recyclerView);
        imgview =findViewById(R.id.imgview);
        li_mobile =findViewById(R.id.li_mobile);
        li_other =findViewById(R.id.li_other);
        li_type =findViewById(R.id.li_type);
        processed =findViewById(R.id.processed);
        bt_otp =findViewById(R.id.bt_otp);
        // Final step of verification. It compares the typed PIN with the OTP that the "sendotp"
        // response stored. On a match it hides the mobile step and header image and shows the full
        // form; otherwise it only shows a toast.
        bt_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p_otp = et_pin.getText().toString().trim();

                // The comparison is exact and case-sensitive on the trimmed input. For example, "
                // 1234 " typed against a stored "1234" matches after trim.
                if (otp.equals(p_otp)){
                    li_mobile.setVisibility(View.GONE);
                    imgview.setVisibility(View.GONE);
                    li_other.setVisibility(View.VISIBLE);

                    Toast.makeText(SignUpMemberActivity.this,"Pin successfully submit",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(SignUpMemberActivity.this,"Your Pin is incorrect",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Starts mobile verification. It sends "checknumber" for the entered number, and a TXN
        // reply leads on to getotp.
        processed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mobile_number= input_mobile_number.getText().toString().trim();
                // Only the length is enforced, with a minimum of ten characters. "98765" is
                // rejected, while eleven characters pass.
                if (mobile_number.isEmpty()||mobile_number.length()<10){
                    Toast.makeText(SignUpMemberActivity.this,"Please enter valid Mobile No.",Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        rechargeParameter = new JSONObject();
                        rechargeParameter.put("MethodName", "checknumber");
                        rechargeParameter.put("Mobile", mobile_number);
                        params = new HashMap<>();
                        params.put("Request", rechargeParameter.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain,params, "checknumber");
                }
            }

        });
       input_full_name =findViewById(R.id.input_full_name);
        input_shop_name =findViewById(R.id.input_shop_name);
       input_mobile_number =findViewById(R.id.input_mobile_number);
       input_emailId =findViewById(R.id.input_emailId);
       input_Aadharnumber =findViewById(R.id.input_Aadharnumber);
       input_panNumber =findViewById(R.id.input_panNumber);
       input_addresss =findViewById(R.id.input_addresss);
       input_dob =findViewById(R.id.input_dob);
       input_pin =findViewById(R.id.input_pin);
        input_city =findViewById(R.id.input_city);
       et_pin =findViewById(R.id.et_pin);

        input_mobile_number.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        btn_cancel =findViewById(R.id.btn_cancel);
        signup =findViewById(R.id.signup);
        rl_spin_package =findViewById(R.id.rl_spin_package);
        radiomale =findViewById(R.id.radiomale);
        // The check is set before the listener below is attached. gander therefore keeps its
        // initial "1" rather than being set by a callback.
        radiomale.setChecked(true);

        radioGroup =findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves gander unchanged.
                switch (checkedId) {

                    case R.id.radiomale:
                        gander="1";
                        break;
                    case R.id.radiofemale:
                        gander="0";
                        break;
                }
            }
        });
        spin_package =findViewById(R.id.spin_package);
        spin_type =findViewById(R.id.spin_type);
        spinstate =findViewById(R.id.spinstate);

        // Validates the form in a fixed order: email, state, name, Aadhaar, PAN, then PIN. It
        // posts "signup" only when every check passes, and each failure shows a single toast.
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String full_name = input_full_name.getText().toString().trim();
                String shopname = input_shop_name.getText().toString().trim();
                String mobile = input_mobile_number.getText().toString().trim();
                String emailid = input_emailId.getText().toString().trim();
                String Aadharnumber = input_Aadharnumber.getText().toString().trim();
                String panNumber = input_panNumber.getText().toString().trim();
                String addresss = input_addresss.getText().toString().trim();
                String dob = input_dob.getText().toString().trim();
                String pin = input_pin.getText().toString().trim();
                String city = input_city.getText().toString().trim();

                // No return follows this check, so an invalid PAN shows this toast and validation
                // carries on. The PAN is checked again further down before submission.
                if (!pattern.matcher(panNumber).matches())
                    Toast.makeText(SignUpMemberActivity.this, "Enter Valid Pan Card Number", Toast.LENGTH_SHORT).show();
                // The emailPattern test comes first. An empty string also fails it, so the isEmpty
                // test adds nothing.
                if(!emailid.matches(emailPattern) || emailid.isEmpty()) {
                    Toast.makeText(getApplicationContext(),"Enter valid email Id",Toast.LENGTH_SHORT).show();
                    return;
                }


                int selectedindex =spinstate.getSelectedIndex();
                // Index 0 and anything below it count as no selection. For example, choosing the
                // third state sets index 3, and the line below reads statelist.get(2).
                if (selectedindex<=0){
                    Toast.makeText(SignUpMemberActivity.this,"Select state",Toast.LENGTH_SHORT).show();
                }else {
                    // index 0 is the "Select State" placeholder
                    state= String.valueOf(statelist.get(selectedindex-1).getStateId());
                    if (full_name.isEmpty()) {
                        Toast.makeText(SignUpMemberActivity.this, "Please enter valid full name", Toast.LENGTH_SHORT).show();
                    } else if (Aadharnumber.length()==12&&Verhoeff.validateVerhoeff(Aadharnumber)) {
                        // PanValidator applies the same expression as the pattern field. Here its
                        // result controls whether the request is sent.
                        PanValidator validator = new PanValidator();
                        boolean isValid = validator.isValidPan(panNumber);
                        if (panNumber.isEmpty()) {
                            Toast.makeText(SignUpMemberActivity.this, "Please enter Valid Pan Number", Toast.LENGTH_SHORT).show();
                        } else if (isValid) {
                            if (pin.isEmpty()) {
                                Toast.makeText(SignUpMemberActivity.this, "Please enter Valid PIN", Toast.LENGTH_SHORT).show();
                            } else {
                                try {
                                    rechargeParameter = new JSONObject();
                                    rechargeParameter.put("MethodName", "signup");
                                    // rollid comes from the tapped role in the grid, and packageId
                                    // is always "1". Both stay null if no role was tapped.
                                    rechargeParameter.put("RoleID", rollid);
                                    rechargeParameter.put("PackageID", packageId);
                                    rechargeParameter.put("TitleID", "1");
                                    rechargeParameter.put("Name", full_name);
                                    rechargeParameter.put("ShopName", shopname);
                                    rechargeParameter.put("Email", emailid);
                                    rechargeParameter.put("Mobile", mobile);
                                    rechargeParameter.put("Aadhar", Aadharnumber);
                                    rechargeParameter.put("Pan", panNumber);
                                    rechargeParameter.put("Gender", gander);
                                    rechargeParameter.put("Pin", pin);
                                    rechargeParameter.put("Address", addresss);
                                    rechargeParameter.put("DOB", dob);
                                    rechargeParameter.put("CityName", city);
                                    rechargeParameter.put("StateID", state);
                                    // Sends the logged-in user's id from the saved preferences.
                                    rechargeParameter.put("msrno", userId);
                                    params = new HashMap<>();
                                    params.put("Request", rechargeParameter.toString());
                                    Log.d("String Request", "signup");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                li_progressbar.setVisibility(View.VISIBLE);
                                execute(Request.Method.POST, AppController.domain, params, "signup");
                            }
                        } else {
                            Toast.makeText(SignUpMemberActivity.this, "Please enter Valid Pan Number", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SignUpMemberActivity.this, "Please enter valid aadhaar number.", Toast.LENGTH_SHORT).show();
                    }
                }
            }


        });
    }
    /**
     * Requested only after "checknumber" returns TXN. Its reply stores the OTP and shows the PIN
     * entry controls.
     */
    private void getotp() {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "sendotp");
            rechargeParameter.put("MobileNo", mobile_number);
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain,params, "sendotp");
    }

    /**
     * Fetches packages for a role and is dispatched under the tag "getpackagelist".
     * onResponseHandler has no case for that tag, so its reply is only logged.
     */
    private void getpackagelist(String roleid) {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getpackagelist");
            rechargeParameter.put("RoleID", roleid);
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
            Log.d("String Request", params.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain,params, "getpackagelist");
    }

    @Override
    public void onResponseHandler(String result, String method) {
        // Logs the raw reply and hides the progress bar for every tag before branching. A tag with
        // no case does nothing else.
        Log.e("Response String", result);
        li_progressbar.setVisibility(View.GONE);
        switch (method) {
            case "getdownrole":
                JSONObject jsonObject = null;
                JSONArray jsonArray = null;
                // Cleared before parsing, so a repeated response replaces the roles instead of
                // adding to them.
                rolllist.clear();
                try {
                    jsonObject = new JSONObject(result);
                    // A statuscode of "TXN" is the success marker for this and the other request
                    // types, except "getstate". Any other code shows the server's "status" text.
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            RolllistModelclass.DataBean rechargecategory = new Gson().fromJson(jsonObject1.toString(), RolllistModelclass.DataBean.class);
                            rolllist.add(rechargecategory);
                        }
                    } else {
                        Toast.makeText(SignUpMemberActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // The grid is rebuilt even when the status is not TXN, so the user then sees
                    // an empty role list.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    MemberAdpter adapter = new MemberAdpter(this, rolllist, new MemberAdpter.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, RolllistModelclass.DataBean totalorder) {
                            // Tapping a role reveals the mobile step and the proceed button, and
                            // hides the role grid. It records the role id and fixes the package to
                            // "1".
                            if (totalorder != null) {
                                li_mobile.setVisibility(View.VISIBLE);
                                processed.setVisibility(View.VISIBLE);
                                li_type.setVisibility(View.GONE);
                                rollid = String.valueOf(totalorder.getID());
                                packageId="1";
                            }
                        }
                    });
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();

                } break;

            case "signup":
                try {
                    // An empty reply shows "No Response" instead of attempting to parse.
                    if (!result.equalsIgnoreCase("")) {
                        jsonObject = new JSONObject(result);
                        String statuscode = jsonObject.getString("statuscode");
                        if (statuscode.equalsIgnoreCase("TXN")) {
                            // On success the server's status text is shown in a dialog. Pressing
                            // OK closes the activity.
                            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                            alertDialog.setTitle("Registrations");
                            alertDialog.setMessage(jsonObject.getString("status"));
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            alertDialog.show();
                        } else {
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
                case "checknumber":
                    try {
                        if (!result.equalsIgnoreCase("")) {
                            jsonObject = new JSONObject(result);
                            String statuscode = jsonObject.getString("statuscode");
                            if (statuscode.equalsIgnoreCase("TXN")) {
                                getotp();
                            } else {
                                // A non-TXN reply to the number check shows the server's message.
                                // Pressing OK closes the whole activity rather than returning to
                                // the mobile step.
                                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                                alertDialog.setTitle("Alert");
                                alertDialog.setMessage(jsonObject.getString("status"));
                                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                                alertDialog.show();
                            }
                        } else {
                            Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            case "getstate":
                jsonObject = null;
                jsonArray = null;
                try {
                    jsonObject = new JSONObject(result);
                    // Unlike the other tags, success here is a "status" field equal to "true". The
                    // states are read from the "banklist" array.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        jsonArray = jsonObject.getJSONArray("banklist");
                        // The placeholder goes in before the states, which is what puts statelist
                        // one position behind the spinner index.
                        statelistname.add("Select State");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            StateModelClass.BanklistBean modellis = new Gson().fromJson(json.toString(), StateModelClass.BanklistBean.class);
                            statelist.add(modellis);
                            statelistname.add(modellis.getStatename());
                        }
                        spinstate.setItems(statelistname);


                    } else {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                } break;

            case "sendotp":
                try {
                    if (!result.equalsIgnoreCase("")) {
                        jsonObject = new JSONObject(result);
                        String statuscode = jsonObject.getString("statuscode");
                        if (statuscode.equalsIgnoreCase("TXN")) {

                            // Shows the PIN field and its submit button and hides the proceed
                            // button, so the number cannot be re-sent from this step.
                            et_pin.setVisibility(View.VISIBLE);
                            bt_otp.setVisibility(View.VISIBLE);
                            processed.setVisibility(View.GONE);

                            JSONObject json =jsonObject.getJSONObject("data");
                             // The OTP is read from the "data" object in the reply and kept in
                             // memory for the bt_otp comparison.
                             otp =json.getString("OTP");

                        } else {
                            Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Unlike the other requests, this one does not show the progress bar before sending.
     */
    private void getstate() {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getstate");
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
            Log.d("String Request", params.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "getstate" selects the state-parsing case in onResponseHandler.
        execute(Request.Method.POST, AppController.domain,params, "getstate");
    }
    @Override
    public void onErrorHandler(VolleyError error, String method) {
        // The only effect of a failure is hiding the progress bar. No message appears, and the
        // screen stays in its current step.
        li_progressbar.setVisibility(View.GONE);
    }

    /**
     * Checks the PAN format for the signup click handler, using an expression compiled fresh on
     * each call.
     */
    public class PanValidator {

        public boolean isValidPan(String pan){
            Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            return pattern.matcher(pan).matches();
        }
    }

    @Override
    public void onClick(View v) {
        // Only input_dob is registered with this listener, so other taps fall through with no
        // effect.
        if(v == input_dob) {

            // Limits the selectable years to 1950 through 2007 before each show.
            fromDatePickerDialog.setYearRange(1950, 2007);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear counts from zero, hence the +1. For example, 5 January 1990 arrives as
        // (1990, 0, 5) and becomes "1-5-1990", with no zero padding.
        String currentDate=(monthOfYear+1)+"-"+dayOfMonth+"-"+ year;
        // Only the dialog created in setDateTimeField writes into the date-of-birth field.
        if (view == fromDatePickerDialog) {
            input_dob.setText(currentDate);
        }
    }
}
