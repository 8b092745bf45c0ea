/*
 * Loads company details from the server while a full-screen splash is shown, then sends the user
 * on. bindViews posts the "getcompanydetails" request. On a "TXN" status, onResponseHandler copies
 * the first data record into static fields on AppController, fills the logo and text views, and
 * calls runSplash. After 3000 ms, runSplash opens LoginActivity or MainActivity, or asks for the
 * device credential through setSecurity, whose result returns to onActivityResult with request
 * code 2. onResume and onErrorHandler register this activity as the connectivity listener, so an
 * offline state shows a snackbar.
 */
package com.selrelia.activitys;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.selrelia.MainActivity;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.SplashModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.PrefManagerapplock;
import com.selrelia.utilis.Utilities;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    LinearLayout imageicon;
    LinearLayout li_progressbar;
    private ImageView image;
    private TextView copyright;
    private TextView address;
    private TextView welconeNote;
    private TextView url;
    ConstraintLayout ll_splash;
    TextView tv_namesplash,tv_des_splash;
    /**
     * Delay in milliseconds that runSplash waits, after the company details are applied, before
     * leaving this screen.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    private PrefManager prefManager;
    private PrefManagerapplock prefManagerlock;
    LinearLayout texthome,textsplash;
    ImageView bgapp;
    LinearLayout copy;
    LinearLayout logo_linear;
    Animation zoonin;
    LinearLayout url_linear;
    LinearLayout makeinindia;
    ImageView clover;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because window features
        // cannot be changed once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        // bindViews also starts the network request, so it must run after setContentView has
        // inflated li_progressbar, which it shows.
        bindViews();
    }

    private void bindViews() {
        li_progressbar = findViewById(R.id.li_progressbar);
        image = findViewById(R.id.image);
        copyright = findViewById(R.id.copyright);
        address = findViewById(R.id.address);
        tv_namesplash = findViewById(R.id.tv_namesplash);
        tv_des_splash = findViewById(R.id.tv_des_splash);
        url = findViewById(R.id.url);

        logo_linear = findViewById( R.id.logo_linear );

        // Both preference helpers are read later inside the delayed task in runSplash, so they
        // must exist before that task can fire.
        prefManager = new PrefManager( getApplicationContext());
        prefManagerlock = new PrefManagerapplock( getApplicationContext());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put( "MethodName", "getcompanydetails ");
            HashMap<String, String> request = new HashMap();
            // The JSON object holding the method name travels as the single form field "Request".
            request.put("Request", jsonObject.toString());
            Log.d("getBanner", request.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            // The tag "getcompanydetails" comes back as the endpoint in onResponseHandler and must
            // match its switch case. Any other tag leaves the response unhandled, so runSplash is
            // never called.
            execute(Request.Method.POST, AppController.domain, request, "getcompanydetails");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on the shared AppController instance sends later connectivity changes to
        // onNetworkConnectionChanged on this activity.
        AppController.getInstance().setConnectivityListener(this);
        // When the device is already offline on resume, the callback is called directly, so the
        // snackbar appears without waiting for a change event.
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }

    private void runSplash() {
        try {
            // A Handler built with no arguments posts to the looper of the thread that calls
            // runSplash. The surrounding try only guards the posting; anything thrown when run()
            // executes later is outside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Routing after the delay works as follows. Logged in with security on goes to
                    // setSecurity. Logged in with isChecked "true" goes to LoginActivity. Any
                    // other logged-in case goes to MainActivity, and not logged in goes to
                    // LoginActivity. Comparisons ignore case, so "TRUE" also counts.
                    if (prefManager.isLoggedIn().equalsIgnoreCase("true")) {
                        if (prefManagerlock.getIsSecurity()) {
                            setSecurity();
                        } else {
                            if(prefManagerlock.isChecked().equalsIgnoreCase("true")){
                                Intent mainIntent = new Intent(SplashScreen.this, LoginActivity.class);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                                startActivity(mainIntent);
                                // Finishing here and in the other branches takes the splash off
                                // the back stack, so Back from the next screen does not return to
                                // it.
                                finish();
                            }else {

                                Intent mainIntent = new Intent(SplashScreen.this, MainActivity.class);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                                startActivity(mainIntent);
                                finish();

                            }

                        }
                    } else {
                        Intent mainIntent = new Intent(SplashScreen.this, LoginActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                        startActivity(mainIntent);
                        finish();
                    }
                }
            }, SPLASH_DISPLAY_LENGTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSecurity() {
        KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        PowerManager myPM = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        // From API 21, the credential prompt is launched only when the keyguard is secure, because
        // otherwise there is no PIN, pattern or password to confirm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (myKM.isKeyguardSecure()) {
                Intent i = myKM.createConfirmDeviceCredentialIntent("Confirm your password", "password");
                // Request code 2 is the value onActivityResult checks to recognise this credential
                // result.
                startActivityForResult(i, 2);
            } else {
                Utilities.getInstance().showDialogAlert(this, "Security Not Available..!", "Please set (Pin or pattern)security after using this service", "Ok", new DialoInterfaceClickListner() {
                    @Override
                    public void onclick(boolean status, String msg) {
                        // With no device lock set, pressing the dialog button finishes the splash,
                        // so MainActivity is never reached.
                        finish();
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (myPM.isInteractive()) {
                if (!myKM.inKeyguardRestrictedInputMode()) {
                    Utilities.getInstance().showToast(this, "");

                }
            }
        }



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Security", requestCode + " result Code " + resultCode);
        // A confirmed credential (RESULT_OK) opens MainActivity. Any other result code for request
        // 2, such as a cancelled prompt, just finishes the splash.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Utilities.getInstance().showToast(this, "Security Success");
                Intent i = new Intent(this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            } else {
                finish();
            }
        } else {
            // Any other request code only shows a toast and leaves the splash open.
            Toast.makeText(this, "No Succes", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResponseHandler(String response, String endpoint) {
        Log.d("Response", response);
        li_progressbar.setVisibility(View.GONE);
        // endpoint is the tag given to execute; only "getcompanydetails" has a case.
        switch (endpoint) {
            case "getcompanydetails":
                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.getString("statuscode");
                    // A status other than "TXN" (case ignored) skips the whole block, so no
                    // navigation is scheduled. A missing "statuscode" key throws into the catch
                    // below with the same outcome.
                    if (statusCode.equalsIgnoreCase("TXN")) {
                        Gson gson = new Gson();
                        // Every value below is read from element 0 of the data list. An empty list
                        // throws on get(0); the catch swallows the exception and runSplash is not
                        // called.
                        SplashModel model = gson.fromJson(response,
                                SplashModel.class);
                        // The logo URL is main_domain plus "/images/company/" plus the logo name.
                        // For a logo "a.png" it becomes main_domain + "/images/company/a.png". The
                        // same string is built again for Glide below.
                        AppController.imageURL =  AppController.main_domain + "/images/company/"+model.getData().get( 0 ).getLogo();
                        AppController.youtubeURL =  model.getData().get( 0 ).getYoutube();
                        AppController.instagramURL =  model.getData().get( 0 ).getInstagram();
                        AppController.twiterURL =  model.getData().get( 0 ).getTwiter();
                        AppController.faceBookURL =  model.getData().get( 0 ).getFaceBook();
                        AppController.whatsappURL =  model.getData().get( 0 ).getWhastApp();
                        AppController.namesplash =  model.getData().get( 0 ).getName();
                        AppController.bankNamesplash =  model.getData().get( 0 ).getBankName();
                        AppController.aCNamesplash =  model.getData().get( 0 ).getACName();
                        AppController.aCNumbersplash =  model.getData().get( 0 ).getACNumber();
                        AppController.aCTypesplash =  model.getData().get( 0 ).getACType();
                        AppController.mICRCodesplash =  model.getData().get( 0 ).getMICRCode();
                        AppController.IFSCsplash =  model.getData().get( 0 ).getIFSC();
                        final Uri uri = Uri.parse( AppController.main_domain + "/images/company/"+model.getData().get(0).getLogo());
                        Glide.with(this).load(uri).into(image);
                        copyright.setText("Copyright © " + model.getData().get(0).getCopyright() + " All rights reserved");
                        url.setText(model.getData().get( 0 ).getWebsiteURL());
                        address.setText(model.getData().get( 0 ).getAddress());
                        tv_namesplash.setText( "transmoney" );
                        tv_des_splash.setText( "We Know Your need" );
                        // The delay starts only after the details are shown, so time on screen is
                        // the request time plus 3000 ms.
                        runSplash();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        // An error schedules no navigation. The listener is registered again so that an offline
        // state is also reported.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
        AppController.getInstance().setConnectivityListener(this);
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only the disconnected case is acted on; reconnecting changes nothing on screen.
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Internet Connection not found", Snackbar.LENGTH_LONG)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

            snackbar.show();
        }
    }
}
