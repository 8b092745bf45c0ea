/*
 * init wires up the toolbar, reads the stored credentials and attaches the submit handler. A tap
 * validates the form, builds a CreateVirtualAccount JSON body, shows the progress overlay and
 * posts the request under that tag. The response handler and the error handler both hide the
 * overlay. A TXN status sets RESULT_OK and finishes. Any other status leaves the form filled in,
 * with the backend's status as a toast.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for a new virtual account: reference number and the three udf values that
 * VirtualAccountActivity shows afterwards. Success returns to it, which reloads the details.
 */
public class AddVirtualActivity extends BaseActivity2 {

    LinearLayout li_progressbar;
    TextInputEditText tv_ref, tv_udf1, tv_udf2, tv_udf3;
    MaterialButton btn_add_acc;
    private String mobile, Password;
    private PrefManager prefManager;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_virtual);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The built-in title is hidden because the text goes into the layout's own toolbar_title
        // view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Add Virtual Account");
        li_progressbar = findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        tv_ref = findViewById(R.id.tv_ref);
        tv_udf1 = findViewById(R.id.tv_udf1);
        tv_udf2 = findViewById(R.id.tv_udf2);
        tv_udf3 = findViewById(R.id.tv_udf3);
        btn_add_acc = findViewById(R.id.btn_add_acc);
        btn_add_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ref = tv_ref.getText().toString().trim();
                String udf1 = tv_udf1.getText().toString().trim();
                String udf2 = tv_udf2.getText().toString().trim();
                String udf3 = tv_udf3.getText().toString().trim();
                // Fields are checked in order and the first empty one stops the tap, so only one
                // error shows at a time.
                if (TextUtils.isEmpty(ref)) {
                    tv_ref.setError("Enter reference number");
                    return;
                }
                // Only the reference number and udf1 are required.
                if (TextUtils.isEmpty(udf1)) {
                    tv_udf1.setError("Enter name");
                    return;
                }
                try {
                    operatorParameter = new JSONObject();
                    operatorParameter.put("MethodName", "CreateVirtualAccount");
                    operatorParameter.put("UserID", mobile);
                    operatorParameter.put("Password", Password);
                    operatorParameter.put("reference_number", ref);
                    operatorParameter.put("udf1", udf1);
                    // udf2 and udf3 may be empty strings and are still sent under their keys.
                    operatorParameter.put("udf2", udf2);
                    operatorParameter.put("udf3", udf3);
                    params = new HashMap<String, String>();
                    params.put("Request", operatorParameter.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The overlay stays visible until one of the two handlers hides it.
                li_progressbar.setVisibility(View.VISIBLE);
                execute(Request.Method.POST, AppController.domain, params, "CreateVirtualAccount");
            }
        });
    }

    @Override
    public void onResponseHandler(String response, String type) {
        Log.d("Response String", response);
        // The overlay is hidden before parsing, so it also goes away when the answer is malformed.
        li_progressbar.setVisibility(View.GONE);
        switch (type) {
            case "CreateVirtualAccount":
                try {
                    JSONObject json = new JSONObject(response);
                    Toast.makeText(AddVirtualActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                    if (json.getString("statuscode").equalsIgnoreCase("TXN")) {
                        // The result intent carries no extras, so the caller can rely only on the
                        // result code.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } catch (JSONException e) {
                    // A parse failure keeps the form open with no message.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String type) {
        // On a network failure the form stays filled in, so the user can tap again.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
