/*
 * Entry screen for the payment services. It takes url, userid, password and macaddess from its
 * launch extras and copies them into static AppController fields that every request in these
 * screens reads, with the API address built from the url. It then shows a three-column grid of
 * service tiles that open their screens and loads the bank list into AppController. It also
 * fetches the balance and selected device, again on every resume. onResponseHandler stores the
 * results in AppController for the other screens.
 */
package com.cyrotec.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.R;
import com.cyrotec.adpters.CategoryIconAdpter;
import com.cyrotec.models.BankNameModelClass;
import com.cyrotec.models.HomeIcon;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeshboardActivity extends BaseActivity2 {
    ProgressDialog pd;
    /**
     * Launch extras, held only until they are copied into AppController.
     */
    String username, password, macaddess, url;
    TextView tv_device;
    private RecyclerView recyclerView;
    /**
     * Tiles in display order; each tile's id, not its position, picks the screen it opens.
     */
    private ArrayList<HomeIcon> homeIconslist = new ArrayList<>();
    BottomSheetBehavior bottomSheetBehavior;
    LinearLayout linearlayout;
    AppController appController;
    ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deshboard);
        // Without extras the four fields stay null, and null is what gets copied into
        // AppController.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            username = bundle.getString("userid");
            password = bundle.getString("password");
            macaddess = bundle.getString("macaddess");
        }
        // The device's ANDROID_ID, stored for other screens.
        AppController.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The fixed path /api/aeps.aspx is appended to the given url, so every request goes to one
        // endpoint and the MethodName in the body selects the operation.
        AppController.domain = url+"/api/aeps.aspx";
        AppController.username = username;
        AppController.password = password;
        AppController.macaddess = macaddess;
        bindview();
    }

    /**
     * Unlike getBankName, this does not show pd; the reply updates AppController.balance and the
     * device label.
     */
    private void getbalance() {
        try {
            JSONObject json = new JSONObject();
            json.put("MethodName", "aepsbalance");
            json.put("UserID", AppController.username);
            json.put("Password", AppController.password);
            json.put("macaddess", AppController.macaddess);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", json.toString());
            execute(Request.Method.POST, AppController.domain, map, "aepsbalance", appController);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindview() {
        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        appController = new AppController(this);
        tv_device = findViewById(R.id.tv_device);
        recyclerView = findViewById(R.id.recyclerView);
        linearlayout = findViewById(R.id.linearlayout);
        back_arrow = findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The icons must exist before topRecycler hands the list to the adapter; the two requests
        // follow.
        addicon();
        topRecycler();
        getBankName();
        getbalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the balance is requested
        // twice. Later calls refresh it after returning from a service screen, such as after a
        // deposit.
        getbalance();
    }

    /**
     * List order is display order in the three-column grid. The click handler goes by these ids.
     */
    private void addicon() {
        HomeIcon mm = new HomeIcon();
        mm.setName("Cash\nWithdraw");
        mm.setId(1);
        mm.setIcon(R.drawable.withraw);
        homeIconslist.add(mm);

        HomeIcon mm2 = new HomeIcon();
        mm2.setName("Mini\nStatement");
        mm2.setId(3);
        mm2.setIcon(R.drawable.receipt);
        homeIconslist.add(mm2);

        HomeIcon mm3 = new HomeIcon();
        mm3.setName("Balance\nInquiry");
        mm3.setId(2);
        mm3.setIcon(R.drawable.balance);
        homeIconslist.add(mm3);

        // Ids are not in list order: the six tiles carry ids 1, 3, 2, 5, 4, 6.
        HomeIcon mm10 = new HomeIcon();
        mm10.setName("Aadhar\nPay");
        mm10.setId(5);
        mm10.setIcon(R.drawable.aadharpay);
        homeIconslist.add(mm10);

        HomeIcon mm4 = new HomeIcon();
        mm4.setName("Cash\nDeposit");
        mm4.setId(4);
        mm4.setIcon(R.drawable.cashdeposit);
        homeIconslist.add(mm4);

        HomeIcon mm8 = new HomeIcon();
        mm8.setName("Change\nDevice");
        mm8.setId(6);
        mm8.setIcon(R.drawable.histoy);
        homeIconslist.add(mm8);
    }

    private void topRecycler() {
        // Three tiles per row, so the six tiles fill two rows.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        CategoryIconAdpter mAdapter = new CategoryIconAdpter(this, homeIconslist, new CategoryIconAdpter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped tile's id picks the screen.
                position = homeIconslist.get(position).getId();
                // Example: tapping the second tile (position 1) reads id 3 and opens MiniActivity;
                // an id outside 1 to 6 opens nothing.
                if (position == 1) {
                    Intent ii = new Intent(DeshboardActivity.this, CashWithdrawActivity.class);
                    startActivity(ii);
                } else if (position == 2) {
                    Intent ii = new Intent(DeshboardActivity.this, BalanceInquiryActivity.class);
                    startActivity(ii);
                } else if (position == 3) {
                    Intent ii = new Intent(DeshboardActivity.this, MiniActivity.class);
                    startActivity(ii);
                }  else if (position == 4) {
                    Intent ii = new Intent(DeshboardActivity.this, CashDepositActivity.class);
                    startActivity(ii);
                } else if (position == 5) {
                    Intent ii = new Intent(DeshboardActivity.this, AadharActivity.class);
                    startActivity(ii);
                }
                else if (position == 6) {
                    Intent ii = new Intent(DeshboardActivity.this, ChangeDeviceActivity.class);
                    startActivity(ii);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);


    }

    private void getBankName() {
        try {
            JSONObject json = new JSONObject();
            json.put("MethodName", "getbanklist");
            json.put("UserID", AppController.username);
            json.put("Password", AppController.password);
            json.put("macaddess", AppController.macaddess);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", json.toString());
            // Shown here and dismissed at the first response of any tag.
            pd.show();
            execute(Request.Method.POST, AppController.domain, map, "getbanklist", appController);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseHandler(String response, String methods) {
        Log.d("Login response", response);
        pd.dismiss();
        // Every reply, successful or not, hides this layout and makes it non-clickable.
        linearlayout.setClickable(false);
        linearlayout.setVisibility(View.GONE);
        if (methods.equals("getbanklist")) {
            // Both lists are cleared before parsing so a repeated fetch replaces the lists rather
            // than appending to them; after a failed response they stay empty.
            AppController.banklist.clear();
            AppController.banknamelist.clear();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Success is response_code "1", and the banks are under banklist.data.
                if (jsonObject.getString("response_code").equalsIgnoreCase("1")) {

                    JSONObject banklistData = jsonObject.getJSONObject("banklist");
                    JSONArray data_array = banklistData.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {
                        JSONObject data_object = data_array.getJSONObject(i);
                        BankNameModelClass.BanklistBean.DataBean data = new Gson().fromJson(String.valueOf(data_object), BankNameModelClass.BanklistBean.DataBean.class);
                        // only active banks are offered
                        if (data.getActiveFlag() == 1) {
                            // Both lists gain one entry per active bank together, so index i in
                            // banknamelist names the bank at index i in banklist; addAll of a
                            // singleton adds exactly that one name.
                            AppController.banklist.add(data);
                            AppController.banknamelist.addAll(Collections.singleton(data.getBankName()));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methods.equals("aepsbalance")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    JSONArray jsonArray =jsonObject.getJSONArray("data");
                    // Only the first data entry is read; an empty array throws JSONException,
                    // which is only logged.
                    JSONObject jsonObject2 = jsonArray.getJSONObject(0);
                    // These static values supply the tv_balance that CashDepositActivity and
                    // ChangeDeviceActivity show when they open.
                    AppController.balance = jsonObject2.getString("balance");
                    AppController.device = jsonObject2.getString("Device");
                    tv_device.setText("Selected Device : "+AppController.device);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        pd.dismiss();
        // Same message whichever request failed.
        Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }
}
