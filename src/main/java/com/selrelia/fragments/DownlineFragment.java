/*
 * Loads the signed-in user's mobile and password from PrefManager and requests the list of
 * downline roles, which fills a spinner behind a "Select Downline" placeholder. Choosing a role
 * sends a second request for that role's members. One response handler, dispatched by the
 * method-name tag passed to execute, parses each reply with Gson. For members it sums main and
 * AEPS wallet balances, shows the totals and member count, and rebuilds the list adapter. Text
 * typed into the search field narrows the loaded members by name. The progress HUD is shown before
 * each request and dismissed on every response or error.
 */
package com.selrelia.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selrelia.R;
import com.selrelia.adpters.DownlineHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.DownelineList;
import com.selrelia.models.DownlinerollModelClass;
import com.selrelia.utilis.BaseFragment2;
import com.selrelia.utilis.PrefManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownlineFragment extends BaseFragment2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    View view;
    private Button btnHistory;
    private TextView titleView;
    private Toolbar toolbar;
    private AlertDialog alertDialog;
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private TextInputEditText fromDateEtxt, toDateEtxt;
    private String fromDate, toDate, UserID, mobile, Password;
    protected Handler handler;
    private JSONObject obj, historyParameter;
    private JSONArray arr;
    private boolean status;
    private String requestURL, ipAddress, customerName, imeiNo;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private String tokanId;
    private KProgressHUD hud;
    private RecyclerView recyclerView;
    private String promo;
    private boolean flag;
    private int pageNo = 0;
    LinearLayoutManager linearLayoutManager;
    String select_status;
    MaterialSpinner sp_status;
    private DownlineHistoryAdapter historyAdapter;
    /**
     * Full member list from the latest "downline" response; filter reads from it without changing
     * it, so clearing the search text brings back every member.
     */
    public ArrayList<DownelineList.DataBean> historyList = new ArrayList<>();
    private ArrayList<String> statuslist;
    TextView toolbar_balance, tv_total_mainwallet,tv_total_aepswallet,tv_total_member;
    TextInputEditText input_searchname;
    String type = "";
    public static final String DATEPICKER_TAG = "datepicker";
    private MaterialSpinner downlinesearch;
    FloatingActionButton fab;
    private JSONObject operatorParameter;
    /**
     * Spinner labels, with the placeholder at index 0, so each role name sits one position after
     * its bean in operatorList.
     */
    public ArrayList<String> operatorlist = new ArrayList<>();
    /**
     * Role beans in server order with no placeholder; indexed by spinner position minus one.
     */
    public ArrayList<DownlinerollModelClass.DataBean> operatorList = new ArrayList<>();
    /**
     * Running totals that the "downline" handler adds to; they are zeroed on each role selection,
     * so every role's totals start from zero.
     */
    double totalPrice = 0,aepstotalPrice = 0;
    int totalmember = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view must be inflated before bindViews, which looks up every widget through this
        // field.
        view = inflater.inflate(R.layout.fragment_downline, container, false);

        // bindViews has to run first: it reads mobile and Password and creates hud, and
        // getOperator uses all three.
        bindViews();
        getOperator();
        return view;
    }

    /**
     * Builds the "downlinerole" request as JSON, wraps it under the single form key "Request", and
     * posts it to AppController.domain, tagged so onResponseHandler can tell this reply apart.
     */
    private void getOperator() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName","downlinerole");
            operatorParameter.put("UserID", mobile);
             operatorParameter.put("Password", Password);

            params = new HashMap<>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The HUD and the request run even if building the JSON failed, in which case params still
        // holds its earlier value.
        hud.show();
        execute(Request.Method.POST, AppController.domain, params,"downlinerole");    }

    /**
     * Requests the members of one role. The page and size are fixed at "1" and "10" as strings,
     * while RoleID is sent as a number.
     */
    private void gethistory(int roleId) {

        try {
            JSONObject json1 = new JSONObject();
            json1.put("MethodName", "downline");
            json1.put("UserID", mobile);
            json1.put("Password", Password);
            json1.put("Page", "1");
            json1.put("Size", "10");
            json1.put("RoleID", roleId);
             params = new HashMap<>();
            params.put("Request", json1.toString());
            hud.show();

            execute(Request.Method.POST, AppController.domain, params, "downline");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        // Credentials come from stored preferences; a missing key gives null, which JSONObject.put
        // then leaves out of the request.
        prefManager=new PrefManager(getActivity());
        HashMap<String,String> userdata=prefManager.getUserDetails();
        Password=userdata.get("password");
        mobile=userdata.get("mobile");
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setMaxProgress(100);
        hud.setProgress(90);

        recyclerView =  view.findViewById(R.id.recharge_history_list);
        input_searchname =view.findViewById(R.id.input_searchname);
        downlinesearch =(MaterialSpinner)view.findViewById(R.id.downlinesearch);
        tv_total_mainwallet=(TextView) view.findViewById(R.id.tv_total_mainwallet);
        tv_total_aepswallet=(TextView) view.findViewById(R.id.tv_total_aepswallet);
        tv_total_member=(TextView) view.findViewById(R.id.tv_total_member);
        // Totals start at zero in the local currency symbol until a member list arrives.
        tv_total_mainwallet.setText(getActivity().getResources().getString(R.string.Rs)+" 0");
        tv_total_aepswallet.setText(getActivity().getResources().getString(R.string.Rs)+" 0");
        tv_total_member.setText("0");
        input_searchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, including deletions, so the list always matches
                // the current text.
                filter(s.toString());
            }
        });
        downlinesearch.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                // position 0 is the "Select Downline" placeholder
                if (position>0){
                    // Spinner position 0 is the placeholder, so position minus one gives the bean
                    // index: position 2 selects operatorList.get(1), the second role.
                    gethistory(operatorList.get(position-1).getRoleID());
                    // The handler adds onto these fields, so without this reset the totals from
                    // the previous role would carry over.
                    totalPrice=0;
                    aepstotalPrice=0;
                    totalmember=0;
                }

            }
        });
    }
    /**
     * Builds a new list of the members whose name contains the text and hands it to the adapter;
     * historyList itself is never filtered.
     */
    private void filter(String text) {
        ArrayList<DownelineList.DataBean> filteredList = new ArrayList<>();

        for (DownelineList.DataBean item : historyList) {
            // String.contains is case-sensitive, so "ram" does not match "Ram". An empty string
            // matches every item, which restores the full list.
            if (item.getName().contains(text)) {
                filteredList.add(item);
            }
        }
        // The adapter exists only after the first member response, so typing earlier changes
        // nothing.
        if (historyAdapter != null) {
            historyAdapter.updateList(filteredList);
        }
    }


    @Override
    public void onResponseHandler(String result, String methodName) {
        // Dismissed before parsing, so the spinner stops whatever the outcome.
        hud.dismiss();
        Log.e("Response String", result);
        switch (methodName)
        {
            case "downlinerole":
                // Both lists are cleared together, which keeps their indexes one apart and stops a
                // repeated reply from adding duplicates.
                operatorList.clear();
                operatorlist.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")){
                        operatorlist.add("Select Downline");
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        for (int i=0;i< jsonArray.length();i++)
                        {
                            JSONObject object=jsonArray.getJSONObject(i);
                            DownlinerollModelClass.DataBean bean=new Gson().fromJson(object.toString(),DownlinerollModelClass.DataBean.class);
                            operatorList.add(bean);
                            operatorlist.add(bean.getRoleName());
                        }
                        // The spinner gets its items only on a "TXN" status; on any other status
                        // both lists stay empty and the spinner keeps its old items.
                        downlinesearch.setItems(operatorlist);

                    }
                    else
                        Toast.makeText(getContext(),"Operator Not Available",Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "downline":
                // The list is cleared before the status is checked, so a failed reply leaves an
                // empty list, and the adapter below is still rebuilt and shows nothing.
                historyList.clear();
                try {
                    JSONObject main = new JSONObject(result);
                    if (main.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = main.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            DownelineList.DataBean bean=new Gson().fromJson(jsonObject.toString(),DownelineList.DataBean.class);
                            historyList.add(bean);
                        }
                        // Adds each member's balances into the running totals. Two members with
                        // main wallets of 100.5 and 49.5 give totalPrice 150.0, and totalmember
                        // ends at 2. An empty list leaves the totals as they were.
                        for (int j = 0; j < historyList.size(); j++) {
                            totalPrice = totalPrice + historyList.get(j).getMainWallet();
                            aepstotalPrice = aepstotalPrice + historyList.get(j).getAEPSWallet();
                            totalmember = historyList.size();
                        }
                    } else {

                        Toast.makeText(getContext(),""+main.getString("status"),Toast.LENGTH_SHORT).show();
                    }
                    // These lines run after both branches and format to two decimals in the
                    // default locale, so 150.0 shows as the currency symbol followed by "150.00".
                    tv_total_mainwallet.setText(getActivity().getResources().getString(R.string.Rs) + " " + String.format("%.2f", totalPrice));
                    tv_total_aepswallet.setText(getActivity().getResources().getString(R.string.Rs) + " " + String.format("%.2f", aepstotalPrice));
                    tv_total_member.setText(" " + totalmember);
                    // A new layout manager and adapter are built on every response, so filter
                    // always updates the adapter for the newest list.
                    linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    historyAdapter = new DownlineHistoryAdapter(historyList, getContext());
                    recyclerView.setAdapter(historyAdapter);

                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_left_to_right);
                    recyclerView.setLayoutAnimation(controller);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }


    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        hud.dismiss();
        // Volley's error text is shown as is; no totals or lists change.
        Toast.makeText(getContext(),""+error.toString(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates both pickers set to today. Each one reports to this fragment's onDateSet, which
     * tells them apart by identity, so the dialogs must exist before onClick can show them.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    public void onClick(View view) {
        if (view == fromDateEtxt) {
            // Limits the years the picker offers to 1985 through 2028.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        }
    }

    /**
     * Formats the picked date as year-month-day with zero padding and writes it to the field of
     * the picker that fired it.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        String date = "";
        String days = "" + dayOfMonth;
        if (dayOfMonth < 10) {
            days = "0" + dayOfMonth;
        }
        // The picker's month is zero-based, so monthOfYear 2 becomes month 3 and is padded to
        // "03"; day 5 is padded to "05".
        int month = monthOfYear + 1;

        String months = "" + month;
        if (month < 10) {
            months = "0" + month;
        }
        date = year + "-" + months + "-" + days;

        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);
        }
    }

}
