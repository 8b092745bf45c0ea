/*
 * Drives a multi-step member registration screen. Every request goes to AppController.domain
 * through the inherited execute call, with a JSON body carried in a single "Request" form field,
 * and each reply comes back to onResponseHandler under its method tag. Startup loads member roles
 * and states. Picking a role opens the mobile step, where checknumber and then sendotp run, and
 * the returned code is kept in otp and compared with what the user types. The signup button checks
 * the form in order and posts every field only when the email, state, name, Aadhaar, PAN and PIN
 * checks all pass.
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
import com.selrelia.utilis.Verhoeff;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, used only for the date-of-birth field, and its own
 * date-set listener, which fills that field from the picker.
 */
public class SignUpActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * This is the JSON body of the request being built. Each request method replaces it before
     * calling execute, so it only ever holds the latest request.
     */
    private JSONObject rechargeParameter;
    TextInputEditText et_pin;
    Button bt_otp,signup,btn_cancel,processed;
    /**
     * These form parameters hold the serialized body under the single key "Request". They are
     * rebuilt for every call, just like rechargeParameter.
     */
    private HashMap<String, String> params;

    /**
     * The picker is built once in setDateTimeField and shown again on each tap of input_dob.
     * onDateSet compares against it to know the picker is the source.
     */
    private DatePickerDialog fromDatePickerDialog;
    RecyclerView recyclerView;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // bindViews must run before the other setup calls. getrolelist uses li_progressbar, and
        // setDateTimeField attaches a listener to input_dob, and both are only assigned inside
        // bindViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        bindViews();


        getrolelist();
        getstate();
        setDateTimeField();
    }

    TextInputEditText input_full_name,input_shop_name,input_mobile_number,input_emailId,input_pin,input_Aadharnumber,input_panNumber,input_addresss,input_dob,input_city;


    ImageView img_distributor, img_retailer, imgview;
    RadioGroup radioGroup;
    RadioButton radiomale;
    String mobile_number;
    /**
     * rolllist holds the parsed roles in server order. rolllistname holds the same names but
     * starts with a "Select Member Type" placeholder, so its indexes are one higher than
     * rolllist's.
     */
    ArrayList<RolllistModelclass.DataBean> rolllist = new ArrayList<>();

    ArrayList<String> rolllistname = new ArrayList<>();
    ArrayList<PackegeModelClass.DataBean> packegelist = new ArrayList<>();
    /**
     * statelist has no placeholder, while statelistname starts with "Select State". Spinner
     * position p therefore maps to statelist index p - 1.
     */
    ArrayList<StateModelClass.BanklistBean> statelist = new ArrayList<>();
    ArrayList<String> packegelistname = new ArrayList<>();
    ArrayList<String> statelistname = new ArrayList<>();

    MaterialSpinner spin_package,spin_type, spinstate;
    LinearLayout li_progressbar, li_mobile, li_other, li_type;

    /**
     * rollid and packageId stay null until a member card is tapped. The state value is set only
     * when the signup button is pressed with a real state selected.
     */
    String rollid, packageId, state;


    /**
     * The picker opens on today's date. The allowed year range is set later, each time the field
     * is tapped.
     */
    public void setDateTimeField() {
        input_dob.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Gender code sent with signup: "1" for the male button and "0" for the female one. It starts
     * at "1" to match radiomale, which is checked in bindViews.
     */
    String gander = "1";
    /**
     * This tag names the picker fragment when it is shown through the support fragment manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Requests the list of member roles. The reply is handled in the getrolelist case, which fills
     * the grid of member cards.
     */
    private void getrolelist() {

        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getrolelist");
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
            Log.d("String Request", params.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The progress bar shown here is hidden again by onResponseHandler or onErrorHandler,
        // whichever arrives.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getrolelist");
    }


    private void bindViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Tapping the toolbar's back arrow closes the screen without asking for confirmation.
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


        imgview = findViewById(R.id.imgview);

        li_mobile = findViewById(R.id.li_mobile);
        li_other = findViewById(R.id.li_other);
        li_type = findViewById(R.id.li_type);

        processed = findViewById(R.id.processed);

        bt_otp = findViewById(R.id.bt_otp);
        // Compares the typed code with the otp field. otp is filled only by a successful sendotp
        // reply, which is also the only place that makes this button visible. On a match, the
        // mobile step and image are hidden and the detail form is shown.
        bt_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = et_pin.getText().toString().trim();
                if (otp.equals(pin)) {
                    li_mobile.setVisibility(View.GONE);
                    imgview.setVisibility(View.GONE);
                    li_other.setVisibility(View.VISIBLE);
                    Toast.makeText(SignUpActivity.this, "Pin successfully submit", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SignUpActivity.this, "Your Pin is incorrect", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This is the first server step after choosing a role. A number shorter than 10
        // characters, such as "98765", is rejected locally, while any longer trimmed text is sent
        // to checknumber. The text is kept in the mobile_number field, because getotp sends it
        // later.
        processed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile_number = input_mobile_number.getText().toString().trim();
                if (mobile_number.isEmpty()||mobile_number.length()<10){
                    Toast.makeText(SignUpActivity.this, "Please enter valid Mobile No.", Toast.LENGTH_SHORT).show();
                }else {

                    try {
                        rechargeParameter = new JSONObject();
                        rechargeParameter.put("MethodName", "checknumber");
                        rechargeParameter.put("Mobile", mobile_number);

                        params = new HashMap<>();
                        params.put("Request", rechargeParameter.toString());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    li_progressbar.setVisibility(View.VISIBLE);

                    execute(Request.Method.POST, AppController.domain, params, "checknumber");

                }

            }
        });


        recyclerView = findViewById(R.id.recyclerView);
        input_full_name= findViewById(R.id.input_full_name);
        input_shop_name= findViewById(R.id.input_shop_name);
        input_mobile_number= findViewById(R.id.input_mobile_number);
        input_emailId= findViewById(R.id.input_emailId);
        input_Aadharnumber= findViewById(R.id.input_Aadharnumber);
        input_panNumber= findViewById(R.id.input_panNumber);
        input_addresss= findViewById(R.id.input_addresss);
        input_dob= findViewById(R.id.input_dob);
        input_pin = findViewById(R.id.input_pin);
        input_city = findViewById(R.id.input_city);
        et_pin = findViewById(R.id.et_pin);
        input_mobile_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btn_cancel = findViewById(R.id.btn_cancel);

        signup = findViewById(R.id.signup);
        rl_spin_package = findViewById(R.id.rl_spin_package);
        radiomale = findViewById(R.id.radiomale);
        radiomale.setChecked(true);
        radioGroup = findViewById(R.id.radioGroup);
        // The listener ignores any checked id other than the two gender buttons, so gander keeps
        // its last value in that case.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radiomale) {
                    gander = "1";
                } else if (i == R.id.radiofemale) {
                    gander = "0";
                }
            }
        });


        spin_package = findViewById(R.id.spin_package);
        spin_type = findViewById(R.id.spin_type);


        spinstate = findViewById(R.id.spinstate);



        // Checks run in this order: PAN pattern, email, state, full name, Aadhaar, PAN again, then
        // PIN. Only the email and state checks return early; the rest branch so that exactly one
        // message or one request results. Shop name, address, date of birth and city are sent
        // without being checked.
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String full_name = input_full_name.getText().toString().trim();
                String shop_name = input_shop_name.getText().toString().trim();
                // This local mobile_number shadows the field of the same name, so the request
                // carries whatever the input holds at the moment signup is pressed.
                String mobile_number = input_mobile_number.getText().toString().trim();
                String emailId = input_emailId.getText().toString().trim();
                String Aadharnumber = input_Aadharnumber.getText().toString().trim();
                String panNumber = input_panNumber.getText().toString().trim();
                String addresss = input_addresss.getText().toString().trim();
                String dob = input_dob.getText().toString().trim();
                String pin = input_pin.getText().toString().trim();
                String cityName = input_city.getText().toString().trim();

                // A mismatch here only shows a toast, and the checks carry on. The PanValidator
                // branch below is what actually blocks the request for a PAN like "abcde1234f".
                if (!pattern.matcher(panNumber).matches()){
                    Toast.makeText(SignUpActivity.this, "Enter Valid Pan Card Number", Toast.LENGTH_SHORT).show();
                }

                if ((!emailId.matches(emailPattern) || emailId.isEmpty())) {
                    Toast.makeText(getApplicationContext(), "Enter valid email Id", Toast.LENGTH_SHORT).show();
                    return;
                }

               // Position 0 is the placeholder, and a negative index means nothing is selected, so
               // both count as no state chosen.
               int position = spinstate.getSelectedIndex();
                                    if (position <= 0) {
                                        Toast.makeText(SignUpActivity.this, "Select state", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {

                                        // index 0 is the "Select State" placeholder
                                        state = String.valueOf(statelist.get(position - 1).getStateId());

                                    }


                                if (full_name.isEmpty()) {
                                    Toast.makeText(SignUpActivity.this, "Please enter valid full name", Toast.LENGTH_SHORT).show();
                                }else if ((Aadharnumber.length() == 12 && Verhoeff.validateVerhoeff(Aadharnumber))) {

                                    String locPar = panNumber;
                                    PanValidator validator = new PanValidator();
                                    boolean outcome = validator.isValidPan(locPar);

                                    if (panNumber.isEmpty()) {
                                        Toast.makeText(SignUpActivity.this, "Please enter Valid Pan Number", Toast.LENGTH_SHORT).show();
                                    }else if (outcome) {

                                        if (pin.isEmpty()) {
                                            Toast.makeText(SignUpActivity.this, "Please enter Valid PIN", Toast.LENGTH_SHORT).show();
                                        } else {
                                            try {
                                                rechargeParameter = new JSONObject();
                                                rechargeParameter.put("MethodName", "signup");
                                                // These put calls come from Android's org.json,
                                                // where a null value removes the key. If no member
                                                // card was tapped, RoleID and PackageID are
                                                // therefore left out of the body.
                                                rechargeParameter.put("RoleID", rollid);
                                                rechargeParameter.put("PackageID", packageId);
                                                // TitleID is always sent as "1", whatever is entered
                                                // in the form.
                                                rechargeParameter.put("TitleID", "1");
                                                rechargeParameter.put("Name", full_name);
                                                rechargeParameter.put("ShopName", shop_name);
                                                rechargeParameter.put("Email", emailId);
                                                rechargeParameter.put("Mobile", mobile_number);
                                                rechargeParameter.put("Aadhar", Aadharnumber);
                                                rechargeParameter.put("Pan", panNumber);
                                                rechargeParameter.put("Gender", gander);
                                                rechargeParameter.put("Pin", pin);
                                                rechargeParameter.put("Address", addresss);
                                                rechargeParameter.put("DOB", dob);
                                                rechargeParameter.put("CityName", cityName);
                                                rechargeParameter.put("StateID",state);


                                                params = new HashMap<>();
                                                params.put("Request", rechargeParameter.toString());
                                                Log.d("String Request", "signup");
                                            } catch (JSONException ex) {
                                                ex.printStackTrace();
                                            }
                                            li_progressbar.setVisibility(View.VISIBLE);

                                            execute(Request.Method.POST, AppController.domain, params, "signup");
                                        }
                                    } else {
                                        Toast.makeText(SignUpActivity.this, "Please enter Valid Pan Number", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(SignUpActivity.this, "Please enter valid aadhaar number.", Toast.LENGTH_SHORT).show();
                                }


            }
        });


    }

    /**
     * Holds the code from the last successful sendotp reply. It is null before then and is
     * overwritten if a new code arrives.
     */
    String otp;

    /**
     * Reached only from a successful checknumber reply. It sends the number saved by the processed
     * button, so that number must already be in mobile_number.
     */
    private void getotp() {


        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "sendotp");
            rechargeParameter.put("MobileNo", mobile_number);

            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);

        execute(Request.Method.POST, AppController.domain, params, "sendotp");

    }

    /**
     * Requests the packages for a role id. The reply tag "getpackagelist" has no case in
     * onResponseHandler, so its reply only hides the progress bar.
     */
    private void getpackagelist(String rollid) {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getpackagelist");
            rechargeParameter.put("RoleID", rollid);
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
            Log.d("String Request", params.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getpackagelist");
    }

    @Override
    public void onResponseHandler(String response, String method) {
        JSONObject object;
        JSONArray array;
        // the OTP response carries the code itself, so it is not logged
        if (!"sendotp".equals(method)) {
            Log.e("Response String", response);
        }
        li_progressbar.setVisibility(View.GONE);
        switch (method) {
            case "getrolelist":
                // Both lists are cleared first, so a second role reply replaces the cards instead
                // of adding to them.
                rolllist.clear();
                rolllistname.clear();
                try {
                    object = new JSONObject(response);

                    // Success here means statuscode equals "TXN", ignoring case. Any other code
                    // shows the server's status text.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {

                        array = object.getJSONArray("data");
                        rolllistname.add("Select Member Type");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            RolllistModelclass.DataBean user = new Gson().fromJson(json.toString(), RolllistModelclass.DataBean.class);
                            rolllist.add(user);
                            rolllistname.add(user.getName());
                        }




                        // Roles are laid out three per row. The click listener keeps the chosen
                        // role's ID and PackageID and swaps the type picker for the mobile step.
                        recyclerView.setLayoutManager(new GridLayoutManager(SignUpActivity.this, 3));
                        MemberAdpter adapter = new MemberAdpter(SignUpActivity.this, rolllist, new MemberAdpter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, RolllistModelclass.DataBean  name) {
                                // A null item from the adapter is ignored, so the screen stays on
                                // the type picker.
                                if (name !=null){
                                    li_mobile.setVisibility(View.VISIBLE);
                                    processed.setVisibility(View.VISIBLE);
                                    li_type.setVisibility(View.GONE);
                                    rollid= String.valueOf(name.getID());
                                    packageId= String.valueOf(name.getPackageID());
                                }

                            }
                        });
                        recyclerView.setAdapter(adapter);


                    } else {


                        Toast.makeText(SignUpActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "sendotp":
                try {
                    // An empty body gets its own toast. A body that is not valid JSON throws
                    // JSONException, which is only printed.
                    if (!response.equalsIgnoreCase("")) {
                        object = new JSONObject(response);
                        if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                            et_pin.setVisibility(View.VISIBLE);
                            bt_otp.setVisibility(View.VISIBLE);
                            // Hiding the processed button after the code arrives stops the number
                            // from being submitted again from this step.
                            processed.setVisibility(View.GONE);
                            otp =object.getJSONObject("data").getString("OTP");
                        } else {
                            Toast.makeText(SignUpActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SignUpActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "checknumber":
                try {
                    if (!response.equalsIgnoreCase("")) {
                        object = new JSONObject(response);
                        // TXN means the number may register, so the OTP request follows at once.
                        // Any other status opens an alert, and its OK button closes the whole
                        // screen.
                        if (object.getString("statuscode").equalsIgnoreCase("TXN")) {

                            getotp();
                        } else {

                            AlertDialog message = new AlertDialog.Builder(SignUpActivity.this).create();
                            message.setTitle("Alert");
                            message.setMessage(object.getString("status"));
                            message.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            message.show();

                        }
                    } else {
                        Toast.makeText(SignUpActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "signup":
                try {
                    if (!response.equalsIgnoreCase("")) {
                        object = new JSONObject(response);
                        // On success the server's status text is shown in a dialog, and OK
                        // finishes the activity. A failure leaves the form filled in so it can be
                        // corrected.
                        if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                            AlertDialog message = new AlertDialog.Builder(SignUpActivity.this).create();
                            message.setTitle("Registrations");
                            message.setMessage(object.getString("status"));
                            message.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            message.show();
                        } else {
                            Toast.makeText(SignUpActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SignUpActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The state reply uses its own format: success is a "status" of "true", and the states
            // sit under "banklist". Unlike the role case, the lists are not cleared first, so a
            // repeated reply would append a second set.
            case "getstate":

                try {
                    object = new JSONObject(response);

                    if (object.getString("status").equalsIgnoreCase("true")) {

                        array = object.getJSONArray("banklist");
                        statelistname.add("Select State");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            StateModelClass.BanklistBean user = new Gson().fromJson(json.toString(), StateModelClass.BanklistBean.class);
                            statelist.add(user);
                            statelistname.add(user.getStatename());
                        }
                        // The spinner receives the placeholder followed by the state names in
                        // server order. This is the order the signup button's p - 1 lookup depends
                        // on.
                        spinstate.setItems(statelistname);


                    } else {
                        Toast.makeText(SignUpActivity.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    /**
     * Called once from onCreate. No progress bar is shown for this request.
     */
    private void getstate() {

        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getstate");

            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
            Log.d("String Request", params.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        execute(Request.Method.POST, AppController.domain, params, "getstate");

    }






    @Override
    public void onErrorHandler(VolleyError error, String method) {

        li_progressbar.setVisibility(View.GONE);
    }
    /**
     * This is the platform email regex as a string, used with String.matches in the signup checks.
     */
    String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    RelativeLayout rl_spin_package;
    /**
     * Requires five uppercase letters, then four digits, then one uppercase letter, ten characters
     * in all. For example, "ABCDE1234F" matches and "ABCD1234F" does not.
     */
    final Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");

    /**
     * Inner class holding the same regex as the pattern field. It is compiled again on each call.
     */
    public class PanValidator {

        public boolean isValidPan(String pan) {
            Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher matcher = pattern.matcher(pan);
            return matcher.matches();
        }
    }


    /**
     * Each tap on the date-of-birth field limits the picker to the years 1950 through 2007 and
     * then shows it.
     */
    @Override
    public void onClick(View v) {

        if (v == input_dob) {
            fromDatePickerDialog.setYearRange(1950,2007);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);

        }


    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        monthOfYear=monthOfYear+1;
        String date = monthOfYear + "-" + dayOfMonth + "-" + year ;
        // Only the dialog built in setDateTimeField writes to input_dob. A callback from any other
        // picker is ignored.
        if(view == fromDatePickerDialog) {
            input_dob.setText(date);
        }

    }

}
