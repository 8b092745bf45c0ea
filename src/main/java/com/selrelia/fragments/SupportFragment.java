/*
 * Shows support contacts loaded from the server, plus two actions: open a chat link and open
 * DisputeActivity. onCreateView reads the stored mobile and password, finds the progress layout
 * and the list, then calls getsupott, which sends a "getsupport" request through execute.
 * onResponseHandler maps each element of the reply's "data" array to a row with Gson and sets a
 * new adapter. The progress layout is shown before the request and hidden in both response
 * handlers.
 */
package com.selrelia.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.activitys.DisputeActivity;
import com.selrelia.adpters.SuportAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.SupportModelclass;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportFragment extends BaseFragment2 {

    private String customerName, mobile, Password, UserID, imeiNo, ipAddress;
    private PrefManager prefManager;
    private HashMap<String, String> params;
    private String tokanId,rollId,promo;
    TextView tv_support;
    LinearLayout linearSupport;
    TextView tv_whatsapp;
    LinearLayout li_progressbar;
    RecyclerView recycler_view;
    SuportAdapter suportAdapter;
    LinearLayout li_whatsappsupport;
/**
 * Rows shown by the support adapter; cleared on every parsed reply.
 */
ArrayList<SupportModelclass.DataBean> dataBeans=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_support, container, false);
        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        li_progressbar=view.findViewById(R.id.li_progressbar);


        recycler_view=view.findViewById(R.id.recycler_view);
        // Called before the other views are found. This is fine only because it needs nothing
        // beyond li_progressbar and the credentials, both set above.
        getsupott();

        linearSupport=(LinearLayout)view.findViewById(R.id.linearSupport);
        tv_support=(TextView)view.findViewById(R.id.tv_support);
        tv_whatsapp=(TextView)view.findViewById(R.id.tv_whatsapp);
        li_whatsappsupport=(LinearLayout)view.findViewById(R.id.li_whatsappsupport);

        li_whatsappsupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Appends a fixed text parameter to AppController.whatsappURL and opens it
                    // with ACTION_VIEW. If starting it throws, for example when no app can handle
                    // the link, the exception is caught and logged.
                    intent.setData(Uri.parse(AppController.whatsappURL + "&text=I need Help"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tv_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getContext(), DisputeActivity.class);
                // setFlags replaces any flags on the intent with FLAG_ACTIVITY_CLEAR_TASK alone.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
                // Sets the slide animation for the change to DisputeActivity.
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        });
        return view;
    }
    /**
     * Builds the request with MethodName, UserID and Password, sends it as the single "Request"
     * parameter, and shows the progress layout first.
     */
    private void getsupott() {
        try {

            JSONObject object = new JSONObject();
            object.put("MethodName", "getsupport");
            object.put("UserID", mobile);
            object.put("Password", Password);


            params = new HashMap<>();

            params.put("Request", object.toString());



            // show progress dialog
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "getsupport");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseHandler(String response, String method) {
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);
        switch (method) {
            case "getsupport":
                SupportModelclass.DataBean superBannerList;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Cleared before the status check, so a non-TXN reply still sets an adapter,
                    // but over an empty list.
                    dataBeans.clear();
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {


                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.getJSONObject(i);

                            Gson gson = new Gson();
                            superBannerList = gson.fromJson(data.toString(), SupportModelclass.DataBean.class);
                            dataBeans.add(superBannerList) ;

                        }

                    }

                    // Runs for TXN and non-TXN replies alike; a new layout manager and adapter are
                    // set each time.
                    recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                    suportAdapter=new SuportAdapter(getActivity(),dataBeans);
                   recycler_view.setAdapter(suportAdapter);


                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the existing adapter, if any, is told to redraw from
                    // dataBeans, which may already be cleared.
                    if (suportAdapter != null) {
                        suportAdapter.notifyDataSetChanged();
                    }
                }
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        // On an error only the progress layout is hidden; no message is shown and the list is left
        // as it was.
        li_progressbar.setVisibility(View.GONE);

    }
}
