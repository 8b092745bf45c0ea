/*
 * Fetches news items once, when the view is created, and shows them in a vertical list.
 * onCreateView finds the list, init reads the stored mobile number and password, and getoffer
 * posts a getnews request with them. onResponseHandler fills dataBeans and attaches a new
 * NewsAdapter only when the reply's statuscode is TXN; any other code leaves the screen unchanged
 * and shows no message.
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
import com.selrelia.adpters.NewsAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.NewsModelClass;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends BaseFragment2 {

    private String UserID;
    private String Password;

    private String userName;
    private String email;
    private String mobile;
    private String customerName;
    private String imeiNo;
    private String ipAddress;
    private String promo;


    private PrefManager prefManager;

    private JSONObject operatorParameter;

    private HashMap<String, String> params;

    RecyclerView recyclerview;
    LinearLayoutManager linearLayoutManager;
    LinearLayout li_progressbar;
    NewsAdapter offerAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled only on a successful reply.
     */
    ArrayList<NewsModelClass.DataBean> dataBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        // Looked up before init and getoffer so it exists by the time a response arrives.
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        init(view);
        getoffer();
        return view;
    }


    /**
     * Must run before getoffer, which reads mobile and Password and shows li_progressbar.
     */
    private void init(View view) {

        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);

        prefManager = new PrefManager(getContext());
        HashMap<String, String> userDetails = prefManager.getUserDetails();
        userName = userDetails.get("userName");
        mobile = userDetails.get("mobile");
        Password = userDetails.get("password");

    }

    /**
     * The request JSON is sent as the single form parameter Request; the tag getnews is the case
     * onResponseHandler matches.
     */
    private void getoffer() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getnews");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getnews");
    }

    @Override
    public void onResponseHandler(String response, String type) {
        Log.d("Response String", response);
        // The progress bar is hidden for any tag before parsing.
        li_progressbar.setVisibility(View.GONE);
        switch (type) {
            case "getnews":
                try {
                    JSONObject object = new JSONObject(response);
                    // Only TXN, compared without regard to case, fills the list. Each data element
                    // is mapped to a DataBean by Gson from its JSON text.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        dataBeans.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            NewsModelClass.DataBean assigncomplaineClass;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            assigncomplaineClass = gson.fromJson(String.valueOf(jsonObject), NewsModelClass.DataBean.class);
                            dataBeans.add(assigncomplaineClass);

                        }
                        // A new layout manager and adapter are attached on each successful reply.
                        linearLayoutManager = new LinearLayoutManager(getContext());
                        recyclerview.setLayoutManager(linearLayoutManager);
                        offerAdapter = new NewsAdapter(dataBeans, getContext());
                        recyclerview.setAdapter(offerAdapter);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        // Hides the progress bar and shows the Volley error text in a short toast.
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();

    }
}
