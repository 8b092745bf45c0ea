/*
 * Loads a list of security tips from the server and shows them in a RecyclerView. onCreateView
 * finds the list, init reads the stored mobile and password and finds the progress bar, and
 * getoffer sends a "securitytips" request through execute. onResponseHandler turns each element of
 * the reply's "data" array into a row with Gson and sets a new adapter. A visible progress layout
 * covers the request and is hidden in both response handlers.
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
import com.selrelia.adpters.SecuirtyAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.SecuirtyModelClass;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecurityFragment extends BaseFragment2 {
    private String customerName, userName, UserID, mobile, Password, email, imeiNo, ipAddress;
    LinearLayoutManager linearLayoutManager;
    SecuirtyAdapter offerAdapter;
    RecyclerView recyclerview;
    LinearLayout li_progressbar;
    private JSONObject operatorParameter;
    private PrefManager prefManager;
    private HashMap<String, String> params;
    private String promo;
    /**
     * Holds the tip rows shown by the adapter; it is refilled on each successful reply.
     */
    ArrayList<SecuirtyModelClass.DataBean> dataBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_security, container, false);
        recyclerview=(RecyclerView) view.findViewById(R.id.recyclerview);
        // Must run before getoffer, which reads mobile and Password and shows li_progressbar, all
        // set in init.
        init(view);
        getoffer();
        return view;
    }

    private void init(View view) {
        li_progressbar=(LinearLayout) view.findViewById(R.id.li_progressbar);
        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        userName = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");



    }



    /**
     * Builds the request with MethodName, UserID and Password, and passes it as the single
     * "Request" parameter.
     */
    private void getoffer() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "securitytips");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress bar is shown and the request sent after the try block, so this runs even if
        // building the JSON threw.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "securitytips");
    }

    @Override
    public void onResponseHandler(String response, String method) {
        Log.d("Response String", response);
        // The progress bar is hidden first, whatever the method tag.
        li_progressbar.setVisibility(View.GONE);

        switch (method) {
            case "securitytips":

                try {


                    JSONObject jsonObject = new JSONObject(response);
                    // Only a TXN statuscode fills the list; any other reply shows its status text
                    // and leaves the earlier rows.
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        SecuirtyModelClass.DataBean data1;

                        // dataBeans is cleared first, so each successful reply replaces the rows
                        // the list held before.
                        dataBeans.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject2=data.getJSONObject(i);

                            Gson gson = new Gson();
                            // Each element is mapped by Gson from its JSON text to one DataBean.
                            data1 = gson.fromJson(String.valueOf(jsonObject2), SecuirtyModelClass.DataBean.class);
                            dataBeans.add(data1);

                        }
                        linearLayoutManager = new LinearLayoutManager(getContext());
                        recyclerview.setLayoutManager(linearLayoutManager);

                        // A new adapter is set on each successful reply, over the same dataBeans
                        // list.
                        offerAdapter=new SecuirtyAdapter(dataBeans,getContext());
                        recyclerview.setAdapter(offerAdapter);


                    } else {
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();

                    }


                } catch (JSONException e) {
                    // Only JSONException is caught here; a reply missing statuscode or data ends
                    // up here.
                    e.printStackTrace();
                }

                break;



        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        li_progressbar.setVisibility(View.GONE);
        // Hides the progress bar and shows the error's text; the list keeps what it had.
        Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
    }
}
