/*
 * Drives sign-in: it collects a mobile number and password, either typed, restored from the
 * remember-me store, or passed in as intent extras. It posts them with the device IP and a device
 * description string to AppController.domain and reacts to the server's reply. Every request goes
 * through execute with a tag, and onResponseHandler branches on that tag to continue the chain: a
 * normal login ends in getLogin, while an unauthorized device or an account whose IsSystemOn is
 * false passes through a PIN dialog, verifyuserinotherphone and setdeviceid before getLogin.
 * getLogin saves the session into both preference stores and then either offers the
 * device-credential app lock, answered in onActivityResult, or opens MainActivity. The alertDialog
 * field is shared by the forgot-password, PIN and authorize dialogs, and one static click
 * timestamp throttles several buttons together.
 */
package com.selrelia.activitys;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.selrelia.MainActivity;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.firbase.SendFiresbasenotification;
import com.selrelia.models.LoginModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.PrefManagerapplock;
import com.selrelia.utilis.Utilities;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectivityReceiverListener so it can be registered in onResume through
 * AppController.setConnectivityListener and receive onNetworkConnectionChanged.
 */
public class LoginActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Static, so one timestamp is shared by the forgot, login, offer, support, demo and secuirty
     * listeners and by any other instance of this activity: a tap on one within Threshold of a tap
     * on another is ignored.
     */
    private static long mLastClkTime = 0;
    /**
     * Debounce window in milliseconds, compared against SystemClock.elapsedRealtime differences;
     * taps at 10000 and 11200 differ by 1200, which is below 1500, so the second tap is dropped.
     */
    private static long Threshold = 1500;
    private EditText editUserName, editUserPass;
    private ImageButton login_btn;
    private TextView signUp, forgot;
    TextView version;
    /**
     * UserName and Pass hold the credentials that login sends and that validateMobile and
     * validatePassword check; mobile and Password hold values from intent extras or the saved
     * remember-me store; ipAddress is filled by setDeviceImei.
     */
    private String UserName, Password, mobile, Pass, ipAddress;
    private PrefManager prefManager;
    /**
     * Pipe-separated device description built once in bindViews and sent with every
     * getlogindetails request.
     */
    private String deviceinfo_mobile;
    /**
     * Shared request map reused by the number check and sendtoken; the other requests build their
     * own local map.
     */
    private HashMap<String, String> params;
    private PrefManagerapplock prefManagerlock;
    SendFiresbasenotification sendFiresbasenotification;
    /**
     * Result of the latest successful getlogindetails or verifyuserinotherphone reply; a
     * successful setdeviceid reply hands this to getLogin, so it must be set before getdeviceid
     * runs.
     */
    LoginModelClass.DataBean loginmodel;
    LinearLayout li_progressbar;
    CheckBox rememberCheckBox;
    TextView demo, support, offer, secuirty;
    private ImageView AppLogo;
    ImageView iv_youtube, iv_insta, iv_twitter, iv_facebook;
    /**
     * Holds the most recently created forgot-password, PIN or authorize dialog; every cancel
     * button and the forgetpassword success path dismiss this field, not necessarily the dialog
     * they were built with.
     */
    private AlertDialog alertDialog;
    private String requestURL;
    String IMEI_Number_Holder;
    /**
     * operatorParameter is rebuilt by sendtoken; obj keeps the first data row of the last
     * successful login or verify reply.
     */
    private JSONObject operatorParameter, obj;
    TelephonyManager telephonyManager;
    /**
     * Login PIN from the last parsed reply; the PIN dialogs compare the trimmed typed value
     * against it with an exact string match.
     */
    String pin;
    Boolean check = false;
    String ip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        // Must run first: it binds the fields used below and fills deviceinfo_mobile and
        // ipAddress, which the extras-driven login immediately puts into its request.
        bindViews();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // A caller that supplies mobile and Password extras gets an immediate login without
            // touching the form.
            if (b.containsKey("mobile")) {
                mobile = b.getString("mobile");
                Password = b.getString("Password");
                // validateMobile and validatePassword read the UserName and Pass fields rather
                // than login's arguments, so both are copied here first; a missing Password extra
                // leaves Pass null and validation stops the request.
                UserName = mobile;
                Pass = Password;
                login(mobile, Password);
            }
        }
        getpackegeversion();

        this.findViewById(R.id.loginLayout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getCurrentFocus returns null when no view has focus, and the exception that
                // follows is caught here along with any other failure.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the touch on the layout itself.
                return true;
            }
        });
        sendFiresbasenotification = new SendFiresbasenotification(this);
        prefManager = new PrefManager(getApplicationContext());
        prefManagerlock = new PrefManagerapplock(getApplicationContext());
        // Overwrites mobile and Password with the saved remember-me values; UserName and Pass set
        // from extras above keep their values.
        HashMap<String, String> user = prefManagerlock.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");

        // isChecked returns a string, so remember-me applies only when it reads true in any letter
        // case; otherwise both inputs are cleared.
        if (prefManagerlock.isChecked().equalsIgnoreCase("true")) {
            rememberCheckBox.setChecked(true);
            editUserName.setText(mobile);
            editUserPass.setText(Password);

        } else {
            editUserName.setText("");
            editUserPass.setText("");
        }
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks within the threshold
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();

                // The dialog is kept in the shared alertDialog field so the cancel button and a
                // successful forgetpassword reply can dismiss it.
                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(LoginActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.forgot_password_alert, null);
                alertDialogBuilderUserInput.setView(dialogView);
                final EditText num = (EditText) dialogView.findViewById(R.id.alert_mobile);
                Button btn = (Button) dialogView.findViewById(R.id.btn_send);
                Button cancel = (Button) dialogView.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();

                    }
                });
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The trimmed text is sent as UserID with no local check; the server's
                        // status text is what the user sees for either outcome.
                        String m = num.getText().toString().trim();

                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("MethodName", "forgetpassword");
                            obj.put("UserID", m);
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("Request", obj.toString());
                            // The spinner shown here is hidden by onResponseHandler or
                            // onErrorHandler when the reply or error for this tag arrives.
                            li_progressbar.setVisibility(View.VISIBLE);
                            execute(Request.Method.POST, AppController.domain, params, "forgetpassword");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });

                alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();
            }
        });
        editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit that leaves exactly 10 characters, such as typing the tenth
                // digit or deleting back from 11 to 10, so the same number can be checked more
                // than once.
                if (editable.length() == 10) {
                    UserName = editUserName.getText().toString().trim();
                    JSONObject operatorParameter = new JSONObject();

                    try {
                        // This local shadows the operatorParameter field; only the shared params
                        // field is updated and then passed to execute.
                        operatorParameter = new JSONObject();

                        operatorParameter.put("MethodName", "checknumber");
                        operatorParameter.put("Mobile", UserName);
                        params = new HashMap<>();
                        params.put("Request", operatorParameter.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    li_progressbar.setVisibility(View.VISIBLE);
                    // A TXN reply for this tag opens the signup prompt in onResponseHandler; other
                    // parsed statuses produce no visible change.
                    execute(Request.Method.POST, AppController.domain, params, "checknumber");
                }
            }
        });
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks within the threshold
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                // Stores the remember-me choice before the request, so it is saved even if
                // validation or the login fails.
                getchecked();
                // Raw, untrimmed text is what login sends and what the validators check.
                UserName = editUserName.getText().toString();
                Pass = editUserPass.getText().toString();
                login(UserName, Pass);
            }
        });
    }

    private void login(String username, String pass) {
        try {
            // Builds the getlogindetails payload with the device IP and description; ipAddress is
            // the empty string when getIPAddress found no match.
            JSONObject operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getlogindetails");
            operatorParameter.put("UserID", username);
            operatorParameter.put("Password", pass);
            operatorParameter.put("AppType", "App");
            operatorParameter.put("ip", ipAddress);
            operatorParameter.put("deviceinfo", deviceinfo_mobile);


            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());

            // Validation checks the UserName and Pass fields, not username and pass; the payload
            // is built either way but posted only when both pass, and because && stops at the
            // first failure only one error shows at a time.
            if (validateMobile() && validatePassword()) {
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.domain, params, "getlogindetails");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getpackegeversion() {
        // Reads versionName of this app's own package and shows it on screen, so a versionName of
        // 2.1 displays as "Version : 2.1".
        PackageManager manager = getApplicationContext().getPackageManager();
        String pkname = getApplicationContext().getPackageName();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(pkname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String appversion = info.versionName;
        version.setText("Version : " + appversion);
    }

    private void getchecked() {
        // Mirrors the checkbox into the lock preferences; onCreate restores the saved mobile and
        // password only when this stored flag reads true.
        if (rememberCheckBox.isChecked()) {
            prefManagerlock.setchecked(true);
        } else {
            prefManagerlock.setchecked(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result, granted or not, refreshes ipAddress; the request code and results
        // are not inspected.
        setDeviceImei();
    }

    private void setDeviceImei() {
        // Stores the first non-loopback IPv4 address, or the empty string, in ipAddress.
        ipAddress = getIPAddress(true);
    }

    public static String getIPAddress(boolean useIPv4) {
        // Any exception while enumerating is swallowed and yields the empty string, the same value
        // returned when nothing matches.
        try {
            //Loop through all the network interface devices
            for (Iterator<NetworkInterface> i = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); i.hasNext(); ) {
                NetworkInterface intf = i.next();
                for (Iterator<InetAddress> it = Collections.list(intf.getInetAddresses()).iterator(); it.hasNext(); ) {
                    InetAddress inetAddress = it.next();
                    if (!inetAddress.isLoopbackAddress()) {
                        String sAddr = inetAddress.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // With fe80::a1b2%wlan0 the '%' sits at index 10, so substring(0,
                                // 10) gives fe80::a1b2 and uppercasing returns FE80::A1B2.
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            } //for now eat exceptions
        } catch (Exception ex) {
        }
        return "";
    }

    private void bindViews() {
        // Binds views and wires listeners, and also computes the device description and IP;
        // onCreate relies on all of these being ready before it uses any field.
        li_progressbar = findViewById(R.id.li_progressbar);
        forgot = findViewById(R.id.forgot_pass);
        signUp = findViewById(R.id.signUp);
        iv_youtube = findViewById(R.id.iv_youtube);
        iv_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each social icon opens its AppController URL through getviewurl, which handles
                // the case where no app can show it.
                getviewurl(AppController.youtubeURL);
            }
        });
        iv_twitter = findViewById(R.id.iv_twitter);
        iv_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getviewurl(AppController.twiterURL);
            }
        });
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getviewurl(AppController.faceBookURL);
            }
        });
        iv_insta = findViewById(R.id.iv_insta);
        iv_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getviewurl(AppController.instagramURL);
            }
        });
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signUp = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(signUp);
            }
        });
        // ANDROID_ID from Settings.Secure; it is sent under the IMEI No. label in
        // deviceinfo_mobile.
        IMEI_Number_Holder = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Label and value pairs joined by '|' in a fixed order, sent to the server as one string,
        // so changing labels or order changes what it receives; Brand and BRAND both carry
        // Build.BRAND, and BASE is a VERSION_CODES constant rather than a device value.
        deviceinfo_mobile =
                "SERIAL: " + android.os.Build.SERIAL +
                        "|MODEL: " + android.os.Build.MODEL +
                        "|ID: " + android.os.Build.ID +
                        "|Manufacture: " + android.os.Build.MANUFACTURER +
                        "|Brand: " + Build.BRAND +
                        "|Type: " + Build.TYPE +
                        "|User: " + Build.USER +
                        "|BASE: " + Build.VERSION_CODES.BASE +
                        "|INCREMENTAL: " + Build.VERSION.INCREMENTAL +
                        "|SDK:  " + Build.VERSION.SDK +
                        "|BOARD: " + Build.BOARD +
                        "|BRAND: " + Build.BRAND +
                        "|HOST: " + Build.HOST +
                        "|FINGERPRINT: " + Build.FINGERPRINT +
                        "|Version Code: " + Build.VERSION.RELEASE +
                        "|IMEI No.: " + IMEI_Number_Holder;

        // Called here so ipAddress is set before any login; it is refreshed again after permission
        // results.
        setDeviceImei();

        editUserName = findViewById(R.id.input_username);
        offer = findViewById(R.id.offer);
        support = findViewById(R.id.support);
        demo = findViewById(R.id.demo);
        secuirty = findViewById(R.id.secuirty);
        version = findViewById(R.id.version);
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();

                // offer, support, demo and secuirty all open HistoryActivity and differ only in
                // the loadsPosition extra: 13, 14, 15 and 16 respectively.
                Intent i = new Intent(LoginActivity.this, HistoryActivity.class);
                i.putExtra("loadsPosition", 13);
                // setFlags replaces any earlier flags, so this intent carries only
                // FLAG_ACTIVITY_CLEAR_TASK; this activity does not call finish here.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LoginActivity.this.startActivity(i);
                // The slide animations replace the default transition for this start only.
                overridePendingTransition(R.anim.slide_up,
                        R.anim.slide_down);
            }
        });

        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();

                Intent i = new Intent(LoginActivity.this, HistoryActivity.class);
                i.putExtra("loadsPosition", 14);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LoginActivity.this.startActivity(i);
                overridePendingTransition(R.anim.slide_up,
                        R.anim.slide_down);
            }
        });
        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();

                Intent i = new Intent(LoginActivity.this, HistoryActivity.class);
                i.putExtra("loadsPosition", 15);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LoginActivity.this.startActivity(i);
                overridePendingTransition(R.anim.slide_up,
                        R.anim.slide_down);
            }
        });

        secuirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();

                Intent i = new Intent(LoginActivity.this, HistoryActivity.class);
                i.putExtra("loadsPosition", 16);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LoginActivity.this.startActivity(i);
                overridePendingTransition(R.anim.slide_up,
                        R.anim.slide_down);
            }
        });

        editUserPass = findViewById(R.id.input_pass);

        login_btn = findViewById(R.id.login);
        rememberCheckBox = findViewById(R.id.rememberCheckBox);
        AppLogo = findViewById(R.id.company_icon);
    }

    private void getviewurl(String u) {
        // Parses the URL and asks the system for an app that can view it; when none exists,
        // ActivityNotFoundException becomes a toast.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(LoginActivity.this, "No application found to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    private void setLocate(String Lang, String lang) {
        // Lang builds the Locale and becomes the process default; both arguments are also saved in
        // the Setting preferences as MY_Lang and lang, and apply writes them asynchronously.
        Locale locale = new Locale(Lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // Only the base context's resources are updated; views that are already inflated keep
        // their current text until they are created again.
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Setting", MODE_PRIVATE).edit();
        editor.putString("MY_Lang", Lang);
        editor.putString("lang", lang);
        editor.apply();

    }

    private boolean validateMobile() {
        // Fails on null or empty input and on anything PhoneNumberUtils does not accept as a
        // global phone number; the same blank message is shown for both failures.
        if (TextUtils.isEmpty(UserName) || !PhoneNumberUtils.isGlobalPhoneNumber(UserName)) {
            editUserName.setError("Register Mobile can't be blank");
            return false;
        }
        return true;
    }

    private boolean validatePassword() {
        // Only emptiness is checked, so a whitespace-only password passes and is sent.
        if (TextUtils.isEmpty(Pass)) {
            editUserPass.setError("Password can't be blank");
            return false;
        }
        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Re-reads the state from ConnectivityReceiver instead of using isConnected and acts only
        // when offline; nothing is shown when the connection returns.
        if (!ConnectivityReceiver.isConnected()) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // snackbar_text is the Material Snackbar's message view; its text colour is forced to
            // white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on every resume so connectivity changes reach this activity while it is in
        // front.
        AppController.getInstance().setConnectivityListener(this);

        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }

        // The token is posted on every resume, not just the first, so returning from another
        // screen sends it again.
        sendtoken();


    }

    private void sendtoken() {

        try {
            operatorParameter = new JSONObject();

            // MethodName is gettoken2 while the execute tag below is gettoken; onResponseHandler
            // matches on the tag.
            operatorParameter.put("MethodName", "gettoken2");

            operatorParameter.put("Token", AppController.token);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        execute(Request.Method.POST, AppController.domain, params, "gettoken");
    }

    @Override
    public void onResponseHandler(String data, String methodName) {
        // Hidden first for every tag, including gettoken, which never showed it.
        li_progressbar.setVisibility(View.GONE);
        Log.d("Login response", methodName);
        // The branch is chosen by the tag given to execute, compared exactly and case-sensitively.
        if (methodName.equals("getlogindetails")) {
            try {

                JSONObject response = new JSONObject(data);
                // Success is statuscode TXN in any case, and only then is the first element of
                // data parsed; a missing key throws JSONException, which is printed and leaves the
                // screen as it was apart from the hidden spinner.
                if (response.getString("statuscode").equalsIgnoreCase("TXN")) {
                    obj = response.getJSONArray("data").getJSONObject(0);
                    loginmodel = new Gson().fromJson(obj.toString(), LoginModelClass.DataBean.class);
                    // The PIN is kept so the dialog below can compare against it locally.
                    pin = loginmodel.getLoginPin();

                    // Authorized with the system on logs in directly; authorized with the system
                    // off needs the PIN dialog, whose match registers the device through
                    // getdeviceid before getLogin runs; any other IsAuthorized value opens
                    // getAuthorise.
                    if (loginmodel.getIsAuthorized().equals(1)) {
                        if (loginmodel.getIsSystemOn()) {
                            getLogin(loginmodel);

                        } else {
                            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(LoginActivity.this);
                            LayoutInflater inflater = getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.login_pin_alert, null);
                            alertDialogBuilderUserInput.setView(dialogView);
                            final EditText num = (EditText) dialogView.findViewById(R.id.alert_mobile);
                            final TextInputEditText alert_pin = (TextInputEditText) dialogView.findViewById(R.id.alert_pin);
                            Button btn = (Button) dialogView.findViewById(R.id.btn_send);
                            Button cancel = (Button) dialogView.findViewById(R.id.cancel);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();

                                }
                            });
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    String key = alert_pin.getText().toString().trim();
                                    // Exact match after trimming the input; a wrong PIN only shows
                                    // a toast and leaves the dialog open for another try.
                                    if (pin.equals(key)) {
                                        getdeviceid();
                                    } else {
                                        Toast.makeText(LoginActivity.this, "Your Pin is incorrect", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });

                            alertDialog = alertDialogBuilderUserInput.create();
                            alertDialog.show();
                        }
                    } else {
                        getAuthorise();
                    }


                } else if (response.getString("status").equalsIgnoreCase("UnAuthorized Person")) {
                    // When statuscode is not TXN, the status text decides: UnAuthorized Person in
                    // any case opens the authorize dialog, and anything else is shown as a toast.
                    getAuthorise();
                } else {
                    Toast.makeText(this, "" + response.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methodName.equals("gettoken")) {
            try {
                JSONObject response = new JSONObject(data);
                // The reply is parsed, but neither outcome changes the screen.
                if (response.getString("statuscode").equalsIgnoreCase("TXN")) {

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methodName.equals("verifyuserinotherphone")) {
            try {

                JSONObject response = new JSONObject(data);
                if (response.getString("statuscode").equalsIgnoreCase("TXN")) {
                    // Same parsing as getlogindetails, but IsAuthorized is not checked again, and
                    // with the system on the device is registered through getdeviceid instead of
                    // calling getLogin directly.
                    obj = response.getJSONArray("data").getJSONObject(0);
                    loginmodel = new Gson().fromJson(obj.toString(), LoginModelClass.DataBean.class);
                    pin = loginmodel.getLoginPin();
                    if (loginmodel.getIsSystemOn()) {
                        getdeviceid();
                    } else {
                        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(LoginActivity.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View dialogView = inflater.inflate(R.layout.login_pin_alert, null);
                        alertDialogBuilderUserInput.setView(dialogView);
                        final EditText num = (EditText) dialogView.findViewById(R.id.alert_mobile);
                        final TextInputEditText alert_pin = (TextInputEditText) dialogView.findViewById(R.id.alert_pin);
                        Button btn = (Button) dialogView.findViewById(R.id.btn_send);
                        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();

                            }
                        });
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String key = alert_pin.getText().toString().trim();
                                if (pin.equals(key)) {
                                    getdeviceid();
                                } else {
                                    Toast.makeText(LoginActivity.this, "Your Pin is incorrect", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                        alertDialog = alertDialogBuilderUserInput.create();
                        alertDialog.show();
                    }

                } else if (response.getString("status").equalsIgnoreCase("UnAuthorized Person")) {
                    getAuthorise();
                } else {
                    Toast.makeText(this, "" + response.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methodName.equals("forgetpassword")) {

            try {
                JSONObject jsonobject = new JSONObject(data);
                if (jsonobject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    // Dismisses the shared dialog field, which holds the forgot-password dialog
                    // unless another dialog was created after it.
                    alertDialog.dismiss();

                    Toast.makeText(LoginActivity.this, "" + jsonobject.getString("status"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginActivity.this, "" + jsonobject.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (methodName.equals("setdeviceid")) {
            try {
                JSONObject response = new JSONObject(data);
                if (response.getString("statuscode").equalsIgnoreCase("TXN")) {
                    // Continues with the loginmodel saved by the reply that led to getdeviceid.
                    getLogin(loginmodel);


                } else {
                    Toast.makeText(this, "" + response.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methodName.equals("checknumber")) {
            try {

                // An empty body gets a No Response toast instead of a parse error.
                if (!data.equalsIgnoreCase("")) {
                    JSONObject response = new JSONObject(data);

                    if (response.getString("statuscode").equalsIgnoreCase("TXN")) {

                        // A local dialog, not the alertDialog field, so it never replaces the
                        // dialog that the cancel buttons dismiss.
                        AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();
                        alertDialog.setTitle("Registration");
                        alertDialog.setMessage("Click signup for registration");

                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "SignUp",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent signUp = new Intent(LoginActivity.this, SignUpActivity.class);
                                        startActivity(signUp);
                                        // Finishing here removes this screen from the back stack
                                        // once signup opens.
                                        finish();
                                        return;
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
        }

    }

    private void getdeviceid() {
        try {
            // Sends the current UserName with AppController.deviceId; the setdeviceid reply calls
            // getLogin only on TXN, so a failure leaves the user here with a toast.
            JSONObject obj = new JSONObject();
            obj.put("MethodName", "setdeviceid");
            obj.put("UserID", UserName);
            obj.put("DeviceID", AppController.deviceId);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Request", obj.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "setdeviceid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getAuthorise() {
        // Asks for the login PIN and sends it with the stored UserName and Pass as
        // verifyuserinotherphone; here the server checks the PIN, unlike the local comparison in
        // the PIN dialogs.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(LoginActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.authorized_alert, null);
        alertDialogBuilderUserInput.setView(dialogView);
        final EditText num = (EditText) dialogView.findViewById(R.id.alert_mobile);
        final TextInputEditText alert_pin = (TextInputEditText) dialogView.findViewById(R.id.alert_pin);
        Button btn = (Button) dialogView.findViewById(R.id.btn_send);
        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String key = alert_pin.getText().toString().trim();
                try {
                    JSONObject operatorParameter = new JSONObject();
                    operatorParameter.put("MethodName", "verifyuserinotherphone");
                    operatorParameter.put("UserID", UserName);
                    operatorParameter.put("Password", Pass);
                    operatorParameter.put("LoginPin", key);


                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Request", operatorParameter.toString());
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "verifyuserinotherphone");

                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });

        alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.show();
    }

    private void getLogin(LoginModelClass.DataBean loginmodel) {

        // USERNAME from the reply is passed to sendNotification as the second argument, alongside
        // the typed UserName.
        String token2 = loginmodel.getUSERNAME();
        sendFiresbasenotification.sendNotification(UserName, token2);
        // The session is cleared first, then rewritten with the reply's fields plus the typed Pass
        // and current ipAddress; booleans and numbers are stored as strings through
        // String.valueOf.
        prefManager.clearSession();
        prefManager.createUserDetails(loginmodel.getWBalance(), loginmodel.getUSERNAME(), loginmodel.getPackageId(), loginmodel.getLoginPin(), "true", loginmodel.getMOBILENUMBER(), loginmodel.getUSERTYPE(), loginmodel.getRoleID(), loginmodel.getEmail(), String.valueOf(loginmodel.getIsSystemOn()), loginmodel.getUSERID(), Pass, ipAddress,String.valueOf(loginmodel.getIsKycApproved()),loginmodel.getPan(),loginmodel.getAadhar(),loginmodel.getAdddate(),loginmodel.getKycmessage(),loginmodel.getUserimage(),String.valueOf(loginmodel.getActiveProfile()),String.valueOf(loginmodel.getProfileAmount()));
        // The lock store keeps mobile, user id and password; onCreate reads mobile and password
        // back from it when remember-me is on.
        prefManagerlock.createUserDetails(loginmodel.getMOBILENUMBER(), loginmodel.getUSERID(), Pass);
        // Offers the app lock only when security is not already on; yes leads to the device
        // credential screen, and no stores false and opens MainActivity.
        if (!prefManagerlock.getIsSecurity()) {
            Utilities.getInstance().showDialogAlert(LoginActivity.this, "App Lock", "Do you want to Active APP Lock", "No", "Yes", new DialoInterfaceClickListner() {
                @Override
                public void onclick(boolean isyes, String text) {
                    if (isyes) {
                        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                        final PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                        // createConfirmDeviceCredentialIntent needs Lollipop; with no secure lock
                        // set, the user is told to set one and the activity finishes without
                        // opening MainActivity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (km.isKeyguardSecure()) {
                                Intent i = km.createConfirmDeviceCredentialIntent("Confirm password password or pattern lock", "App security is valid for login ");
                                // Request code 2 is what onActivityResult checks to complete the
                                // lock setup.
                                startActivityForResult(i, 2);
                            } else {
                                Utilities.getInstance().showDialogAlert(LoginActivity.this, "Security Not Available..!", "Please set (Pin or pattern)security after using this service", "Ok", new DialoInterfaceClickListner() {
                                    @Override
                                    public void onclick(boolean isyes, String text) {
                                        LoginActivity.this.finish();
                                    }
                                });
                            }
                        } else {
                            // Below Lollipop this path neither navigates nor finishes; on API 20
                            // it only shows an empty toast while the screen is interactive and
                            // unlocked.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                                if (pm.isInteractive() && !km.inKeyguardRestrictedInputMode()) {
                                    Utilities.getInstance().showToast(LoginActivity.this, "");
                                }
                            }
                        }
                    } else {
                        prefManagerlock.setIsSecurity(false);

                        Intent main = new Intent(LoginActivity.this, MainActivity.class);
                        // setFlags replaces flags, so the two setFlags calls leave only CLEAR_TOP,
                        // and the addFlags calls bring the total to CLEAR_TOP, CLEAR_TASK and
                        // NEW_TASK, the same set as the branch below; with NEW_TASK and CLEAR_TASK
                        // the existing task is cleared, so back does not return here.
                        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(main);
                        LoginActivity.this.finish();
                    }
                }
            });
        } else {
            // Taken when security is already on: the flag is set to false and MainActivity opens
            // directly.
            prefManagerlock.setIsSecurity(false);

            Intent main = new Intent(LoginActivity.this, MainActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(main);
            LoginActivity.this.finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the credential confirmation started with code 2 is handled.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                // Confirmed credentials turn security on before MainActivity opens with the same
                // flag set as in getLogin.
                prefManagerlock.setIsSecurity(true);

                Utilities.getInstance().showToast(this, "Security Success");
                Intent main = new Intent(this, MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(main);
                LoginActivity.this.finish();
            } else {
                // Cancel or failure keeps the user on this screen with security off, and the
                // session saved by getLogin stays in place.
                Utilities.getInstance().showToast(this, "Please Retry....!");
                prefManagerlock.setIsSecurity(false);
            }
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String methodName) {
        // Every failed request, whatever its tag, hides the spinner and shows the same generic
        // message; any open dialog stays as it was.
        li_progressbar.setVisibility(View.GONE);

        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
