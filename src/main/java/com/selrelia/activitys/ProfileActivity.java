/*
 * Shows the signed-in user's stored profile in a form with a back-arrow toolbar. init reads every
 * value from PrefManager's user details and fills the form views, with PAN and Aadhaar masked by a
 * regex. It also receives ConnectivityReceiver callbacks and shows a white-text Snackbar when the
 * connection drops.
 */
package com.selrelia.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

/**
 * onNetworkConnectionChanged below is the ConnectivityReceiverListener callback.
 */
public class ProfileActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    ImageView logo;
    TextView toolbar_balance,type;

    private Toolbar toolbar;
    EditText input_aadhar,input_pan,input_date,input_mobile_number,
            input_email,input_merchantid,input_user;

    //SharedPreferences
    private PrefManager prefManager;
    /**
     * Filled once in init from PrefManager's stored user details.
     */
    private String customerName,aadhar,email,mobile,userId,userType,pan,date,
            wallet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, which looks up this layout's views by id.
        setContentView(R.layout.activity_profile);

        // configure toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // init activity
        init();

    }

    private void init(){

        // configure toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getSupportActionBar returns the toolbar registered just above, which gets the up arrow
        // but no title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        logo = findViewById(R.id.company_icon);

        // session manager
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        userType=user.get("userType");
        customerName=user.get("userName");
        email=user.get("email");
        userId=user.get("userId");
        pan=user.get("pan");
        aadhar=user.get("aadhar");
        date=user.get("date");

        // mask all but the last four characters
        input_pan = findViewById(R.id.input_pan);
        // Each word character followed by at least four more word characters becomes "*". For
        // example, "ABCDE1234F" becomes "******234F". Masking only applies within an unbroken run
        // of letters, digits or underscores.
        String panDummy = pan.replaceAll("\\w(?=\\w{4})", "*");
        input_pan.setText(panDummy);

        input_aadhar = findViewById(R.id.input_aadhar);
        // Uses the same rule, so "123456789012" becomes "********9012".
        String aadharDummy = aadhar.replaceAll("\\w(?=\\w{4})", "*");
        input_aadhar.setText(aadharDummy);

        input_date = findViewById(R.id.input_date);
        // The date is shown exactly as stored, with no formatting.
        input_date.setText(date);

        input_mobile_number = findViewById(R.id.input_mobile_number);
        input_mobile_number.setText(mobile);

        input_email = findViewById(R.id.input_email);
        input_merchantid = findViewById(R.id.input_merchantid);
        input_merchantid.setText(userId);
        input_email.setText(email);
        input_user = findViewById(R.id.input_user);
        input_user.setText(customerName);

        type = findViewById(R.id.type);
        type.setText(userType);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // show a snackbar when the connection is lost
        if (!isConnected) {
            // Only a lost connection shows a message, and regaining it shows nothing. The Snackbar
            // is anchored to the toolbar view.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.toolbar), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // Looks up the Snackbar's message TextView so its text can be shown in white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

}
