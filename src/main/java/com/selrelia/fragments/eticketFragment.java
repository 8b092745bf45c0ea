/*
 * Fetches the signed-in user's support tickets and lists them. onCreateView inflates the layout
 * and runs bindViews, which reads the stored mobile and password and finds the views. It then runs
 * gethistory, which posts a "complainlist" request through execute. bindViews must come first,
 * because gethistory uses the credentials and the progress bar it sets up. The reply reaches
 * onResponseHandler or onErrorResponseHandler, and both hide the progress bar. On success,
 * historyList is filled from the "data" array and a new TicketHistoryAdapter is attached.
 */
package com.selrelia.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.TicketHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.TicketList;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * e-Ticket history: the user's support tickets ("complainlist"), newest first.
 */
public class eticketFragment extends BaseFragment2 {
    View view;
    private String mobile, Password;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private RecyclerView recyclerView;
    LinearLayout li_progressbar;
    private TicketHistoryAdapter historyAdapter;
    /**
     * The list is cleared at each complainlist reply before it is refilled, so repeated replies do
     * not duplicate rows.
     */
    public ArrayList<TicketList.DataBean> historyList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_eticket, container, false);
        bindViews();
        gethistory();
        return view;
    }

    private void gethistory() {
        try {
            // The whole request is one JSON object sent as the single form field "Request".
            JSONObject json1 = new JSONObject();
            json1.put("MethodName", "complainlist");
            json1.put("UserID", mobile);
            json1.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", json1.toString());
            // The progress bar is shown only after the JSON is built, so a put failure never
            // leaves it spinning.
            li_progressbar.setVisibility(View.VISIBLE);
            // The "complainlist" tag comes back as methodName, which onResponseHandler switches
            // on.
            execute(Request.Method.POST, AppController.domain, params, "complainlist");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        prefManager = new PrefManager(getActivity());
        HashMap<String, String> userdata = prefManager.getUserDetails();
        // A missing key gives null, and JSONObject.put with a null value leaves that field out of
        // the request.
        Password = userdata.get("password");
        mobile = userdata.get("mobile");
        recyclerView = view.findViewById(R.id.recharge_history_list);
        li_progressbar = view.findViewById(R.id.li_progressbar);
    }

    @Override
    public void onResponseHandler(String result, String methodName) {
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", result);
        switch (methodName) {
            case "complainlist":
                historyList.clear();
                try {
                    JSONObject main = new JSONObject(result);
                    // Only statuscode "TXN" counts as success. Any other code toasts the server's
                    // status text and leaves the list empty. A missing key throws and falls to the
                    // catch.
                    if (main.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = main.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each entry is re-serialised and parsed by Gson into a bean, in
                            // server order.
                            TicketList.DataBean bean = new Gson().fromJson(jsonObject.toString(), TicketList.DataBean.class);
                            historyList.add(bean);
                        }
                    } else {
                        Toast.makeText(getContext(), "" + main.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // This runs on both branches, so a failed status still attaches an adapter
                    // over the emptied list and clears the old rows.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    historyAdapter = new TicketHistoryAdapter(historyList, getContext());
                    recyclerView.setAdapter(historyAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Unable to load tickets. Please try again.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        li_progressbar.setVisibility(View.GONE);
        // A network or server error shows only the error's text, and the list keeps whatever it
        // showed before.
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
