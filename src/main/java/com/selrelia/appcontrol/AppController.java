/*
 * Sets up the process-wide Application: onCreate stores the instance for getInstance, reads the
 * device's ANDROID_ID, reapplies any saved language and, on Android 8.0 and later, registers a
 * notification channel. It also holds static state that screens share, such as server URLs, bank
 * and account fields, and the DMT and circle lists, which lasts only as long as the process.
 * Network calls go through one lazily created Volley queue, and requests are tagged so they can be
 * cancelled by tag.
 */
package com.selrelia.appcontrol;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selrelia.models.AllrechargeModelclass;
import com.selrelia.models.CircleList;
import com.selrelia.models.ServiceTypeList;
import com.selrelia.newdmt.models.DMTLoginModel;
import com.selrelia.newdmt.models.NewDMTBeneDeatailsModel;
import com.selrelia.newdmt.models.NewDMTLoginModel;
import com.selrelia.utilis.ConnectivityReceiver;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AppController extends Application {

    public static String icon_name, icon_link, icon_icon;
    public static String deviceId, account_number, account_holder_name, bank_name, ifsc, branch;
    public static String upi_url, upi_name, upi_email, faceBookURL, instagramURL, whatsappURL, twiterURL, youtubeURL;
    public static AppController mInstance;
    public static final boolean upi = true;
    public static Double earningBalance;
    public static String walletBalance;
    public static String domain = "https://paygate.example/api/mobileapi.aspx";



    public static String domaindeposit = "https://paygate.example/api/aeps.aspx";
    public static String main_domain = "https://paygate.example";
    /**
     * This is built once when the class loads, so assigning a new main_domain later does not
     * change bannerurl.
     */
    public static String bannerurl = main_domain + "/images/Banner/";
    public static String main_domainimage = "https://paygate.example/images/KYC/";
    public static String main_domainservicesImage = "https://paygate.example/images/Service/";

    public static String dmtUrl = "https://paygate.example/API/MoneyTransfer.aspx";



    public static String offerimege = "https://paygate.example/images/OfferZone/";
    public static Boolean billFetchRequests = true;
    /**
     * These static lists are single shared instances, so a change made from one screen is seen by
     * every other reader.
     */
    public static ArrayList<DMTLoginModel.DataBean> dmtLoginArrayList = new ArrayList<DMTLoginModel.DataBean>();
    public static ArrayList<DMTLoginModel.DataBean.SenderBeneficiaryBean> dmtBeneficiaryList = new ArrayList<DMTLoginModel.DataBean.SenderBeneficiaryBean>();

    public static ArrayList<NewDMTLoginModel.DataBean> newdmtLoginArrayList = new ArrayList<NewDMTLoginModel.DataBean>();
    public static ArrayList<NewDMTBeneDeatailsModel.DataBean> newdmtbenedetails = new ArrayList<NewDMTBeneDeatailsModel.DataBean>();

    public static ArrayList<CircleList.DataBean> circlrList = new ArrayList<CircleList.DataBean>();
    public static ArrayList<String> circlelist = new ArrayList<String>();

    public static String kycmsg;
    public static String NewDmtMobileNo;
    public static String DmtMobileNo;
    /**
     * Unlike the lists around it, this one belongs to the instance and is reached through
     * getInstance().
     */
    public ArrayList<AllrechargeModelclass.DataBean> utiltilist = new ArrayList<AllrechargeModelclass.DataBean>();
    public static final String TAG = AppController.class.getSimpleName();
    private RequestQueue mRequestQueue;
    public static ArrayList<ServiceTypeList.DataBean> alldata = new ArrayList<>();
    public static String token = "32";

    public static String aepsBalance;
    public static String namesplash;
    public static String aCTypesplash;
    public static String bankNamesplash;
    public static String aCNumbersplash;
    public static String IFSCsplash;
    public static String mICRCodesplash;
    public static String aCNamesplash;

    //firebase server key
    public static final String FCM_CHANNEL_ID = "FCM_CHANEL_ID";
    public static final String serverKey = "key=YOUR_FCM_SERVER_KEY";
    public static String firebaseUrl = "https://fcm.googleapis.com/fcm/send";

    public static String imageURL;

    public static Date lstActiveDate;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so getInstance() returns this application once onCreate runs. Before
        // that it returns null.
        mInstance = this;

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // This runs in onCreate so resources already carry the saved language before any screen
        // loads them.
        loadlocale();
        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // does not add a second one, so repeating this on every launch is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(FCM_CHANNEL_ID, "FCM_Channel", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

    }

    /**
     * Applies the language to the default Locale and the base context's resources, then saves it
     * under "MY_Lang" in the "Setting" preferences. For example, setLocate("hi") stores "hi", and
     * the next launch reapplies it through loadlocale.
     */
    public void setLocate(String Lang) {
        Locale locale = new Locale(Lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("Setting", MODE_PRIVATE).edit();
        editor.putString("MY_Lang", Lang);
        // apply() writes to disk in the background, so the call returns before the value is
        // persisted.
        editor.apply();
    }

    private void loadlocale() {
        SharedPreferences sharedPreferences = getSharedPreferences("Setting", MODE_PRIVATE);
        String language = sharedPreferences.getString("MY_Lang", "");
        // An empty value, the default when nothing was saved, leaves the system language in place.
        if (!TextUtils.isEmpty(language)) {
            setLocate(language);
        }
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * This writes a static field on ConnectivityReceiver, so each call replaces the previous
     * listener.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    public RequestQueue getRequestQueue() {
        // The queue is created on first use with the application context, so it does not hold any
        // Activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * TextUtils.isEmpty is true for null as well, so a null tag also falls back to TAG.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Does nothing if no request was ever queued. cancelPendingRequests(TAG) also cancels requests
     * added through the one-argument overload, since those are tagged with TAG.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
