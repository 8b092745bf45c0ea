/*
 * Shows commission details per service. onCreate binds views and loads the stored credentials,
 * then requests the list of service names, which fills the spinner behind a Select Services
 * header. Picking a service posts a second request for that service. Its rows are mapped with Gson
 * and shown in a RecyclerView through CommisionAdapter. Both requests share the params and
 * rechargeParameter fields and the progress bar, and onResponseHandler tells the replies apart by
 * the tag passed to execute.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.adpters.CommisionAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.CommisionModelclass;
import com.selrelia.models.CommisionsurchargeModelclass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommisionlistActivity extends BaseActivity2 {
    /**
     * Service entries from the first request; index i here matches spinner position i + 1 because
     * of the header in rolllistname.
     */
    ArrayList<CommisionModelclass.DataBean> rolllist = new ArrayList<>();
    /**
     * Rows for the selected service, rebuilt on each reply to the second request and handed to the
     * adapter.
     */
    ArrayList<CommisionsurchargeModelclass.DataBean> commisionsurlist = new ArrayList<>();
    ArrayList<String> rolllistname = new ArrayList<>();
    CommisionAdapter offerAdapter;
    LinearLayout li_progressbar;
    private PrefManager prefManager;
    private String mobile,customerName,promo,imeiNo,ipAddress,requestURL;
    private HashMap<String, String> params;
    private JSONObject rechargeParameter;
    private String Password;
    Button btn_cancel;
    /**
     * Name of the service last picked in the spinner, passed to the adapter along with the rows.
     */
    String rollid;
    Button signup;

    RecyclerView recyclerview;
    private String UserID;
    LinearLayoutManager linearLayoutManager;
    MaterialSpinner spin_type;
    RelativeLayout rl_spin_package;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commisionlist);
        // bindViews must run first, because it sets mobile, Password and li_progressbar, which
        // getrolelist reads.
        bindViews();
        getrolelist();
    }
    /**
     * Posts commissionlistservicename with only the credentials; its reply fills rolllist and the
     * spinner.
     */
    private void getrolelist() {

        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName","commissionlistservicename");
            rechargeParameter.put("UserID", mobile);
            rechargeParameter.put("Password", Password);

            params = new HashMap<String, String>();
            params.put("Request", rechargeParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);

        execute(Request.Method.POST, AppController.domain, params, "commissionlistservicename");

    }


    private void bindViews() {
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

        recyclerview = findViewById(R.id.recyclerview);
        rl_spin_package=findViewById(R.id.rl_spin_package);
        spin_type = findViewById(R.id.spin_type);
        spin_type.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                // Position 0 is the "Select Services" header, so the data list is shifted by one
                if (position != 0) {
                    // Example: with data [A, B] the spinner holds Select Services, A, B, so
                    // position 2 reads rolllist.get(1), which is B, and B's name is sent.
                    rollid = String.valueOf(rolllist.get(position - 1).getName());
                    getpackagelist(rollid);

                } else {
                    // Choosing the header row sends no request.
                    Toast.makeText(CommisionlistActivity.this, "Select Member Type", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Posts commissionaccordingservicename with the chosen service name, under a key of that same
     * name.
     */
    private void getpackagelist(String rollid1) {

        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName","commissionaccordingservicename");
            rechargeParameter.put("UserID", mobile);
            rechargeParameter.put("Password", Password);
            rechargeParameter.put("commissionaccordingservicename", rollid1);

            params = new HashMap<String, String>();
            params.put("Request", rechargeParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "commissionaccordingservicename");

    }
    @Override
    public void onResponseHandler(String response, String type) {
        Log.e("Response String", response);
        li_progressbar.setVisibility(View.GONE);
        switch (type) {
            case "commissionlistservicename":
                // Both lists are cleared before parsing, so a reload never duplicates entries; the
                // header is added only on a TXN reply, so a failed reply leaves the spinner items
                // as they were.
                rolllist.clear();
                rolllistname.clear();
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    if (json.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray=json.getJSONArray("data");
                        rolllistname.add("Select Services");
                        for(int i=0;i<jsonArray.length();i++)
                        {
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            // Each element is turned back into a string and mapped by Gson into a
                            // DataBean, and its name goes into rolllistname at the same offset
                            // plus one.
                            Gson gson=new Gson();
                            CommisionModelclass.DataBean pp=gson.fromJson(jsonObject.toString(),CommisionModelclass.DataBean.class);
                            rolllist.add(pp);
                            rolllistname.add(pp.getName());

                        }
                        // setItems replaces the spinner contents with the header plus one name per
                        // entry.
                        spin_type.setItems(rolllistname);

                    }  else {
                        Toast.makeText(CommisionlistActivity.this, "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "commissionaccordingservicename":
                JSONObject jsonObject;
                try {
                    // An empty body shows No Response and leaves the list and adapter as they
                    // were.
                    if(!response.equalsIgnoreCase("")) {
                        jsonObject = new JSONObject(response);
                        // Clearing here means a non-TXN reply ends with an empty list; the adapter
                        // below is still rebuilt, so old rows disappear.
                        commisionsurlist.clear();

                        if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {

                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            for(int i=0;i<jsonArray.length();i++)
                            {
                                JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                Gson gson=new Gson();
                                CommisionsurchargeModelclass.DataBean pp=gson.fromJson(jsonObject1.toString(),CommisionsurchargeModelclass.DataBean.class);
                                commisionsurlist.add(pp);

                            }

                        } else {
                            Toast.makeText(CommisionlistActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        }
                        // A new layout manager and adapter are made on every reply rather than
                        // updating the existing adapter.
                        linearLayoutManager = new LinearLayoutManager(this);
                        recyclerview.setLayoutManager(linearLayoutManager);
                        offerAdapter = new CommisionAdapter(commisionsurlist, CommisionlistActivity.this, rollid);
                        recyclerview.setAdapter(offerAdapter);
                    }
                    else
                    {
                        Toast.makeText(CommisionlistActivity.this, "No Response", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only printed; the progress bar was already hidden above.
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onErrorHandler(VolleyError error, String type) {
        // Hides the progress bar for either request and shows one generic toast, whatever the tag.
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(CommisionlistActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }

}
