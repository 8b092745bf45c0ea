/*
 * Shows a paged list of AEPS transaction records for a date range. Setup reads the stored mobile
 * and password, sets both date fields to today, wraps a JSON query as one string under the
 * "Request" key, and posts it through execute. Results come back to onResponseHandler tagged
 * "aepsreport", where Gson turns each "data" entry into historyList items. The first page creates
 * the adapter and later pages only notify it. Scrolling near the end asks for the next page with
 * the same dates, and the search button resets the list, the page number and the scroll listener
 * before querying again.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.os.Handler;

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
import com.selrelia.adpters.AepsTransactionHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AepsTransactionHistoryList;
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

public class AepsReportHostoryActivity extends BaseActivity2 implements View.OnClickListener, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    public static final String DATEPICKER_TAG = "datepicker";
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private AepsTransactionHistoryAdapter historyAdapter;
    /**
     * Handed to the adapter as the same list instance, so the response handler only appends to it
     * and notifies; clearing it here also empties what the adapter shows.
     */
    public ArrayList<AepsTransactionHistoryList.DataBean> historyList = new ArrayList<>();
    private String UserID, Password;
    private HashMap<String, String> params;
    /**
     * flag picks the branch in onResponseHandler, while status is passed to the adapter's
     * constructor; both are true only after a "TXN" response.
     */
    private boolean status, flag;

    private JSONObject historyParameter;
    private String requestURL, mobile, fromDate, toDate, promo;
    private PrefManager prefManager;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    TextInputEditText fromDateEtxt, toDateEtxt;
    LinearLayout li_progressbar;
    TextView toolbar_title;
    Button btnHistory;
    private String customerName, ipAddress, imeiNo;
    /**
     * One-based page of the last request. The scroll listener sets it before loading, the search
     * button resets it to 1, and the response handler reads it to choose between creating and
     * refreshing the adapter.
     */
    private int pageNo = 1;
    LinearLayoutManager linearLayoutManager;
    protected Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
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

        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");


        recyclerView = findViewById(R.id.recharge_history_list);
        fromDateEtxt = findViewById(R.id.from_date1);
        toDateEtxt = findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Aeps Transaction");
        li_progressbar = findViewById(R.id.li_progressbar);

        // Locale.US keeps the formatted digits and separators fixed whatever the device locale is.
        // MM-dd-yyyy gives zero-padded month and day, unlike the text written by onDateSet.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        fromDate = dateFormatter.format(newCalendar.getTime());
        toDate = dateFormatter.format(newCalendar.getTime());
        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);
        setDateTimeField();

        try {
            historyParameter = new JSONObject();

            // Page and Size are sent as strings here. loadNextDataFromApi sends Page as a JSON
            // number instead.
            historyParameter.put("MethodName", "aepsreport");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("DateFrom", fromDate);
            historyParameter.put("DateTo", toDate);
            historyParameter.put("Status", "");
            historyParameter.put("Page", "1");
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            // The server receives the whole query as a single serialized JSON string in one form
            // field.
            params.put("Request", historyParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager laylayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(laylayoutManager);
        li_progressbar.setVisibility(View.VISIBLE);
        // This first request runs while pageNo is still 1 and no adapter exists yet, so a "TXN"
        // reply creates and attaches the adapter.
        execute(Request.Method.POST, AppController.domain, params, "aepsreport");

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date pickers only change the text fields, so the dates are read back from
                // them here. Paging then uses these values until the next search.
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();

                try {

                    historyParameter = new JSONObject();

                    historyParameter.put("MethodName", "aepsreport");
                    historyParameter.put("UserID", mobile);
                    historyParameter.put("Password", Password);
                    historyParameter.put("DateFrom", fromDate);
                    historyParameter.put("DateTo", toDate);
                    historyParameter.put("Status", "");
                    historyParameter.put("Page", "1");
                    historyParameter.put("Size", "10");

                    params = new HashMap<>();
                    params.put("Request", historyParameter.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The request parameters are rebuilt before this check, but an empty field stops
                // the request from being sent.
                if (fromDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                } else if (toDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {
                    // A new search starts again from the first page
                    historyList.clear();
                    // The adapter is still null if no earlier response returned "TXN", so this
                    // notify is skipped then.
                    if (historyAdapter != null) historyAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "aepsreport");
                }
                // A new layout manager and a new endless listener replace the old ones. This runs
                // even when validation failed above.
                linearLayoutManager = new LinearLayoutManager(AepsReportHostoryActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();
                // Removing the earlier listeners means only the listener added next requests
                // further pages, so one scroll does not trigger two parallel loads.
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

        // Initial paging listener for the first query. The search button replaces it.
        linearLayoutManager = new LinearLayoutManager(this);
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
     * Repeats the query with the last searched fromDate and toDate, not the current field text,
     * and only changes the page. The response is appended through the shared handler.
     */
    private void loadNextDataFromApi(int current_page) {
        try {
            JSONObject pageParameter = new JSONObject();

            pageParameter.put("MethodName", "aepsreport");
            pageParameter.put("UserID", mobile);
            pageParameter.put("Password", Password);
            pageParameter.put("DateFrom", fromDate);
            pageParameter.put("DateTo", toDate);
            pageParameter.put("Status", "");
            pageParameter.put("Page", current_page);
            pageParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", pageParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "aepsreport");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dialogs start on today's date and share this activity as listener. onDateSet tells them
     * apart by object identity.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onResponseHandler(String response, String from) {
        // The progress bar is hidden before parsing, so it also goes away when parsing throws.
        li_progressbar.setVisibility(View.GONE);
        switch (from) {
            case "aepsreport": {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // getString throws when "statuscode" is missing. The catch below then swallows
                    // the error, and the list and adapter stay as they were.
                    String statuscode = jObj.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {
                        flag = true;
                        JSONArray jArry = jObj.getJSONArray("data");
                        // Each array entry is re-serialized and mapped by Gson onto DataBean, then
                        // appended after any rows from earlier pages.
                        for (int l = 0; l < jArry.length(); l++) {
                            JSONObject jhist = jArry.getJSONObject(l);
                            Gson gson = new Gson();
                            AepsTransactionHistoryList.DataBean mHistory = gson.fromJson(jhist.toString(), AepsTransactionHistoryList.DataBean.class);
                            historyList.add(mHistory);
                        }
                        status = true;
                    } else {
                        flag = false;
                        status = false;
                    }
                    // With pageNo 1 a fresh adapter is attached over the cleared list. With pageNo
                    // 3, for example, the existing adapter is notified. A non-"TXN" reply on any
                    // page shows the server's "status" text instead.
                    if (flag && pageNo == 1) {
                        historyAdapter = new AepsTransactionHistoryAdapter(historyList, AepsReportHostoryActivity.this, recyclerView, status);
                        recyclerView.setAdapter(historyAdapter);
                    } else if (flag && pageNo != 1) {
                        // On a later page historyAdapter may still be null if no first-page reply
                        // ever returned "TXN". The resulting exception is caught below.
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        // The empty-string prefix turns the status value into the toast's text.
                        Toast.makeText(AepsReportHostoryActivity.this, "" + jObj.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String from) {
        // Every failed request ends here whatever its tag, with the progress bar hidden and one
        // generic message.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date;
        // The picker's month index starts at zero, so index 2 with day 5 becomes "3-5-" followed
        // by the year. It is not zero-padded, unlike the MM-dd-yyyy default.
        int month = (monthOfYear + 1);
        date = month + "-" + dayOfMonth + "-" + year;
        // Only the field that belongs to the dialog that fired is updated. A callback from any
        // other dialog changes nothing.
        if (view == fromDatePickerDialog)
            fromDateEtxt.setText(date);
        else if (view == toDatePickerDialog)
            toDateEtxt.setText(date);
    }

    @Override
    public void onClick(View v) {
        if (v == fromDateEtxt) {
            // The year range limits which years the picker offers before it opens under the shared
            // fragment tag.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        } else if (v == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }
}
