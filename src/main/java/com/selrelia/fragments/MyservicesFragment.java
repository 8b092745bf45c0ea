/*
 * Lists the services the user can buy in a two-column grid and buys one when a cell is tapped.
 * onCreateView reads the stored mobile number and password, then posts a servicelistpurchase
 * request tagged servicelist. onResponseHandler parses the reply into historyList and attaches a
 * MyServicesAdapter whose click handler posts a purchaseservice request. A successful purchase
 * shows the server's status and reloads the list by calling gethistory again, so both requests
 * share the params field and the progress bar.
 */
package com.selrelia.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.MyServicesAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.MyServiceListModelClass;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyservicesFragment extends BaseFragment2 {

    private String UserID;
    private String Password;

    private String mobile;
    private String customerName;
    private String imeiNo;
    private String requestURL;
    private String promo;


    /**
     * Replaced with a new instance on every servicelist response.
     */
    private MyServicesAdapter historyAdapter;

    private PrefManager prefManager;

    public MyservicesFragment() {
    }

    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LinearLayout li_progressbar;

    private JSONObject historyParameter;
    private HashMap<String, String> params;


    /**
     * Backing list for the adapter; it is cleared and refilled on each servicelist response.
     */
    public ArrayList<MyServiceListModelClass.DataBean> historyList = new ArrayList<>();
    String type = "";
    View view;
    private String ipAddress;


    private JSONArray arr;
    private JSONObject obj;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run first, because gethistory needs mobile, Password and li_progressbar.
        view = inflater.inflate(R.layout.fragment_my_services, container, false);
        bindViews();
        gethistory();
        return view;
    }


    /**
     * The method name sent is servicelistpurchase, while the tag passed to execute is servicelist,
     * which is the case onResponseHandler matches.
     */
    private void gethistory() {
        try {
            JSONObject historyParameter = new JSONObject();
            historyParameter.put("MethodName", "servicelistpurchase");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "servicelist");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        prefManager = new PrefManager(getActivity());
        HashMap<String, String> userDetails = prefManager.getUserDetails();
        Password = userDetails.get("password");
        mobile = userDetails.get("mobile");
        recyclerView = (RecyclerView) view.findViewById(R.id.recharge_history_list);
        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);

    }


    @Override
    public void onResponseHandler(String response, String type) {
        // Hides the progress bar for both tags before the reply is parsed.
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);
        switch (type) {
            case "servicelist":
                // Cleared before parsing, so a non-TXN reply leaves an empty grid.
                historyList.clear();
                try {
                    JSONObject object = new JSONObject(response);
                    // TXN, compared without regard to case, means success; each data element is
                    // mapped to a DataBean by Gson.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MyServiceListModelClass.DataBean assigncomplaineClass;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            assigncomplaineClass = gson.fromJson(jsonObject.toString(), MyServiceListModelClass.DataBean.class);
                            historyList.add(assigncomplaineClass);

                        }

                    } else {
                        Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // A new two-column grid manager and adapter are set on every response that
                    // parses.
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
                    historyAdapter = new MyServicesAdapter(historyList, getContext(), new MyServicesAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            // ServiceID is the adapter position pos passed to the listener;
                            // tapping the third cell sends 2.
                            try {
                                JSONObject historyParameter = new JSONObject();
                                historyParameter.put("MethodName", "purchaseservice");
                                historyParameter.put("UserID", mobile);
                                historyParameter.put("Password", Password);
                                historyParameter.put("ServiceID", pos);
                                params = new HashMap<String, String>();
                                params.put("Request", historyParameter.toString());
                                li_progressbar.setVisibility(View.VISIBLE);
                                execute(Request.Method.POST, AppController.domain, params, "purchaseservice");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    recyclerView.setAdapter(historyAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "purchaseservice":
                try {
                    JSONObject object = new JSONObject(response);
                    // On TXN the list is fetched again, which shows the progress bar until that
                    // reply arrives; any other code only shows the status text.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                        gethistory();
                    } else {
                        Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        // Hides the progress bar for a failure of either request and shows the Volley error text.
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();


    }


}
