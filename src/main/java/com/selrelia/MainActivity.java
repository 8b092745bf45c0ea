/*
 * Hosts the signed-in home screen: a five-page ViewPager kept in step with a bottom navigation
 * bar, a side drawer of account actions, toolbar shortcuts, and a set of POST calls to
 * AppController.domain. init reads the stored user record, wires the views, sends the news and
 * utility requests and, when KYC is not approved, shows a blocking upload prompt; onResume sends
 * the token request each time the screen comes back. Every request wraps a JSON object holding
 * MethodName, the stored mobile as UserID, and the password in a single "Request" form field, and
 * each tag passed to execute has a matching branch in onResponseHandler. Some replies trigger the
 * next call: a utility reply leads to the circle request and a token reply leads to the UPI ID
 * request, with parsed results written into shared AppController lists and fields. The fields
 * operatorParameter, params and alertDialog are overwritten by each request or dialog, so they
 * only describe the latest one.
 */
package com.selrelia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.lib.widget.verticalmarqueetextview.VerticalMarqueeTextView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selrelia.activitys.AddMoneyInWallet;
import com.selrelia.activitys.BankDownActivity;
import com.selrelia.activitys.CaptureActivityPortrait;
import com.selrelia.activitys.ChangePasswordActivity;
import com.selrelia.activitys.ChangePinActivity;
import com.selrelia.activitys.CommisionlistActivity;
import com.selrelia.activitys.DthTollfreeActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.ProfileActivity;
import com.selrelia.activitys.ProfitreportActivity;
import com.selrelia.activitys.UploadKycActivity;
import com.selrelia.adpters.DrawableAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.fragments.AllTranscationFragment;
import com.selrelia.fragments.NewsFragment;
import com.selrelia.fragments.OtherServices;
import com.selrelia.fragments.SupportFragment;
import com.selrelia.models.AllrechargeModelclass;
import com.selrelia.models.CircleList;
import com.selrelia.models.ServiceTypeList;
import com.selrelia.ui.home.HomeFragment;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.Constant;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.RecyclerTouchListener;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits execute, onResponseHandler and onErrorHandler from BaseActivity2, and implements
 * ConnectivityReceiverListener so onNetworkConnectionChanged can warn when the device goes
 * offline.
 */
public class MainActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener {
    private AppBarConfiguration mAppBarConfiguration;
    private Context context;
    /**
     * Written by ScreenSlidePagerAdapter.getItem each time it builds a page, so it holds whichever
     * page fragment was created last, not the one on screen.
     */
    Fragment fragment = null;
    RecyclerView nav_drawer_recycler_view;
    private TextView balance, earningbal, outstandingbal;
    private PrefManager prefManager;
    /**
     * Filled from PrefManager.getUserDetails in init; mobile and Password are sent as UserID and
     * Password in every request this screen makes.
     */
    private String userName, email, mobile, Password, imeiNo, ipAddress;
    String token;
    String kycmessage, imageuser;
    private TextView draw_userName, draw_emailId;
    ImageView draw_imageView, noti, referesh, image_logout, qrCodeImage, image_addmoney, toolbar_image;
    /**
     * Background colours for the drawer rows, read by index alongside name and image, so all three
     * lists must stay the same length and in the same order.
     */
    ArrayList<Integer> arrayListColor = new ArrayList<>();
    DrawableAdpter categoryIconAdpter;
    /**
     * Static, so one timestamp is shared by every click guard on this screen (add money, logout,
     * QR scan, history, drawer rows) and across instances; a tap on any guarded control blocks all
     * the others for Threshold ms.
     */
    private static long mLastClkTime;
    private static long Threshold = 1500; // minimum interval between clicks, in ms
    LinearLayout open_query, raise_query, li_progressbar;
    private Uri imageUri;
    Toolbar toolbar;
    AppUpdateManager appUpdateManager;
    /**
     * Request code handed to the Play update flow; its result comes back through onActivityResult.
     */
    int MY_REQUEST_CODE = 1001;
    /**
     * Holds the dialog created most recently by getshowpopup, getalert or the bankdown branch;
     * their close, Ok and Upload handlers dismiss through this field, so they act on whichever
     * dialog it points to at click time.
     */
    AlertDialog alertDialog;
    /**
     * Parsed from the stored string in init; false makes init show the KYC prompt.
     */
    Boolean IsKycApproved = false;
    FragmentManager fragmentManager;
    Constant constant;
    private BottomNavigationView navigation;
    ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Set by the first Back press on the home page and cleared by a delayed task 2000 ms later; a
     * second press while it is still set exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    private ArrayList<String> serviceTypeName = new ArrayList<>();
    private ArrayList<String> name = new ArrayList<>();
    private ArrayList<Integer> image = new ArrayList<>();
    private Intent intent;
    /**
     * Rebuilt by each request method right before execute, so it only ever carries the parameters
     * of the latest request.
     */
    private HashMap<String, String> params;
    private String requestURL, customerName;
    private JSONObject obj, promoParams, rechargeParameter;
    /**
     * Scratch JSON body shared by all request methods; each one replaces it with a new object
     * instead of adding to the old one.
     */
    private JSONObject operatorParameter;
    private ArrayList<ServiceTypeList.DataBean> serviceList = new ArrayList<>();

    //Pay request code
    int PAY_REQUEST_CODE = 111;

    //Recharge serv icon
    private ArrayList<String> serviceName = new ArrayList<>();
    private ArrayList<String> aepsserviceName = new ArrayList<>();
    private ArrayList<String> otherserviceName = new ArrayList<>();
    private ArrayList<Integer> serviceIcon = new ArrayList<>();
    private ArrayList<Integer> aepsserviceIcon = new ArrayList<>();
    private ArrayList<Integer> otherserviceIcon = new ArrayList<>();
    private ArrayList<String> serviceTypeId = new ArrayList<>();
    private ArrayList<String> aepsserviceTypeId = new ArrayList<>();
    private ArrayList<String> otherserviceTypeId = new ArrayList<>();
    List<String> serviceTypeListID = new ArrayList<>();
    /**
     * The bottom navigation item checked last, so the page-change listener can uncheck it before
     * checking the item for the new page.
     */
    MenuItem prevMenuItem;
    /**
     * Views inside the news dialog, assigned each time getalert inflates a fresh layout.
     */
    VerticalMarqueeTextView tv_dec;
    TextView tv_tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before setContentView; only the Constant instance is kept, and no method here
        // reads it.
        constant = new Constant(MainActivity.this);
        setContentView(R.layout.activity_main);

        // Looked up before init because the request methods that init calls show this progress
        // bar.
        li_progressbar = findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(MainActivity.this);
        // Either branch calls init, so the first-launch flag does not change what happens at
        // startup; init itself clears the flag.
        if (!prefManager.isFirstTimeLaunch()) {
            init();
        } else {
            init();
        }
    }

    /**
     * Asks the server for news; a TXN reply shows the first item in a dialog via getalert, any
     * other reply shows its status in a toast.
     */
    private void getnews() {
        // The flag was already cleared in init; setting it again here has the same result.
        prefManager.setIsFirstTimeLaunch(false);
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getnews");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown for the duration of the call; onResponseHandler and onErrorHandler both hide it on
        // their first line, whichever request answered.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getnews");
    }

    /**
     * Requests the bill-payment (bbpsservice) list; the reply refills AppController's utiltilist
     * and then triggers getCircle.
     */
    private void getutility() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "bbpsservice");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "bbpsservice");
    }

    /**
     * Starts a ZXing scan restricted to QR codes, using camera 0, the portrait capture screen, no
     * beep and no saved barcode image; the result returns in onActivityResult, which forwards the
     * scanned text to the server.
     */
    private void getscancode() {
        try {
            IntentIntegrator integrator = new IntentIntegrator(MainActivity.this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            integrator.setPrompt("Scan a barcode");
            integrator.setCameraId(0); // Use a specific camera of the device

            integrator.setBeepEnabled(false);
            integrator.setOrientationLocked(false);
            integrator.setBarcodeImageEnabled(false);
            integrator.setCaptureActivity(CaptureActivityPortrait.class);
            integrator.initiateScan();
        } catch (Exception e) {
            // Any failure to launch the scanner is only logged; the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Back on the home page needs two presses within 2000 ms to leave the activity; on any other
     * page it steps one page back instead.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms; for example a first press at 0 ms toasts, a second at
            // 1500 ms exits, but a second at 2500 ms only toasts again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {
            // Moves the pager one page left, which also fires onPageSelected and updates the
            // checked bottom item.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            navigation.setSelectedItemId(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Attaches the fragment adapter and another page-change listener that keeps the bottom
     * navigation check mark on the current page, then selects the home page.
     */
    private void setPagerView() {
        try {
            pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // On the first page change prevMenuItem is still null, so the home item,
                    // checked by default, is the one unchecked.
                    if (prevMenuItem != null)
                        prevMenuItem.setChecked(false);
                    else
                        navigation.getMenu().getItem(0).setChecked(false);

                    Log.d("page", "onPageSelected: " + position);
                    // Page positions map straight to bottom menu indexes, so the menu needs at
                    // least as many items as the adapter's 5 pages.
                    navigation.getMenu().getItem(position).setChecked(true);
                    prevMenuItem = navigation.getMenu().getItem(position);
                }
            });
            viewPager.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the Play update service whether a newer build exists and, when an immediate (blocking)
     * update is both available and allowed, starts that flow.
     */
    private void getUpdate() {
// Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
// Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener((AppUpdateInfo appUpdateInfo) -> {
            // Both checks must pass; a flexible-only update or no update leaves the screen
            // untouched.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                try {
                    // The flow reports back through onActivityResult with MY_REQUEST_CODE; a
                    // failure to start it is only logged.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the state circles; it is only called from the bbpsservice branch of
     * onResponseHandler, so circles load after the utility reply has been parsed.
     */
    private void getCircle() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getcircles");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getcircles");
    }

    /**
     * Sets up the whole screen and must run after setContentView: reads the stored user, wires
     * toolbar icons, drawer and bottom navigation, attaches the pager, then fires the startup
     * requests in a fixed order.
     */
    private void init() {
        prefManager.setIsFirstTimeLaunch(false);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // All user fields come from this one map; missing keys leave the matching fields null.
        HashMap<String, String> user = prefManager.getUserDetails();
        userName = user.get("userName");
        email = user.get("email");
        mobile = user.get("mobile");
        Password = user.get("password");
        token = user.get("tokenId");
        kycmessage = user.get("kycmessage");
        imageuser = user.get("imageuser");
        // Boolean.valueOf is true only for the text "true" in any letter case; null or any other
        // value gives false, which brings up the KYC prompt.
        IsKycApproved = Boolean.valueOf(user.get("IsKycApproved"));
        balance = findViewById(R.id.balance);
        referesh = findViewById(R.id.referesh);
        image_logout = findViewById(R.id.image_logout);
        image_addmoney = findViewById(R.id.image_addmoney);
        toolbar_image = findViewById(R.id.toolbar_image);
        // Opens HistoryActivity with loadsPosition 19; unlike the other toolbar icons this one has
        // no double-tap guard.
        toolbar_image.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, HistoryActivity.class).putExtra("loadsPosition", 19)));
        draw_userName = findViewById(R.id.draw_userName);
        draw_emailId = findViewById(R.id.draw_emailId);
        draw_imageView = findViewById(R.id.draw_imageView);
        earningbal = findViewById(R.id.earningbal);
        outstandingbal = findViewById(R.id.outstandingbal);
        draw_userName.setText(userName);
        draw_emailId.setText(email);
        image_addmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap if the last guarded tap was under 1500 ms ago; for example taps at
                // 10000 ms and 11200 ms differ by 1200, so the second is ignored.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MainActivity.this, AddMoneyInWallet.class);
                startActivity(intent);
            }
        });
        // Closes the app after confirmation with finishAndRemoveTask; it does not clear the
        // session, unlike the drawer's logout entry.
        image_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setMessage("Are you sure? You want to Close Application");
                alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes this activity and removes its task from the recents list.
                        finishAndRemoveTask();
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(MainActivity.this, "No,Thanks!", Toast.LENGTH_LONG).show();
                    }
                });
                alert.create().show();
            }
        });

        nav_drawer_recycler_view = findViewById(R.id.nav_drawer_recycler_view);
        open_query = findViewById(R.id.open_query);
        raise_query = findViewById(R.id.raise_query);
        qrCodeImage = findViewById(R.id.qrCodeImage);
        // Starts a QR scan, behind the shared double-tap guard.
        qrCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                getscancode();
            }
        });

        // Fills the drawer list; it runs once per init, and because it appends to name, image and
        // arrayListColor, calling it again would duplicate rows.
        drableRecyclerview();
        // Opens HistoryActivity with loadsPosition 5.
        referesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
                intent.putExtra("loadsPosition", 5);
                startActivity(intent);
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's navigation button to the drawer; syncState sets the icon to match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigation = findViewById(R.id.navigation);
        noti = findViewById(R.id.noti);
        // Opens ProfitreportActivity directly, with no double-tap guard.
        noti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ProfitreportActivity.class));
            }
        });
        // Tapping a bottom item moves the pager; swiping the pager updates the bottom item through
        // the page-change listener below, so both stay in sync.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        viewPager = findViewById(R.id.fragment_container);
        // Checks the bottom navigation item whose index equals the newly selected page, after
        // unchecking the previous one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (prevMenuItem != null)
                    prevMenuItem.setChecked(false);
                else
                    navigation.getMenu().getItem(0).setChecked(false);

                Log.d("page", "onPageSelected: " + position);
                navigation.getMenu().getItem(position).setChecked(true);
                prevMenuItem = navigation.getMenu().getItem(position);
            }
        });
        // The adapter must be attached before the startup requests, and the KYC prompt opens right
        // after the news and utility requests have been sent.
        setPagerView();
        getnews();
        getutility();
        if (!IsKycApproved) getshowpopup();
        // The update check runs last and on every init, so each recreate repeats it.
        getUpdate();
    }

    /**
     * Fetches the user's UPI ID and name; it is only called from the gettoken branch, so it
     * follows each token request.
     */
    private void getUpiId() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "GetUPIID");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "GetUPIID");
    }

    /**
     * Builds the drawer rows from three parallel lists (labels, icons, colours) with ten entries
     * each; the click handler below maps row positions 0 to 9 in the same order, so adding or
     * moving a row means changing all three lists and the matching branch.
     */
    private void drableRecyclerview() {
        name.add(getString(R.string.comission));
        name.add("DTH Toll free Numbers");
        name.add(getString(R.string.changepin));
        name.add(getString(R.string.changepassword));
        name.add(getString(R.string.profile));
        name.add(getString(R.string.shareapp));
        name.add(getString(R.string.changelaguage));
        name.add(getString(R.string.loginwithotheruser));
        name.add("Down Bank List");
        name.add("Privacy policy");
        image.add(R.drawable.ic_commission);
        image.add(R.drawable.ic_baseline_call_24);
        image.add(R.drawable.ic_change_pin);
        image.add(R.drawable.ic_forgot_password);
        image.add(R.drawable.ic_profile);
        image.add(R.drawable.ic_share);
        image.add(R.drawable.ic_translation);
        image.add(R.drawable.ic_logout);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_insurance);

        arrayListColor.add(Color.parseColor("#E1BEE7"));
        arrayListColor.add(Color.parseColor("#C5CAE9"));
        arrayListColor.add(Color.parseColor("#FFECB3"));
        arrayListColor.add(Color.parseColor("#FFCCBC"));
        arrayListColor.add(Color.parseColor("#B3E5FC"));
        arrayListColor.add(Color.parseColor("#FFECB3"));
        arrayListColor.add(Color.parseColor("#C8E6C9"));
        arrayListColor.add(Color.parseColor("#DCEDC8"));
        arrayListColor.add(Color.parseColor("#FFECB3"));
        arrayListColor.add(Color.parseColor("#FFECB3"));

        // Vertical list with no reversed layout, so row 0 is the commission entry at the top.
        nav_drawer_recycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        categoryIconAdpter = new DrawableAdpter(getApplicationContext(), name, image, arrayListColor);
        nav_drawer_recycler_view.setAdapter(categoryIconAdpter);
        // Row taps come through RecyclerTouchListener rather than the adapter, with the shared
        // double-tap guard applied before the position is mapped.
        nav_drawer_recycler_view.addOnItemTouchListener(new RecyclerTouchListener
                (context, nav_drawer_recycler_view, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                            return;
                        }
                        mLastClkTime = SystemClock.elapsedRealtime();
                        if (position == 0) {
                            startActivity(new Intent(MainActivity.this, CommisionlistActivity.class));
                        } else if (position == 1) {
                            startActivity(new Intent(MainActivity.this, DthTollfreeActivity.class));
                        } else if (position == 2) {
                            startActivity(new Intent(MainActivity.this, ChangePinActivity.class));
                        } else if (position == 3) {
                            startActivity(new Intent(MainActivity.this, ChangePasswordActivity.class));

                        } else if (position == 4) {
                            startActivity(new Intent(MainActivity.this, ProfileActivity.class));

                        } else if (position == 5) {
                            try {
                                // The resource URI is stored in imageUri but not added to the
                                // share intent, which carries text only.
                                imageUri = Uri.parse("android.resource://" + getPackageName() + "/drawable/logo.png");
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                                String shareMessage = "";
                                shareMessage = "Hey, I am using transmoney app for Banking Business. It's instant and 100% Safe, Fast app. You should try it too for AePS banking, Micro ATM, UPI, Pan Card, Recharge & Bill Pay, Aadhar Pay, Travel Booking and do much more with this app. " + "\n\n";
                                shareMessage = shareMessage + "Click here to install transmoney\n\n";
                                // The store link is built from this build's package name, so it
                                // points at whichever package is installed.
                                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                // createChooser makes the system show the app picker each time
                                // instead of using a default share target.
                                startActivity(Intent.createChooser(intent, "choose one"));
                            } catch (Exception e) {
                            }
                        } else if (position == 6) {
                            showchangelanguage();

                        } else if (position == 7) {
                            // Drawer logout: after confirmation it clears the stored session,
                            // opens LoginActivity with CLEAR_TOP and SINGLE_TOP, and finishes this
                            // screen.
                            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                            alert.setMessage("Are you sure? You want to Close Application");
                            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    prefManager.clearSession();
                                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                    finish();
                                    Toast.makeText(MainActivity.this, "Yes,Logout!", Toast.LENGTH_LONG).show();
                                }
                            });
                            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(MainActivity.this, "No,Thanks!", Toast.LENGTH_LONG).show();
                                }
                            });
                            alert.create().show();
                        } else if (position == 8) {
                            startActivity(new Intent(MainActivity.this, BankDownActivity.class));
                        } else if (position == 9) {
                            // Opens the privacy policy page under AppController.main_domain in
                            // whatever app handles ACTION_VIEW for that URL.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppController.main_domain + "/Privacypolicy.aspx"));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
    }

    /**
     * Offers English or Hindi; a choice opens a confirmation, and confirming applies the locale,
     * tells AppController, and recreates the activity so every view reloads its strings.
     */
    private void showchangelanguage() {

        final String[] menuItems = {"English", "हिंदी"};
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Choose Language...")
                .setSingleChoiceItems(menuItems, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        if (item == 0) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                            alert.setMessage("Are you sure? You want to Change Language");
                            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Applies and saves the code locally, then passes the same
                                    // code to AppController.
                                    setLocate("en");
                                    AppController.getInstance().setLocate("en");
                                    // recreate rebuilds the activity, so init runs again and
                                    // repeats the startup requests.
                                    recreate();
                                }
                            });
                            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(MainActivity.this, "No,Thanks!", Toast.LENGTH_LONG).show();
                                }
                            });
                            alert.create().show();
                        } else if (item == 1) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                            alert.setMessage("Are you sure? You want to Change Language");
                            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setLocate("hi");
                                    AppController.getInstance().setLocate("hi");
                                    recreate();
                                }
                            });
                            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(MainActivity.this, "No,Thanks!", Toast.LENGTH_LONG).show();
                                }
                            });
                            alert.create().show();
                        }
                        // Closes the language list as soon as a choice is made; the confirmation
                        // dialog stays open on its own.
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Sets the JVM default locale, updates the base context's resource configuration, then saves
     * the code under "MY_Lang" in the "Setting" preferences so loadlocale can restore it.
     */
    private void setLocate(String Lang) {
        Locale locale = new Locale(Lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Changes the base context's resources in place; text already drawn keeps its old strings
        // until the views are inflated again, which is why callers recreate the activity.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Setting", MODE_PRIVATE).edit();
        editor.putString("MY_Lang", Lang);
        // apply writes the preference asynchronously, so it returns before the value reaches disk.
        editor.apply();
    }

    /**
     * Reads the saved language code and reapplies it through setLocate.
     */
    private void loadlocale() {
        SharedPreferences prefs = getSharedPreferences("Setting", MODE_PRIVATE);
        String language = prefs.getString("MY_Lang", "");
        setLocate(language);
    }

    /**
     * Handles the results of both the QR scanner and the Play update flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IntentIntegrator.parseActivityResult returns null for request codes other than its own
        // scan code, so the update result goes to the else branch.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            //we have a result
            if (scanResult.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                try {
                    Toast.makeText(this, "Scanned: " + scanResult.getContents(), Toast.LENGTH_LONG).show();
                    try {
                        operatorParameter = new JSONObject();
                        operatorParameter.put("MethodName", "scan");
                        operatorParameter.put("UserID", mobile);
                        operatorParameter.put("Password", Password);
                        // The scan request also carries AppController.token and the raw scanned
                        // text.
                        operatorParameter.put("Token", AppController.token);
                        operatorParameter.put("ScanValue", scanResult.getContents());

                        params = new HashMap<>();
                        params.put("Request", operatorParameter.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "scan");

                } catch (Exception e) {
                    // Shown only if building or sending the request throws something other than
                    // JSONException.
                    Toast.makeText(context, "Invalid QR Code", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps each bottom menu id to a fixed pager page, 0 to 4; returning true marks the tapped item
     * as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_home:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.menu_profile:
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.menu_Support:
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.menu_report:
                    viewPager.setCurrentItem(3);
                    return true;

                case R.id.menu_news:
                    viewPager.setCurrentItem(4);
                    return true;
            }
            // An unknown id returns false, so the bottom bar does not mark that item as selected.
            return false;
        }

    };

    /**
     * Runs after onCreate and on every return to this screen, so the token request, and the UPI
     * lookup that follows it, repeat each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sendtoken();
    }

    /**
     * Blocking KYC prompt that cannot be dismissed by Back or an outside tap; the user must either
     * go to upload or log out.
     */
    private void getshowpopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setCancelable(false);
        alert.setTitle("Upload kyc");
        final TextView alertTextView = new TextView(MainActivity.this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(30, 30, 30, 0);
        alertTextView.setLayoutParams(lp);
        alertTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        // LinkMovementMethod makes links in the server's HTML message tappable.
        alertTextView.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Any exception from parsing kycmessage, for example when it is null, is only logged
            // and the text view stays empty.
            alertTextView.setText(Html.fromHtml(kycmessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
        alert.setView(alertTextView);
        alert.setPositiveButton("Upload Kyc", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Dismisses whatever dialog alertDialog points to at click time, which is this
                // prompt unless another dialog has been created since.
                alertDialog.dismiss();
                Intent i = new Intent(MainActivity.this, UploadKycActivity.class);
                // NEW_TASK with CLEAR_TASK starts a new task for the upload screen, so Back from
                // it cannot return to this activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                // Called right after finish so the upload screen enters with the slide_up and
                // slide_down animations.
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        });

        alert.setNegativeButton("Logout", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Second confirmation, also not cancellable; confirming clears the session and
                // opens LoginActivity.
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                alert.setCancelable(false);
                alert.setMessage("Are you sure? You want to Close Application");
                alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefManager.clearSession();
                        Intent i = new Intent(MainActivity.this, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                        finish();
                        Toast.makeText(MainActivity.this, "Yes,Logout!", Toast.LENGTH_LONG).show();
                    }
                });
                AlertDialog customdialog = alert.create();
                customdialog.setCanceledOnTouchOutside(false);
                customdialog.show();
            }
        });
        // Stored in the shared field so the Upload Kyc handler can dismiss it.
        alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Sends AppController.token to the server; it does not show the progress bar, but the reply
     * still hides it in onResponseHandler.
     */
    private void sendtoken() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "gettoken");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("Token", AppController.token);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        execute(Request.Method.POST, AppController.domain, params, "gettoken");
    }

    @Override
    public void onResponseHandler(String responce, String requestname) {
        // Hidden for every reply, including tags that show nothing else.
        li_progressbar.setVisibility(View.GONE);

        if (requestname.equals("getcircles")) {
            // Both lists are cleared before parsing so repeated requests do not add duplicate
            // entries; on a failed reply they stay empty.
            AppController.circlrList.clear();
            AppController.circlelist.clear();

            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                a = json.getString("statuscode");
                if (a.equalsIgnoreCase("TXN")) {
                    // The placeholder takes index 0, so circlelist is one longer than circlrList;
                    // with 3 circles, circlrList has 3 entries and circlelist has 4, and
                    // circlelist[i + 1] names circlrList[i].
                    AppController.circlelist.add("Select State");
                    JSONArray jsonArray = json.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobj = jsonArray.getJSONObject(i);
                        CircleList.DataBean circleModelclass = new Gson().fromJson(String.valueOf(jobj), CircleList.DataBean.class);
                        AppController.circlrList.add(circleModelclass);
                        AppController.circlelist.add(circleModelclass.getStateName());
                    }
                } else if (json.getString("status").equalsIgnoreCase("UnAuthorized Person")) {
                    Utilities.getInstance().CallLoginIntent(MainActivity.this);
                } else {
                    Toast.makeText(MainActivity.this, "Circle Not Available", Toast.LENGTH_SHORT).show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestname.equals("bbpsservice")) {
            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                // Cleared before the statuscode check, so any reply that parses as JSON empties
                // the old list even when it reports failure.
                AppController.getInstance().utiltilist.clear();
                a = json.getString("statuscode");
                // Unlike the other branches this comparison is case-sensitive, so only "TXN" in
                // capitals fills the list.
                if (a.equals("TXN")) {
                    JSONArray jsonArray = json.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String DATA = jsonObject.toString();
                        AllrechargeModelclass.DataBean utility = new Gson().fromJson(DATA, AllrechargeModelclass.DataBean.class);
                        AppController.getInstance().utiltilist.add(utility);
                    }
                } else {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
                    materialAlertDialogBuilder.setTitle("Alert");
                    materialAlertDialogBuilder.setMessage(json.getString("status"));
                    materialAlertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    materialAlertDialogBuilder.show();
                }
                // Requested whether or not the utility call succeeded, but skipped when a
                // JSONException stops the block first.
                getCircle();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestname.equals("GetUPIID")) {
            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                a = json.getString("statuscode");
                if (a.equalsIgnoreCase("TXN")) {
                    JSONArray jsonArray = json.getJSONArray("data");
                    // Only the first entry of data is used; an empty array throws JSONException
                    // and leaves the UPI fields unchanged.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String UPIID = jsonObject.getString("UPIID");
                    String Name = jsonObject.getString("Name");
                    AppController.upi_url = "upi://pay?pa=" + UPIID + "&pn=" + Name;
                    AppController.upi_email = "UPI Id : " + UPIID;
                    AppController.upi_name = "UPI Name : " + Name;
                } else {
                    // Only the link is reset here; upi_email and upi_name keep the values from the
                    // last successful reply.
                    AppController.upi_url = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestname.equals("gettoken")) {
            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                a = json.getString("statuscode");
                // The status code is read but not checked, so any reply that parses and contains
                // statuscode leads to the UPI ID request.
                getUpiId();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestname.equals("getnews")) {
            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                a = json.getString("statuscode");
                if (a.equalsIgnoreCase("TXN")) {
                    JSONArray jsonArray = json.getJSONArray("data");
                    // Only the first news item is shown, with its description's HTML reduced to
                    // plain text.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String Name = jsonObject.getString("Name");
                    String Desc = jsonObject.getString("Description");
                    getalert(Name, stripHtml(Desc));
                } else {
                    Toast.makeText(MainActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestname.equals("scan")) {
            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                a = json.getString("statuscode");
                // Only a TXN reply gives feedback; any other status is not shown to the user.
                if (a.equalsIgnoreCase("TXN")) {
                    Toast.makeText(MainActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestname.equals("bankdown")) {
            JSONObject json = null;
            String a = null;
            try {
                json = new JSONObject(responce);
                a = json.getString("statuscode");
                if (a.equalsIgnoreCase("TXN")) {
                    // Each comma becomes a blank line; for example "A,B" is shown as "A", an empty
                    // line, then "B".
                    String strResponse = json.getString("status").replace(",", "\n\n");
                    final AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle("Bank Down List");
                    alert.setMessage(strResponse);
                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Dismisses through the shared field, which this branch sets to the
                            // dialog it creates just below.
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog = alert.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                } else {
                    Toast.makeText(MainActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows one news item in a custom dialog built from newsalert; it can only be closed with the
     * close icon because outside taps are disabled.
     */
    private void getalert(String Name, String desc) {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.newsalert, null);
        alert.setView(view);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_tittle = view.findViewById(R.id.tv_tittle);
        tv_dec = view.findViewById(R.id.tv_dec);
        tv_tittle.setText(Name);
        tv_dec.setText(desc);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses through the shared alertDialog field, which getalert sets to this
                // dialog when it creates it.
                alertDialog.dismiss();
            }
        });
        alertDialog = alert.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Converts HTML to plain text by parsing it with Html.fromHtml and keeping only the
     * characters; for example "<b>Hi</b> there" becomes "Hi there". On API 24 and above it uses
     * the legacy mode flag, below that the one-argument form.
     */
    public String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(R.id.toolbar), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!ConnectivityReceiver.isConnected()) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // snackbar_text is the Material Snackbar's own message view, looked up to force white
            // text.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Supplies the five pager pages; FragmentStatePagerAdapter creates them on demand and may
     * destroy off-screen ones, keeping only their saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                fragment = new HomeFragment();
            } else if (position == 1) {
                fragment = new OtherServices();
            } else if (position == 2) {
                fragment = new SupportFragment();
            } else if (position == 3) {
                fragment = new AllTranscationFragment();
            } else if (position == 4) {
                fragment = new NewsFragment();
            }
            // getCount limits positions to 0 to 4, so one of the branches above always sets
            // fragment before it is returned.
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the number of getItem branches and the bottom menu items that
            // onPageSelected checks by index.
            return 5;
        }
    }

}
