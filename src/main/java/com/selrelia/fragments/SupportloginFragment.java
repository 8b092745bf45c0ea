/*
 * Loads a list of support entries from the server and shows them in a vertical RecyclerView, and
 * opens AppController.youtubeURL when the support row is tapped. onCreateView reads the stored
 * mobile and password, binds the views and then calls getsupott, which shows the progress bar and
 * posts a "getsupport" request. onResponseHandler fills dataBeans from the reply and attaches a
 * new SuportAdapter, while onErrorResponseHandler only hides the progress bar.
 */
package com.selrelia.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrelia.R;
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

public class SupportloginFragment extends BaseFragment2 {

    private PrefManager prefManager;
    private String UserID, mobile ,promo, customerName,Password, imeiNo, rollId,  ipAddress, tokanId;
    private HashMap<String, String> params;

    ArrayList<SupportModelclass.DataBean> dataBeans = new ArrayList<>();

    LinearLayout li_progressbar,linearSupport;
    RecyclerView recycler_view;
    SuportAdapter suportAdapter;

    /**
     * Static, so the tap throttle is shared by every instance of this fragment, not reset when a
     * new one is created.
     */
    private static long mLastClkTime = 0;
    private static long Threshold = 1500;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supportlogin, container, false);
         // Credentials must be loaded before getsupott runs, because the request body reads mobile
         // and Password from these fields.
         prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);
        recycler_view = view.findViewById(R.id.recycler_view);


         // Called only after li_progressbar and recycler_view are bound, since getsupott and the
         // response handler both touch them.
         getsupott();


        linearSupport = view.findViewById(R.id.linearSupport);
        linearSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps closer together than Threshold, e.g. a tap at 10000 ms after one at
                // 9000 ms gives 1000 < 1500 and does nothing; only accepted taps update
                // mLastClkTime.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) return;
                mLastClkTime = SystemClock.elapsedRealtime();

                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppController.youtubeURL));
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppController.youtubeURL));
                // If no activity can handle the first intent, ActivityNotFoundException is caught
                // and the second intent is started instead.
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    startActivity(webIntent);
                }
            }
        });

        return view;
    }

    /**
     * Wraps a JSON object with MethodName, UserID and Password as the single form field "Request"
     * and posts it to AppController.domain; the tag "getsupport" is the value the switch in
     * onResponseHandler matches.
     */
    private void getsupott() {
        try {
            JSONObject rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "getsupport");
            rechargeParameter.put("UserID", mobile);
            rechargeParameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "getsupport");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseHandler(String response, String method) {

        // Hidden before parsing, so the spinner goes away even when the reply can't be parsed.
        li_progressbar.setVisibility(View.GONE);
        switch (method) {

            case "getsupport":

                try {
                    JSONObject jobject = new JSONObject(response);
                    // Cleared once the reply parses and before the status check, so a reply whose
                    // statuscode isn't "TXN" ends with an empty list rather than entries from an
                    // earlier reply.
                    dataBeans.clear();
                    String statuscode = jobject.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {

                        JSONArray jsonArray = jobject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // Each array element is turned back into a string and mapped to a
                            // DataBean by Gson; a malformed element throws and stops the loop,
                            // leaving the entries read so far.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            SupportModelclass.DataBean dataBean = gson.fromJson(jsonObject.toString(), SupportModelclass.DataBean.class);
                            dataBeans.add(dataBean);
                        }
                    }
                    // The layout manager and a new adapter are set on every parsed reply,
                    // including failures, so the list always shows the current contents of
                    // dataBeans.
                    recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    suportAdapter = new SuportAdapter(getActivity(), dataBeans);
                    recycler_view.setAdapter(suportAdapter);

                } catch (Exception e) {
                    // Any exception, such as a missing "statuscode" key, is only printed and the
                    // list is left unchanged.
                    e.printStackTrace();

                }
                break;
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        li_progressbar.setVisibility(View.GONE);
    }
}
