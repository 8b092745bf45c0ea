/*
 * Builds the home page from three requests started together in onCreateView. The balance and
 * banner requests go through the base class's execute and come back to onResponseHandler by tag,
 * while the service list goes through CallApiService with its own callback. Each answer checks
 * binding first, because onDestroyView nulls it and a late answer must not touch a destroyed view.
 * The refresh button fetches the balance again, debounced. The service groups are kept in
 * AppController.alldata, and a tap on an icon goes to openService, which maps the service name to
 * a screen.
 */
package com.selrelia.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cyrotec.activities.DeshboardActivity;
import com.selrelia.R;
import com.selrelia.activitys.AepsWithdrawActivity;
import com.selrelia.activitys.AllRechargeActivity;
import com.selrelia.activitys.CashDepositActivity;
import com.selrelia.activitys.DatacardActivity;
import com.selrelia.activitys.ElectricityActivity;
import com.selrelia.activitys.EmiActivity;
import com.selrelia.activitys.FastagActivity;
import com.selrelia.activitys.GASActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.InsuranceActivity;
import com.selrelia.activitys.InternetActivity;
import com.selrelia.activitys.LandlineActivity;
import com.selrelia.activitys.MicroAtmActivity;
import com.selrelia.activitys.Notificationhistory;
import com.selrelia.activitys.NewLoanActivity;
import com.selrelia.activitys.OfflineFormActivity;
import com.selrelia.activitys.OfflineServiceActivity;
import com.selrelia.activitys.OperatorActivity;
import com.selrelia.activitys.PANActivity;
import com.selrelia.activitys.WaterActivity;
import com.selrelia.adpters.ServicedynamicAdpter;
import com.selrelia.adpters.SliderAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.databinding.FragmentHomeBinding;
import com.selrelia.models.BannerListModelClass;
import com.selrelia.models.ServiceIconList;
import com.selrelia.models.ServiceTypeList;
import com.selrelia.retrofit.CallApiService;
import com.selrelia.retrofit.ServiceTypelistner;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * First page of MainActivity: the user's name, both wallet balances, the banner slider and the
 * service groups. A tap on a service icon opens that service's screen.
 */
public class HomeFragment extends BaseFragment2 {

    /**
     * Set in onCreateView and nulled in onDestroyView; every callback tests it for null before
     * touching views.
     */
    private FragmentHomeBinding binding;
    private PrefManager prefManager;
    /**
     * Read from PrefManager on each view creation; mobile and Password are sent as UserID and
     * Password in every request and passed on to the AEPS screen.
     */
    private String userName, mobile, Password;
    /**
     * Shared by getBalance and getBanner; each assigns a new map just before its execute call.
     */
    private HashMap<String, String> params;
    /**
     * Filled again from each banner answer and cleared first, so a repeated fetch does not append
     * duplicates.
     */
    private ArrayList<BannerListModelClass.DataBean> bannerList = new ArrayList<>();
    /**
     * Static, so the time of the last accepted refresh tap is shared by every HomeFragment
     * instance and survives view recreation.
     */
    private static long mLastClkTime;
    /**
     * Minimum gap in milliseconds between two accepted refresh taps.
     */
    private static long Threshold = 1500;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        userName = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");
        binding.userName.setText(userName);
        binding.rvparent.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.referesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer than Threshold to the last accepted one are dropped. With the last
                // accepted tap at 10000 ms, a tap at 11000 gives 1000 < 1500 and is ignored, while
                // one at 11600 gives 1600 and fetches the balance. elapsedRealtime keeps counting
                // regardless of wall-clock changes.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) {
                    return;
                }
                mLastClkTime = SystemClock.elapsedRealtime();
                getBalance();
            }
        });

        // The three requests are independent and may answer in any order; each answer fills only
        // its own views.
        getBalance();
        getBanner();
        getServiceList();
        return binding.getRoot();
    }

    /**
     * Posts the getbalance method with the stored credentials as one JSON string under the Request
     * form key; the answer comes back in onResponseHandler with tag getbalance.
     */
    private void getBalance() {
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("MethodName", "getbalance");
            parameter.put("UserID", mobile);
            parameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", parameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The last argument is the tag that onResponseHandler switches on; it must match a case
        // there or the answer is ignored.
        execute(Request.Method.POST, AppController.domain, params, "getbalance");
    }

    /**
     * The banners are the offer list rows; each one is a slide captioned with its name.
     */
    private void getBanner() {
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("MethodName", "offerlist");
            parameter.put("UserID", mobile);
            parameter.put("Password", Password);
            params = new HashMap<>();
            params.put("Request", parameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag banner, not the method name offerlist, is what onResponseHandler matches.
        execute(Request.Method.POST, AppController.domain, params, "banner");
    }

    /**
     * Unlike the other two requests, this one goes through CallApiService and gets a typed
     * ServiceTypeList in its own callback instead of onResponseHandler.
     */
    private void getServiceList() {
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("MethodName", "servicetypelist");
            parameter.put("UserID", mobile);
            parameter.put("Password", Password);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", parameter.toString());
            CallApiService.getInstance().Call_serviceList(getContext(), map, new ServiceTypelistner() {
                @Override
                public void onSuccess(Response<ServiceTypeList> response) {
                    ServiceTypeList body = response.body();
                    // The view may already be gone, and Retrofit gives a null body for a non-2xx
                    // answer.
                    if (binding == null || body == null) {
                        return;
                    }
                    // TXN marks success, compared ignoring case; a TXN answer with null data falls
                    // through to the status checks and ends in the toast.
                    if ("TXN".equalsIgnoreCase(body.getStatuscode()) && body.getData() != null) {
                        // AppController.alldata is a shared static list: clearing it before adding
                        // replaces the old groups, and the adapter is given that same list.
                        AppController.alldata.clear();
                        AppController.alldata.addAll(body.getData());
                        // The adapter hands back the tapped ServiceIconList itself, not a
                        // position, even though the parameter is named pos.
                        binding.rvparent.setAdapter(new ServicedynamicAdpter(getContext(), AppController.alldata, new ServicedynamicAdpter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, ServiceIconList pos) {
                                openService(pos);
                            }
                        }));
                    } else if ("UnAuthorized Person".equalsIgnoreCase(body.getStatus())) {
                        // The server rejected the stored credentials, so the user is sent back to
                        // login.
                        Utilities.getInstance().CallLoginIntent(getActivity());
                    } else {
                        Toast.makeText(getContext(), "" + body.getStatus(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ServiceTypeList> call, Throwable t) {
                    // Failures are only logged, and the service grid keeps whatever it showed
                    // before.
                    Log.e("servicetypelist", "" + t);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen of the tapped service, chosen by its ServiceName.
     */
    private void openService(ServiceIconList service) {
        // Upper-casing with Locale.ROOT makes the match ignore the server's letter case without
        // depending on the device locale. A null name becomes empty and reaches the default toast.
        // For example, Mobile Prepaid becomes MOBILE PREPAID and opens OperatorActivity with plan
        // pre.
        String name = service.getServiceName() == null ? "" : service.getServiceName().toUpperCase(Locale.ROOT);
        Intent intent;
        switch (name) {
            case "MOBILE PREPAID":
                // The operator is chosen first; OperatorActivity then opens the recharge screen.
                intent = new Intent(getContext(), OperatorActivity.class);
                // The plan extra tells OperatorActivity which of the three kinds was picked: pre,
                // post or dth.
                intent.putExtra("plan", "pre");
                break;
            case "MOBILE POSTPAID":
                intent = new Intent(getContext(), OperatorActivity.class);
                intent.putExtra("plan", "post");
                break;
            case "DTH":
                intent = new Intent(getContext(), OperatorActivity.class);
                intent.putExtra("plan", "dth");
                break;
            case "DATACARD":
                intent = new Intent(getContext(), DatacardActivity.class);
                break;
            case "LANDLINE":
                intent = new Intent(getContext(), LandlineActivity.class);
                break;
            case "INTERNET":
                intent = new Intent(getContext(), InternetActivity.class);
                break;
            case "ELECTRICITY":
                intent = new Intent(getContext(), ElectricityActivity.class);
                break;
            case "GAS":
                intent = new Intent(getContext(), GASActivity.class);
                break;
            case "WATER":
                intent = new Intent(getContext(), WaterActivity.class);
                break;
            case "INSURANCE":
                intent = new Intent(getContext(), InsuranceActivity.class);
                break;
            case "FASTAG":
                intent = new Intent(getContext(), FastagActivity.class);
                break;
            case "EMI":
                intent = new Intent(getContext(), EmiActivity.class);
                break;
            case "GAS BOOKING":
                intent = new Intent(getContext(), AllRechargeActivity.class);
                // Passes the name as received, not the upper-cased copy.
                intent.putExtra("sname", service.getServiceName());
                break;
            case "AEPS":
                // The AEPS screen gets the base domain, the stored credentials and
                // AppController.deviceId under its own extra keys, spelled as they stand here.
                intent = new Intent(getContext(), DeshboardActivity.class);
                intent.putExtra("url", AppController.main_domain);
                intent.putExtra("userid", mobile);
                intent.putExtra("password", Password);
                intent.putExtra("macaddess", AppController.deviceId);
                break;
            case "MICRO ATM":
                intent = new Intent(getContext(), MicroAtmActivity.class);
                break;
            case "CASH DEPOSIT":
                intent = new Intent(getContext(), CashDepositActivity.class);
                break;
            case "UPI":
                intent = new Intent(getContext(), HistoryActivity.class);
                // UPI, UPI COLLECT, MONEY TRANSFER, ADD MONEY, LOAN REPORT and MY SERVICES all
                // open HistoryActivity and differ only in this loadsPosition number.
                intent.putExtra("loadsPosition", 11);
                break;
            case "UPI COLLECT":
                intent = new Intent(getContext(), HistoryActivity.class);
                intent.putExtra("loadsPosition", 10);
                break;
            case "MONEY TRANSFER":
                intent = new Intent(getContext(), HistoryActivity.class);
                intent.putExtra("loadsPosition", 17);
                break;
            case "ADD MONEY":
                intent = new Intent(getContext(), HistoryActivity.class);
                intent.putExtra("loadsPosition", 9);
                break;
            case "AEPS PAYOUT":
                intent = new Intent(getContext(), AepsWithdrawActivity.class);
                break;
            case "PAN":
                intent = new Intent(getContext(), PANActivity.class);
                break;
            case "LOAN":
                intent = new Intent(getContext(), NewLoanActivity.class);
                break;
            case "LOAN REPORT":
                intent = new Intent(getContext(), HistoryActivity.class);
                intent.putExtra("loadsPosition", 18);
                break;
            case "OFFLINE SERVICES":
                intent = new Intent(getContext(), OfflineServiceActivity.class);
                break;
            case "OFFLINE FORMS":
                intent = new Intent(getContext(), OfflineFormActivity.class);
                break;
            case "MY SERVICES":
                intent = new Intent(getContext(), HistoryActivity.class);
                intent.putExtra("loadsPosition", 12);
                break;
            case "NOTIFICATIONS":
                intent = new Intent(getContext(), Notificationhistory.class);
                break;
            default:
                // Unknown names show the display text from getName, not the ServiceName that was
                // matched. The return skips startActivity, since intent is unassigned here.
                Toast.makeText(getContext(), service.getName() + " is not available", Toast.LENGTH_SHORT).show();
                return;
        }
        // Reached only from a matched case, so intent is always set.
        startActivity(intent);
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        // Volley answers can arrive after onDestroyView; without this check the binding calls
        // below would throw.
        if (binding == null) {
            return;
        }
        // Tags come from the execute calls in getBalance and getBanner; any other tag is ignored.
        switch (tag) {
            case "getbalance":
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getString("statuscode").equalsIgnoreCase("TXN")) {
                        // Only the first row of data is read. An empty array throws JSONException,
                        // which is caught below and leaves the old balances shown.
                        JSONObject data = json.getJSONArray("data").getJSONObject(0);
                        // Stored in AppController as well as shown on screen.
                        AppController.walletBalance = data.getString("WBalance");
                        AppController.aepsBalance = data.getString("AEPSBalance");
                        // Shown as the R.string.Rs text, a space, then the balance string exactly
                        // as sent; for example, a WBalance of 250.5 appears as that text followed
                        // by 250.5.
                        binding.tvWalletbal.setText(getResources().getString(R.string.Rs) + " " + AppController.walletBalance);
                        binding.tvWalletAeps.setText(getResources().getString(R.string.Rs) + " " + AppController.aepsBalance);
                    } else if (json.getString("status").equalsIgnoreCase("UnAuthorized Person")) {
                        Utilities.getInstance().CallLoginIntent(getActivity());
                    } else {
                        Toast.makeText(getContext(), "" + json.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "banner":
                // Cleared before parsing, so a failed or non-TXN answer leaves bannerList empty
                // while the slider keeps its last adapter.
                bannerList.clear();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = json.getJSONArray("data");
                        ArrayList<Integer> image = new ArrayList<>();
                        ArrayList<String> imageName = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each row is parsed on its own, through its JSON text, into a
                            // BannerListModelClass.DataBean.
                            BannerListModelClass.DataBean banner = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), BannerListModelClass.DataBean.class);
                            bannerList.add(banner);
                            // Every slide uses the same bundled drawable, and only the caption
                            // differs. For three rows, image holds three copies of
                            // R.drawable.balance and imageName holds the three names, index for
                            // index.
                            image.add(R.drawable.balance);
                            imageName.add(banner.getName());
                        }
                        // A new adapter replaces the old one on every TXN answer, even when the
                        // array is empty.
                        binding.viewpagerslider.setAdapter(new SliderAdapter(getContext(), image, imageName));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        // Errors from both Volley requests are only logged; the user sees no message and the views
        // keep their last values.
        Log.e("HomeFragment", "" + error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding releases the view hierarchy and is the signal every late callback
        // checks before touching views.
        binding = null;
    }
}
