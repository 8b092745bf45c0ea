/*
 * Collects a UPI ID, name, PAN, address and business category and posts them as a CreateUPI
 * request. init loads the stored credentials, fills the category spinner from a fixed list and
 * wires the submit button. The button sends only once a real category is chosen. On a TXN reply
 * the activity returns result code 2 with a MESSAGE extra and closes; other replies show the
 * server status.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateUPIActivity extends BaseActivity2 {
    MaterialButton btn_upi;
    TextInputEditText tv_upi,tv_name,tv_pan,tv_address;
    JSONObject jsonObject;
    LinearLayout li_progressbar;
    private PrefManager prefManager;

    /**
     * Trimmed form values captured on each click; catId holds the chosen category text, not a
     * numeric id.
     */
    private String mobile,upi,name,pan,address,category,catId;
    private HashMap<String, String> params;
    private JSONObject operatorParameter,rechargeParameter,promoParams;
    private String Password;

    private JSONObject obj;
    private JSONArray arr;
    MaterialSpinner category_sp;
    /**
     * Spinner items in display order; index 0 is the placeholder, so the spinner index reads this
     * list directly.
     */
    ArrayList<String> catlist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_upi);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        li_progressbar = findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        tv_upi=findViewById(R.id.tv_upi);
        tv_name=findViewById(R.id.tv_name);
        tv_pan=findViewById(R.id.tv_pan);
        tv_address=findViewById(R.id.tv_address);
        btn_upi=findViewById(R.id.btn_upi);
        category_sp=findViewById(R.id.category_sp);
        // Filled before the listener is set, so spinner indexes line up with catlist by the time a
        // click can happen.
        getCategory();
        btn_upi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upi=tv_upi.getText().toString().trim();
                name=tv_name.getText().toString().trim();
                pan=tv_pan.getText().toString().trim();
                address=tv_address.getText().toString().trim();
                // Example: picking Restaurants gives index 2, so catId is catlist.get(2), the text
                // Restaurants, which is sent as the category.
                int index=category_sp.getSelectedIndex();
                // Index 0 is the "Select category" placeholder
                if(index!=0)
                {
                    catId=catlist.get(index);
                    // The text fields are sent as trimmed, with no checks of their own; only the
                    // category decides whether the request goes out.
                    try {
                        operatorParameter = new JSONObject();
                        operatorParameter.put("MethodName","CreateUPI");
                        operatorParameter.put("UserID",mobile);
                        operatorParameter.put("Password",Password);
                        operatorParameter.put("category",catId);
                        operatorParameter.put("address",address);
                        operatorParameter.put("name",name);
                        operatorParameter.put("pan",pan);
                        operatorParameter.put("upi_id",upi);
                        params = new HashMap<String, String>();
                        params.put("Request",operatorParameter.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Stays visible until a reply or error handler hides it.
                    li_progressbar.setVisibility(View.VISIBLE);

                    execute(Request.Method.POST, AppController.domain, params, "CreateUPI");
                }
                else
                {
                    // Anchored on the toolbar view; nothing is sent.
                    Snackbar.make(findViewById(R.id.toolbar), "Select Category", Snackbar.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Appends without clearing, so it relies on being called only once, from init.
     */
    private void getCategory() {
        catlist.add("Select category");
        catlist.add("Clothing");
        catlist.add("Restaurants");
        catlist.add("Saloons");
        catlist.add("Groceries");
        catlist.add("Supermarkets");
        catlist.add("Retail Stores");
        catlist.add("Services");
        catlist.add("Others");
        category_sp.setItems(catlist);


    }

    @Override
    public void onResponseHandler(String response, String type) {
        Log.d("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        switch (type) {

            case "CreateUPI":
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    // The caller receives result code 2 with MESSAGE set to "add " through its
                    // activity result callback.
                    if (json.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(CreateUPIActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "add ");
                        setResult(2, returnIntent);
                        finish();
                    } else {
                        Toast.makeText(CreateUPIActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Unparseable replies are only printed.
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String type) {
        // The same generic message is shown for every failure.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
