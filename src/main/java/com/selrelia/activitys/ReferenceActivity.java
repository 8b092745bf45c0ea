/*
 * Sets up a screen with a toolbar and back and next buttons, and loads the saved mobile number and
 * password from PrefManager. The toolbar's navigation icon and the a_back button both leave the
 * screen. The icon does this by finishing the activity, and the button through the default back
 * handling.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

public class ReferenceActivity extends AppCompatActivity {
    MaterialButton a_back, a_next;
    private String requestURL, promo, mobile, UserID, imeiNo, ipAddress, customerName, Password;
    private PrefManager prefManager;
     private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference);
        init();
    }

    private void init() {
        toolbar =findViewById(R.id.toolbar);
        // setSupportActionBar must come before the getSupportActionBar calls, which then return
        // the action bar backed by this toolbar. That bar shows the up arrow and hides the title.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReferenceActivity.this.finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The application context is used so the preference helper holds no reference to this
        // activity.
        prefManager = new PrefManager(getApplicationContext());

        // user details from shared preferences
        HashMap<String, String> userDetail = prefManager.getUserDetails();
        mobile = userDetail.get("mobile");
        Password = userDetail.get("password");


        a_back = findViewById(R.id.a_back);
        a_next = findViewById(R.id.a_next);
        a_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        a_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Qualifying super with the activity name lets the anonymous listener call
                // AppCompatActivity's onBackPressed directly.
                ReferenceActivity.super.onBackPressed();
            }
        });
    }

}
