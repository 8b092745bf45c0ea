/*
 * Shows a paged list of money-transfer history records for a chosen date range. On start it reads
 * the user's mobile and password from PrefManager, sets both dates to today as MM-dd-yyyy, and
 * posts a request for page 1 with size 10. The history button reads the two date fields, clears
 * the list, sends a new page-1 request and attaches a fresh endless-scroll listener. That listener
 * stores each page it reports in pageNo and calls loadNextDataFromApi. Replies reach
 * onResponseHandler by tag, which appends TXN records to historyList and either builds the adapter
 * when pageNo is 1 or refreshes it otherwise.
 */
package com.selrelia.newdmt;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.newdmt.adapters.DmtTransactionHistoryAdapter;
import com.selrelia.newdmt.models.DmtTransactionHistoryList;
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

public class DmtTranshistoryActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Layout manager watched by the current endless-scroll listener; the history button replaces
     * it with a new one.
     */
    LinearLayoutManager linearLayoutManager;
    public static final String DATEPICKER_TAG = "datepicker";
    protected Handler handler;
    private HashMap<String, String> params;
    private String Password, UserID;
    private JSONObject historyParameter;
    private String fromDate, toDate, ipAddress, imeiNo;
    private String customerName, requestURL, mobile;
    private boolean status;
    private Button btnHistory;
    private PrefManager prefManager;
    /**
     * Last page number reported by the scroll listener; onResponseHandler uses it to choose
     * between building a new adapter and notifying the existing one.
     */
    private int pageNo = 1;
    LinearLayout li_progressbar;
    /**
     * Collects records from every successful reply and is handed to the adapter; only the history
     * button clears it.
     */
    public ArrayList<DmtTransactionHistoryList.DataBean> historyList = new ArrayList<DmtTransactionHistoryList.DataBean>();
    private DmtTransactionHistoryAdapter historyAdapter;
    private RecyclerView recyclerView;
    /**
     * Set by each reply: true when statuscode is TXN. It gates any change to the adapter.
     */
    private boolean flag;
    private String promo;
    private SimpleDateFormat dateFormatter;
    private Toolbar toolbar;
    TextInputEditText fromDateEtxt,toDateEtxt;
    private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    TextView toolbar_title;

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

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.moneytranferhistory);
        recyclerView = findViewById(R.id.recharge_history_list);

        fromDateEtxt = findViewById(R.id.from_date1);
        toDateEtxt = findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        li_progressbar = findViewById(R.id.li_progressbar);

        // Locale.US keeps the digits in the default dates ASCII whatever the device locale is.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        fromDate = dateFormatter.format(newCalendar.getTime());
        toDate = fromDate;

        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);
        setDateTimeField();

        try {
            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "moneytransferhsitory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            // Page and Size go out as strings here, while loadNextDataFromApi sends Page as an
            // int.
            historyParameter.put("Page", "1");
            historyParameter.put("Size", "10");

            params = new HashMap<String, String>();
            // The whole JSON object travels as the single form field named Request.
            params.put("Request", historyParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This manager is replaced at the end of bindViews by the one the scroll listener watches.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Hidden again by both onResponseHandler and onErrorHandler.
        li_progressbar.setVisibility(View.VISIBLE);
        // The tag must match the case label in onResponseHandler, or the reply is not parsed.
        execute(Request.Method.POST, AppController.domain, params, "moneytransferhsitory");

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list before the new request so page-1 results are not appended to the
                // old rows. The notify call stops the recycler showing rows that are now gone.
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }

                fromDate = fromDateEtxt.getText().toString();

                toDate = toDateEtxt.getText().toString();

                try {
                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName", "moneytransferhsitory");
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

                // Only emptiness after trimming is checked. The text is sent in whatever format
                // the field holds.
                if (fromDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();

                } else if (toDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {

                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "moneytransferhsitory");
                }

                linearLayoutManager = new LinearLayoutManager(DmtTranshistoryActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();

                // Removing the earlier listener first means only one listener calls
                // loadNextDataFromApi per scroll.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // pageNo is set before the request goes out so onResponseHandler can read
                        // it when the reply arrives.
                        pageNo = current_page;
                        loadNextDataFromApi(current_page);
                    }
                });

            }
        });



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
     * Uses the fromDate and toDate fields as last set in bindViews or by the button, not the
     * current text in the date fields. Edits made after the last button press do not affect later
     * pages.
     */
    private void loadNextDataFromApi(int pageno) {

        try {
            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "moneytransferhsitory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", pageno);
            historyParameter.put("Size", "10");

            params = new HashMap<String, String>();
            params.put("Request", historyParameter.toString());

            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "moneytransferhsitory");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both dialogs open on today's date and report to this activity. onDateSet tells them apart by
     * object identity.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        li_progressbar.setVisibility(View.GONE);
        // Logs the full reply body at error level.
        Log.e("Response String", response);

        switch (tag) {

            case "moneytransferhsitory":

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String statuscode = jsonObject.getString("statuscode");
                    if (statuscode.equalsIgnoreCase("TXN")) {
                        flag = true;
                        status = true;
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // Each array element is turned back into a string and mapped by Gson onto
                        // a DataBean, then added to the shared list.
                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject allDataObj = dataArray.getJSONObject(i);
                            DmtTransactionHistoryList.DataBean bean = new Gson().fromJson(allDataObj.toString(), DmtTransactionHistoryList.DataBean.class);
                            historyList.add(bean);

                        }

                    } else {
                        // Any other statuscode adds nothing and shows no message.
                        flag = false;
                        status = false;
                    }

                    // With pageNo 1 a new adapter wraps historyList. With pageNo 3 the existing
                    // adapter is only notified. When flag is false neither happens.
                    if (flag && pageNo == 1) {
                        historyAdapter = new DmtTransactionHistoryAdapter(historyList, this);
                        recyclerView.setAdapter(historyAdapter);
                    } else if (flag && pageNo != 1) {
                        historyAdapter.notifyDataSetChanged();
                    }

                } catch (Exception r) {
                    r.printStackTrace();
                }

                break;

        }


    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        li_progressbar.setVisibility(View.GONE);
        // The list is left unchanged on a network error. Only the progress bar and a message
        // change.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, so day 5 of the first month becomes 1-5-<year>. This is not
        // zero-padded, unlike the MM-dd-yyyy default.
        String date = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;

        // Identity comparison works because both dialogs share this listener.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);

        }
    }

    @Override
    public void onClick(View view) {

        if (view == fromDateEtxt) {
            // The year range is applied before every show. Both dialogs use the same fragment tag.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);

        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);

        }
    }
}
