/*
 * Shows a DTH operator's plan catalogue as swipeable tabs and hands the picked amount back to the
 * activity that started it. At creation it reads the operator, circle, mobile number and login
 * from the launching intent, shows a progress bar and posts a "dthcustomerplan" request. The reply
 * arrives in onResponseHandler, which turns each known category array under "records" into a list
 * of TariffPlanListDishtv and, through bindTab_Fragment, into one BrowserTalktimeDishtv page plus
 * one tab label. The pages go into a PagerBrosePlanAdapterDishtv, the tabs are tied to the pager
 * and then relabelled from the collected labels. A page's choice comes back through
 * TariffPlanSelected and ends the screen with RESULT_OK, while a failure status or a network error
 * shows a toast and closes it.
 */
package com.selrelia.activitys;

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
import com.selrelia.adpters.PagerBrosePlanAdapterDishtv;
import com.selrelia.adpters.ViewPagerAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.TariffPlanListDishtv;
import com.selrelia.utilis.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DthTariffPlan extends BaseActivity2 implements BrowserTalktimeDishtv.TariffPlanSelectedListener {

    Toolbar toolbar;
    private String operator,mobileNo,circle,userid,password,opeName;
    private TextView titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter ;
    /**
     * Rebuilt on every response and filled in the fixed category order by bindTab_Fragment, so
     * page i lines up with label i in rechargeYpe.
     */
    private List<BrowserTalktimeDishtv> brosePlanFragments;
    LinearLayout li_progressbar;
    /**
     * Form fields for the POST; getFullTalktime replaces the map with one holding a single
     * "Request" entry carrying the JSON body.
     */
    private HashMap<String, String> params = new HashMap<>();
    JSONObject rechargeParameter;
    /**
     * Tab labels appended by bindTab_Fragment; unlike brosePlanFragments it is created once with
     * the activity rather than per response.
     */
    ArrayList<String> rechargeYpe = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tariff_plan_layout);

        bindViews();
    }

    private void bindViews() {

        toolbar = findViewById(R.id.toolbar);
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

        // The launching intent must carry extras, because a null bundle fails on the next line
        // before any view is shown.
        Bundle bundle=getIntent().getExtras();
        operator=bundle.getString("operatorCode");

        userid=bundle.getString("userid");
        password=bundle.getString("password");
        circle=bundle.getString("circleCode");
        mobileNo=bundle.getString("mobileNo");
        titleView = findViewById(R.id.toolbar_title);
        viewPager = findViewById(R.id.viewpager);
        // Eight is the number of category keys onResponseHandler can turn into pages, so every
        // page can be kept alive while swiping.
        viewPager.setOffscreenPageLimit(8);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        // Looked up before getFullTalktime runs because that method shows this view straight away,
        // and the response callbacks hide it.
        li_progressbar=findViewById(R.id.li_progressbar);
        getFullTalktime();
    }
    /**
     * Overwrites tab i's text with label i after setupWithViewPager has built the tabs; if there
     * are fewer labels than tabs, the exception is swallowed and the remaining tabs keep their
     * current text.
     */
    private void handleTabLlalyour(ArrayList<String> rechargeType) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                tabLayout.getTabAt(i).setText(rechargeType.get(i));
            }
        }catch (Exception e){

        }
    }
    private void setupViewPager(ViewPager viewPager) {
        // Only stores a fresh adapter in the field; the pager gets its real adapter later in
        // onResponseHandler, once the categories are known.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
    }
    public  void getFullTalktime( )
    {

        // Builds the JSON body {MethodName, UserID, Password, OperatorID} and wraps its text under
        // the single form key "Request".
        try {
            rechargeParameter=new JSONObject();
            rechargeParameter.put("MethodName","dthcustomerplan");
            rechargeParameter.put("UserID", userid);
            rechargeParameter.put("Password", password);
            rechargeParameter.put("OperatorID", operator);
            params = new HashMap<>();
            params.put("Request", rechargeParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        li_progressbar.setVisibility(View.VISIBLE);
        // "dthcustomerplan" is passed as the urlType, and the reply comes back as that same
        // urlType in onResponseHandler or onErrorHandler.
        execute(Request.Method.POST, AppController.domain, params,  "dthcustomerplan");
    }
    @Override
    public void onResponseHandler(String response,String urlType) {
        li_progressbar.setVisibility(View.GONE);
        Log.d("response",response);
        try {
            ArrayList<String> rechargeType = new ArrayList<>();
            // Clears the old tabs and starts a new page list so a repeated response does not stack
            // pages from the previous one.
            tabLayout.removeAllTabs();
            brosePlanFragments = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            // Only status "1" counts as success; a missing "status" throws JSONException and ends
            // up in the catch at the bottom.
            if(jsonObject.getString("status").equals("1")){
                JSONObject rootObject = jsonObject.getJSONObject("records");
                // The title shows the operator code taken from the intent, for example "X -
                // Plans" with two spaces after the dash.
                titleView.setText(operator+" -  Plans");
                // Categories are checked in this fixed order, not in the JSON's own order; a
                // missing key gives no tab, and an empty array still gives a tab with an empty
                // list.
                if(rootObject.has("Plan")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("Plan");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        // Gson maps each plan object field by field onto TariffPlanListDishtv, so
                        // the overwritten empty instance from the line above never reaches the
                        // list.
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("Plan", newArray);
                }
                if(rootObject.has("Add-On Pack")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("Add-On Pack");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("Add-On Pack", newArray);
                }
                if(rootObject.has("TOPUP")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("TOPUP");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("TOPUP", newArray);
                }
                if(rootObject.has("RATE CUTTER")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("RATE CUTTER");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("RATE CUTTER", newArray);
                }
                if(rootObject.has("SMS")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("SMS");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("SMS", newArray);
                }
                if(rootObject.has("COMBO")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("COMBO");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("COMBO", newArray);
                }
                if(rootObject.has("Romaing")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("Romaing");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("Romaing", newArray);
                }
                // Example: records holding only "Plan" with 3 items and "SMS" with 1 item give two
                // pages, labelled "Plan" and "SMS", with 3 and 1 plans.
                if(rootObject.has("FULLTT")){
                    ArrayList<TariffPlanListDishtv> newArray = new ArrayList<>();
                    JSONArray siteMslArray = rootObject.getJSONArray("FULLTT");
                    for(int k =0;k<siteMslArray.length();k++) {
                        TariffPlanListDishtv hlrList = new TariffPlanListDishtv();
                        JSONObject siteMslObj = siteMslArray.getJSONObject(k);
                        Gson gsonMsl = new Gson();
                        hlrList = gsonMsl.fromJson(siteMslObj.toString(), TariffPlanListDishtv.class);
                        newArray.add(hlrList);
                    }
                    bindTab_Fragment("FULLTT", newArray);
                }
                PagerBrosePlanAdapterDishtv broseplanPagerAdapter = new PagerBrosePlanAdapterDishtv(getSupportFragmentManager(), brosePlanFragments);
                viewPager.setAdapter(broseplanPagerAdapter);
                // setupWithViewPager creates one tab per adapter page, so the tabs exist before
                // handleTabLlalyour relabels them by index.
                tabLayout.setupWithViewPager(viewPager);
                handleTabLlalyour(rechargeYpe);
            }else{
                // On a non-success status, ErrorDescription from the reply is shown and the screen
                // closes without returning a result.
                Toast.makeText(getApplicationContext(),jsonObject.getString("ErrorDescription"),Toast.LENGTH_SHORT).show();
                finish();
            }
        }catch (JSONException e){e.printStackTrace();}

    }
    private void bindTab_Fragment( String recharge_Type,ArrayList<TariffPlanListDishtv> tariffPlanLists) {
        // Label and fragment are appended together so their indices stay paired for
        // handleTabLlalyour.
        rechargeYpe.add(recharge_Type);
        // Each page receives the operator, circle, mobile number, its category name and its own
        // plan list.
        brosePlanFragments.add(new BrowserTalktimeDishtv().newInstance(operator,circle,mobileNo,recharge_Type,tariffPlanLists));
    }
    @Override
    public void onErrorHandler(VolleyError error,String urlType) {
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(),"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void TariffPlanSelected(String rs) {
        Intent intent = new Intent();
        intent.putExtra("Recharge Amount", rs);
        setResult(RESULT_OK, intent);
        finish();

    }
}
