/*
 * Wallet balance and service purchase screen, driven entirely by tagged network calls. onCreate
 * reads the stored mobile number and password, adds a two-column grid to the layout, and sends
 * both getbalance and servicelistpurchase. Every call goes through request(), which posts a JSON
 * body and uses the method name as the tag. onResponseHandler then switches on that tag to fill
 * the grid, store the balance or react to a purchase. A tap on a tile sends purchaseservice, and a
 * successful purchase sends both loading calls again.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.MyServicesAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.databinding.ActivityActiveBinding;
import com.selrelia.models.MyServiceListModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Active profile: the wallet balance and the agent's services, active or to buy from the wallet
 * ("servicelistpurchase" / "purchaseservice", as MyservicesFragment). Submit closes the screen.
 */
public class ActiveServiceActivty extends BaseActivity2 {

    private ActivityActiveBinding binding;
    private RecyclerView recyclerView;
    private String mobile, Password;
    private PrefManager prefManager;
    private HashMap<String, String> params;
    /**
     * The list is cleared and refilled in place on each list response. Each new adapter receives
     * this same object.
     */
    public ArrayList<MyServiceListModelClass.DataBean> serviceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Active Profile");

        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");

        // The services grid lives in the layout's linearLayout.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.linearLayout.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both requests are in flight together. Their answers may arrive in either order, and each
        // is handled on its own by its tag.
        request("getbalance", null);
        getServiceList();
    }

    private void showBalance() {
        // Shows the static value that the getbalance branch has just stored.
        binding.tvWalletbal.setText(getResources().getString(R.string.Rs) + " " + AppController.walletBalance);
    }

    private void request(String methodName, Integer serviceId) {
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("MethodName", methodName);
            parameter.put("UserID", mobile);
            parameter.put("Password", Password);
            // Only purchaseservice carries a ServiceID. The other calls leave the key out.
            if (serviceId != null) {
                parameter.put("ServiceID", serviceId);
            }
            params = new HashMap<>();
            params.put("Request", parameter.toString());
            // The tag equals the MethodName, which is how onResponseHandler tells the answers
            // apart.
            execute(Request.Method.POST, AppController.domain, params, methodName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getServiceList() {
        request("servicelistpurchase", null);
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        Log.d("Response String", response);
        try {
            JSONObject object = new JSONObject(response);
            switch (tag) {
                case "servicelistpurchase":
                    // The list is cleared before the status is checked, so a non-TXN answer leaves
                    // the grid empty and shows the status toast.
                    serviceList.clear();
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            serviceList.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), MyServiceListModelClass.DataBean.class));
                        }
                    } else {
                        Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // A fresh adapter is set on every list response. Its click hands back an int
                    // that is sent as the ServiceID.
                    recyclerView.setAdapter(new MyServicesAdapter(serviceList, this, new MyServicesAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int serviceId) {
                            request("purchaseservice", serviceId);
                        }
                    }));
                    break;
                case "purchaseservice":
                    Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    // Only a TXN purchase triggers a reload. Any other answer shows the status
                    // toast alone.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        request("getbalance", null);
                        getServiceList();
                    }
                    break;
                case "getbalance":
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        // The balance is read from WBalance in the first element of the data
                        // array.
                        AppController.walletBalance = object.getJSONArray("data").getJSONObject(0).getString("WBalance");
                        showBalance();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        // The same message is shown whichever call failed.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }
}
