/*
 * Shows an EMI payment form with a back-arrow toolbar, and loads the signed-in user's mobile
 * number and password from PrefManager. When submit is clicked, the trimmed text of each form
 * field is copied into the matching String field of the activity. onCreate sets the layout before
 * init runs, and init depends on that order because it looks up every view by id.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Extends BaseActivity2, which declares the onResponseHandler and onErrorHandler network callbacks
 * overridden below.
 */
public class PayEmiActivity extends BaseActivity2 {

    Button btn_submit;
    TextView toolbar_balance;
    MaterialSpinner sp_payment_mode;

    TextInputEditText tv_paid_date,tv_receipt,tv_emi_total,tv_pre_emi_balance,
            tv_penalty,tv_rec_emi_amount,tv_rec_penalty_amount,tv_total_amount,tv_narration;
    /**
     * Hold the values from the most recent submit click. They stay null until the button is first
     * clicked.
     */
    String paid_date,receipt,emi_total,pre_emi_balance,penalty,rec_emi_amount,rec_penalty_amount,
    total_amount,narration,bankId,payment_mode;

    LinearLayout li_progressbar;

    //SharedPreferences
    private PrefManager prefManager;
    /**
     * Read once in init from the stored user details. HashMap.get leaves a value null when its key
     * is absent.
     */
    private String mobile,Password;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because the findViewById calls there only find views once this
        // layout is inflated.
        setContentView(R.layout.activity_pay_emi);

        // init activity
        init();

    }

    @Override
    public void onResponseHandler(String resp, String type) {

    }

    @Override
    public void onErrorHandler(VolleyError error, String type) {

    }

    private void init(){

        // configure toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes this toolbar the support action bar, so the getSupportActionBar calls below
        // configure it.
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes this screen and returns to the previous activity on the
                // back stack.
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Hides the default title, leaving only the up arrow enabled on the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        li_progressbar = findViewById(R.id.li_progressbar);

        // session manager
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password=user.get("password");

        tv_paid_date = findViewById(R.id.tv_paid_date);
        tv_receipt = findViewById(R.id.tv_receipt);
        tv_emi_total = findViewById(R.id.tv_emi_total);
        tv_pre_emi_balance = findViewById(R.id.tv_pre_emi_balance);
        tv_penalty = findViewById(R.id.tv_penalty);
        tv_rec_emi_amount= findViewById(R.id.tv_rec_emi_amount);
        tv_rec_penalty_amount = findViewById(R.id.tv_rec_penalty_amount);
        tv_total_amount = findViewById(R.id.tv_total_amount);
        sp_payment_mode = findViewById(R.id.sp_payment_mode);
        tv_narration = findViewById(R.id.tv_narration);

        btn_submit = findViewById(R.id.btn_submit);

        // on btn_submit click get user input
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field gives "" rather than null, and trim drops surrounding whitespace,
                // so " 500 " is stored as "500".
                paid_date = tv_paid_date.getText().toString().trim();
                receipt = tv_receipt.getText().toString().trim();
                emi_total = tv_emi_total.getText().toString().trim();
                pre_emi_balance = tv_pre_emi_balance.getText().toString().trim();
                penalty = tv_penalty.getText().toString().trim();
                rec_emi_amount = tv_rec_emi_amount.getText().toString().trim();
                rec_penalty_amount = tv_rec_penalty_amount.getText().toString().trim();
                total_amount = tv_total_amount.getText().toString().trim();
                sp_payment_mode.getSelectedIndex();
                narration = tv_narration.getText().toString().trim();

            }
        });

    }


}
