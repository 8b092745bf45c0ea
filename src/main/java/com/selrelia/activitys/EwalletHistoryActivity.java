/*
 * Shows the signed-in user's e-wallet transaction history for a date range in a paged list. On
 * creation it reads the stored mobile and password, sets both dates to today and POSTs a JSON
 * request for page 1 of size 10 through the inherited execute call. Replies come back in
 * onResponseHandler, matched by the method tag, and are appended to the shared historyList. The
 * date fields open picker dialogs that write the chosen date back into the fields, and the History
 * button clears the list and queries page 1 again with those texts. The scroll listener's
 * onLoadMore supplies later page numbers to loadNextDataFromApi, and pageNo decides whether a
 * reply builds a new adapter or refreshes the existing one.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.adpters.EwalletHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.EwalletModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.EndlessRecyclerOnScrollListener;
import com.selrelia.utilis.PrefManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for both date fields and as the date-set listener for both picker
 * dialogs, and receives request results through the BaseActivity2 handler overrides.
 */
public class EwalletHistoryActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    TextView toolbar_title;
    TextInputEditText fromDateEtxt, toDateEtxt;
    private String mobile, Password, UserID;
    private Toolbar toolbar;
    private PrefManager prefManager;
    private RecyclerView recyclerView;

    private HashMap<String, String> params;
    private EwalletHistoryAdapter historyAdapter;
    LinearLayoutManager linearLayoutManager;
    private JSONObject historyParameter;
    private String requestURL, fromDate, toDate, ipAddress, imeiNo, promo, customerName;
    /**
     * Page most recently asked for by the scroll listener; onResponseHandler reads it to choose
     * between creating the adapter (page 1) and notifying the existing one.
     */
    private int pageNo = 1;
    private Button btnHistory;
    /**
     * Both are set to true on a "TXN" reply and to false otherwise, but only flag is read
     * afterwards.
     */
    private boolean flag,status;

    public static final String DATEPICKER_TAG = "datepicker";

    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    LinearLayout li_progressbar;

    /**
     * Holds the rows of every successful page; it is handed to the adapter and later pages are
     * appended to it before notifyDataSetChanged.
     */
    public ArrayList<EwalletModelClass.DataBean>historyList=new ArrayList<>();

    protected Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
        bindViews();
    }


    private void bindViews() {
        // setting toolbar//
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
        // setting preference//
        prefManager = new PrefManager(getApplicationContext());
        // getting user details//
        HashMap<String, String> user = prefManager.getUserDetails();
        // The mobile number is sent as UserID in every request this screen builds.
        mobile = user.get("mobile");
        Password = user.get("password");
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Wallet History");
        // getting components id//
        recyclerView = findViewById(R.id.recharge_history_list);
        fromDateEtxt = findViewById(R.id.from_date1);
        toDateEtxt = findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        li_progressbar = findViewById(R.id.li_progressbar);

        // setting dateFormat calendar//
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        fromDate = dateFormatter.format(newCalendar.getTime());
        toDate = fromDate;
        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);

        setDateTimeField();
        // creating a json object of historyActivity
        try {
            historyParameter = new JSONObject();
            historyParameter.put("MethodName","ewallethistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            // Page and Size go out as strings here, whereas loadNextDataFromApi puts Page as an
            // int, which serialises as a JSON number.
            historyParameter.put("Page", "1");
            historyParameter.put("Size", "10");

            params = new HashMap<String, String>();
            // The whole request JSON travels as one form field named "Request".
            params.put("Request", historyParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        li_progressbar.setVisibility(View.VISIBLE);
        // The last argument is the tag that comes back as method in onResponseHandler, where it
        // selects the "ewallethistory" branch.
        execute(Request.Method.POST, AppController.domain, params, "ewallethistory");

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is emptied and the adapter told at once, so page-1 results replace the
                // old rows instead of being appended to them.
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                // These are the texts that onDateSet filled or that were set as defaults; later
                // pages reuse them through the fromDate and toDate fields.
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();

                // params is rebuilt before the blank-date check, so a rejected click still
                // replaces the stored request.
                try {
                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName","ewallethistory");
                    historyParameter.put("UserID", mobile);
                    historyParameter.put("Password", Password);
                    historyParameter.put("FromDate", fromDate);
                    historyParameter.put("ToDate", toDate);
                    historyParameter.put("Page", "1");
                    historyParameter.put("Size", "10");

                    params = new HashMap<String, String>();
                    params.put("Request", historyParameter.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (fromDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                } else if (toDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "ewallethistory");
                }

                // A fresh layout manager is paired with a fresh EndlessRecyclerOnScrollListener,
                // so the new query's paging listener is bound to the manager that is actually
                // attached.
                linearLayoutManager = new LinearLayoutManager(EwalletHistoryActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();
                // drop listeners bound to the previous layout manager
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        pageNo = current_page;
                        loadNextDataFromApi(current_page);
                    }
                });
            }
        });
        // Paging listener for the query made in onCreate; the History button later replaces it.
        linearLayoutManager = new LinearLayoutManager(EwalletHistoryActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                pageNo = current_page;
                loadNextDataFromApi(current_page);
            }
        });

    }



    /**
     * Overwrites keys in the existing historyParameter object and sends the given page using the
     * dates of the last submitted query, so dates picked but not yet submitted do not affect later
     * pages.
     */
    private void loadNextDataFromApi(int offset) {
        try {
            historyParameter.put("MethodName","ewallethistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", offset);
            historyParameter.put("Size", "10");
            params = new HashMap<String, String>();
            params.put("Request", historyParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "ewallethistory");


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }




    /**
     * Both dialogs open on the current date, and this activity is their listener, so onDateSet
     * tells them apart by identity.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        final Calendar calendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }



    @Override
    public void onResponseHandler(String response, String method) {
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);

        switch (method) {
            case "ewallethistory":

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a "TXN" statuscode is treated as success; any other value shows the
                    // server's status text instead.
                    if (jsonObject.getString("statuscode")
                            .equalsIgnoreCase("TXN")) {
                        flag = true;
                        status=true;
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element of "data" goes through Gson into a DataBean and is
                        // appended, so a reply with an empty array adds nothing.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject historyModel = jsonArray.getJSONObject(i);
                            EwalletModelClass.DataBean information = new Gson().fromJson(historyModel.toString(), EwalletModelClass.DataBean.class);
                            historyList.add(information);
                        }
                    } else {
                        flag = false;
                        status=false;
                        Toast.makeText(EwalletHistoryActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    if (flag) {
                        // For example, the first load has pageNo 1 and attaches a new adapter;
                        // when the listener then reports page 2, pageNo becomes 2 and the same
                        // adapter is only notified of the appended rows.
                        if (pageNo==1){
                            historyAdapter = new EwalletHistoryAdapter(historyList,EwalletHistoryActivity.this);
                            recyclerView.setAdapter(historyAdapter);
                        }else {
                            historyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(EwalletHistoryActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError volleyError, String method) {
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    //  to fill a date in a from_date and to_date edittext//
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, hence the +1, and nothing is zero-padded, so monthOfYear 2
        // and dayOfMonth 5 give "3-5-" followed by the year, unlike the padded default form.
        String string = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;
        // Reference comparison against the two stored dialogs decides which text field receives
        // the date.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(string);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(string);
        }
    }

    // to show the calendar in popup window//
    @Override
    public void onClick(View view) {
        if (view == fromDateEtxt) {
            // Limits the years the dialog offers; both dialogs use the same fragment tag, which
            // works because only one is shown at a time.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);

        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);

        }
    }

}
