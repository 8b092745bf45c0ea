/*
 * Fetches the signed-in user's notifications once, when the screen is created, and lists them. It
 * posts a "getnotification" JSON request with the stored credentials through BaseActivity2's
 * execute, tagged so the reply reaches onResponseHandler or onErrorHandler. A "TXN" status code
 * leads to Gson parsing, and the items fill a RecyclerView through NotificationAdpter. Any other
 * status shows the server's message. The progress bar shown before the call is hidden in both
 * handlers.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.AadharpayAdapter;
import com.selrelia.adpters.NotificationAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.NotificationListModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Notificationhistory extends BaseActivity2 {
    LinearLayoutManager linearLayoutManager;
    private boolean status;
    private boolean flag;
    protected Handler handler;
    private AadharpayAdapter historyAdapter;
    private RecyclerView recyclerView;
    private int pageNo = 1;
    /**
     * Items are appended, not replaced, so a second successful response would show duplicates.
     */
    public ArrayList<NotificationListModel.DataBean> historyList = new ArrayList<>();
    private JSONObject historyParameter;
    private HashMap<String, String> params;
    LinearLayout li_progressbar;
    private String requestURL, ipAddress, imeiNo, promo, customerName, mobile;
    private String UserID;
    private String Password;
    private Toolbar toolbar;
    private PrefManager prefManager;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        bindViews();
    }

    private void bindViews() {
       toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        //get data from shared pref
        HashMap<String, String> user = prefManager.getUserDetails();
        // Stored credentials go into the request body as UserID and Password.
        mobile = user.get("mobile");
        Password = user.get("password");
        toolbar_title = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.recharge_history_list);
        li_progressbar = findViewById(R.id.li_progressbar);
        try {
            // The whole JSON travels as one form value under the key "Request".
            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "getnotification");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);

            params = new HashMap<String, String>();
            params.put("Request", historyParameter.toString());
           } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag passed here is what onResponseHandler switches on; a different tag would go
        // unhandled.
        execute(Request.Method.POST, AppController.domain, params, "getnotification");

       }
    @Override
    public void onResponseHandler(String response, String tag) {
        // Hidden before parsing, so the spinner clears even when the response turns out to be
        // malformed.
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);
        switch (tag) {
            case "getnotification":
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is a "TXN" statuscode, compared ignoring case; a missing key throws
                    // and ends in the catch below.
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Gson gson = new Gson();
                        NotificationListModel model = gson.fromJson(jsonObject.toString(), NotificationListModel.class);
                        // A response without a data array makes this loop throw, which the catch
                        // turns into the load-failure toast.
                        for (NotificationListModel.DataBean list : model.getData()) {
                            historyList.add(list);
                        }
                        // A new layout manager and adapter are created on each successful
                        // response; this local shadows the unused field of the same name.
                        LinearLayoutManager linearLayoutManager =
                                new LinearLayoutManager(getApplicationContext(),
                                        LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        NotificationAdpter historyAdpter = new NotificationAdpter(this, historyList);

                        recyclerView.setAdapter(historyAdpter);

                    } else {
                        Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to load notifications", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        // The VolleyError's details are not shown; the user only sees a generic message.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
