/*
 * Fetches the tariff plans for one operator and shows them as tabs, one BrowserTalktime fragment
 * per plan category. bindViews reads operator, user, password, circle and mobile number from the
 * intent extras and calls getFullTalktime, which posts a "plan" request. onResponseHandler turns
 * each of eight known category arrays under "records" into a list of TariffPlanList objects. For
 * each one it adds a fragment and a tab label through bindTab_Fragment, then installs the
 * fragments in the pager and labels the tabs. When a fragment reports a chosen amount through
 * TariffPlanSelected, the amount is returned to the caller and the screen closes.
 */
package com.selrelia.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.PagerBrosePlanAdapter;
import com.selrelia.adpters.ViewPagerAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.TariffPlanList;
import com.selrelia.utilis.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TariffPlan extends BaseActivity2 implements BrowserTalktime.TariffPlanSelectedListener {
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Form fields for the request; getFullTalktime replaces this map with one holding the
     * "Request" entry.
     */
    private HashMap<String,String>params=new HashMap();
    private TextView titleView;
    ViewPagerAdapter adapter;
    private String operator,userid,password,circle,mobileNo;
    /**
     * Fragments in tab order; the list is recreated at the start of every response.
     */
    private List<BrowserTalktime> brosePlanFragments;
    JSONObject rechargeParameter;
    private String opeName;
    /**
     * Tab labels, appended by bindTab_Fragment in the same order as brosePlanFragments, so label i
     * goes with fragment i.
     */
    ArrayList<String> rechargeYpe=new ArrayList<>();
    LinearLayout li_progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tariff_plan_layout);
        bindViews();
    }

    private void bindViews() {
        toolbar =  findViewById(R.id.toolbar);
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

        Bundle bundle=getIntent().getExtras();
        // Keys read from the caller: "operatorCode", "userid", "password", "circleCode" and
        // "mobileNo". A missing key gives null here. JSONObject.put with a null value removes the
        // key, so, for example, a missing "userid" leaves UserID out of the request.
        operator=bundle.getString("operatorCode");
        userid=bundle.getString("userid");
        password=bundle.getString("password");
        circle=bundle.getString("circleCode");
        mobileNo=bundle.getString("mobileNo");
        titleView= findViewById(R.id.toolbar_title);
        viewPager = findViewById(R.id.viewpager);
        // There are at most eight category tabs, so any two pages are at most 7 positions apart. A
        // limit of 8 therefore keeps every fragment alive.
        viewPager.setOffscreenPageLimit(8);
        setupViewPager(viewPager);
        tabLayout =  findViewById(R.id.tabs);
        // li_progressbar must be found before getFullTalktime, which shows it at once. tabLayout
        // is also set before the response can use it.
        li_progressbar=findViewById( R.id.li_progressbar );
        getFullTalktime();

    }


    private void handleTabLlalyour(ArrayList<String> tabList) {
        // Labels are applied by position. The catch stops the loop at the first failure, for
        // example when tabList has fewer entries than there are tabs, leaving later tabs
        // unchanged.
        for(int i =0; i < tabLayout.getTabCount(); i++) {
            try {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setText( tabList.get(i));
            }catch (Exception e){
                break;
            }

        }
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
    }



    /**
     * The request body is JSON with MethodName "plan", UserID, Password and OperatorID, sent under
     * the form key "Request". onResponseHandler does not check the "plan" tag and treats any
     * response as a plan list.
     */
    public void getFullTalktime() {
        try {
            rechargeParameter = new JSONObject();
            rechargeParameter.put("MethodName", "plan");
            rechargeParameter.put("UserID", userid);
            rechargeParameter.put("Password", password);
            rechargeParameter.put("OperatorID", operator);
            params=new HashMap();
            params.put("Request", rechargeParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
       li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST,AppController.domain,params,"plan");
    }


    @Override
    public void onResponseHandler(String response, String endpoint) {
        li_progressbar.setVisibility(View.GONE);
        Log.d("response",response);
        try {
            ArrayList<TariffPlanList> tariffPlanList=new ArrayList<>();
            // Existing tabs and the fragment list are reset before the new response is parsed.
            tabLayout.removeAllTabs();
            brosePlanFragments = new ArrayList();
            JSONObject jsonObject=new JSONObject(response);
            String statusCode =jsonObject.getString("status");
            // "status" must be the string "1". Otherwise the ErrorDescription is shown and the
            // screen closes. If ErrorDescription is missing, getString throws, the exception is
            // caught, a message is shown and the screen closes.
            if (statusCode.equals("1")) {

                // Throws if "records" is missing or is not an object. The catch shows a message
                // and closes the screen.
                Object json_records = jsonObject.getJSONObject("records");
                titleView.setText(operator+" -  Plans");


                // Categories are checked in a fixed order, and only keys present in records
                // produce a tab. Tab order is 2G, 3G/4G, TOPUP, RATE CUTTER, SMS, COMBO, Romaing,
                // FULLTT, with absent ones skipped. Example: records holding "SMS" and "2G" gives
                // tabs 2G then SMS. Keys must match exactly, including case and spaces.
                if(((JSONObject) json_records).has("2G")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("2G");
                // The bound i <= length()-1 visits every index. An empty array gives an empty
                // list, and a tab is still added for that category.
                for (int i = 0; i <= json_localarray.length()-1; i++) {
                    TariffPlanList mrpPlanList = new TariffPlanList();
                    // Each element is turned back into a string and mapped by Gson onto
                    // TariffPlanList fields. A non-object element makes getJSONObject throw
                    // JSONException, which ends the whole parse in the catch. Gson parse errors
                    // are not JSONException and are not caught here.
                    String str=json_localarray.getJSONObject(i).toString();
                    Gson gson=new Gson();
                     mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                    tariffplanlist.add(mrpPlanList);
                }

                bindTab_Fragment("2G",tariffplanlist);


            }

                if(((JSONObject) json_records).has("3G/4G")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("3G/4G");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("3G/4G",tariffplanlist);


                }


                if(((JSONObject) json_records).has("TOPUP")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("TOPUP");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("TOPUP",tariffplanlist);


                }



                if(((JSONObject) json_records).has("RATE CUTTER")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("RATE CUTTER");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("RATE CUTTER",tariffplanlist);


                }

                if(((JSONObject) json_records).has("SMS")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("SMS");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("SMS",tariffplanlist);


                }


                if(((JSONObject) json_records).has("COMBO")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("COMBO");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("COMBO",tariffplanlist);


                }

                if(((JSONObject) json_records).has("Romaing")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("Romaing");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("Romaing",tariffplanlist);


                }


                if(((JSONObject) json_records).has("FULLTT")){
                    ArrayList<TariffPlanList> tariffplanlist=new ArrayList<>();
                    JSONArray json_localarray = ((JSONObject) json_records).getJSONArray("FULLTT");
                    for (int i = 0; i <= json_localarray.length()-1; i++) {
                        TariffPlanList mrpPlanList = new TariffPlanList();
                        String str=json_localarray.getJSONObject(i).toString();
                        Gson gson=new Gson();
                        mrpPlanList=gson.fromJson(str,TariffPlanList.class);

                        tariffplanlist.add(mrpPlanList);
                    }

                    bindTab_Fragment("FULLTT",tariffplanlist);


                }



                // The pager gets the new fragment list. setupWithViewPager then creates one tab
                // per page, and handleTabLlalyour overwrites their text with the category names.
                viewPager.setAdapter(new PagerBrosePlanAdapter(getSupportFragmentManager(), brosePlanFragments));
                tabLayout.setupWithViewPager(viewPager);
                handleTabLlalyour(rechargeYpe);
             }else{
                Toast.makeText(getApplicationContext(),jsonObject.getString("ErrorDescription"),Toast.LENGTH_SHORT).show();
                // The screen closes without setResult, so the caller receives RESULT_CANCELED.
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSON failure, including a missing "status" or "records", shows the exception
            // message and closes the screen.
            Toast.makeText(getApplicationContext(),""+e.getMessage(),Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    private void bindTab_Fragment(String s,ArrayList<TariffPlanList> planlist ) {

       // The label and the fragment are appended together, keeping their positions aligned.
       rechargeYpe.add(s);
        // The fragment is given the operator, circle, mobile number, category name and that
        // category's plan list.
        brosePlanFragments.add(new BrowserTalktime().newInstance(operator, circle,mobileNo,s,planlist));

    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(),"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
        // A network error closes the screen with no result set, so the caller sees
        // RESULT_CANCELED.
        finish();

    }

    @Override
    public void TariffPlanSelected(String rechargeAmount) {
        Intent intent = new Intent();
        // The caller must read the amount under the key "Recharge Amount", space included.
        intent.putExtra("Recharge Amount", rechargeAmount);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
