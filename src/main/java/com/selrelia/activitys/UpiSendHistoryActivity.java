/*
 * Lists UPI send transactions for a date range, fetched page by page. bindViews puts today's date
 * in MM-dd-yyyy as both bounds, posts the first upisendhistory request for page 1 with size 10,
 * and installs an endless-scroll listener whose onLoadMore requests further pages through
 * loadNextDataFromApi. onResponseHandler appends Gson-parsed rows to historyList and creates the
 * adapter when pageNo is 1, otherwise only notifying it. The history button clears the list,
 * re-reads both dates from the text fields, requests page 1 again and replaces the scroll
 * listener. Tapping either date field opens its picker, and onDateSet writes the choice back in
 * month-day-year order.
 */
package com.selrelia.activitys;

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
import com.selrelia.adpters.UpiSendHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.UpiSendModelClass;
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

public class UpiSendHistoryActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public static final String DATEPICKER_TAG = "datepicker";
    private UpiSendHistoryAdapter historyAdapter;
    private JSONObject historyParameter;
    private HashMap<String, String> params;
    private RecyclerView recyclerView;
    private String fromDate, toDate, mobile, Password, imeiNo, customerName;
    private PrefManager prefManager;
    LinearLayoutManager linearLayoutManager;
    LinearLayout li_progressbar;
    TextInputEditText fromDateEtxt, toDateEtxt;
    protected Handler handler;
    /**
     * Last page number handed over by the scroll listener; onResponseHandler reads it to choose
     * between creating the adapter and only notifying it.
     */
    private int pageNo = 1;
    TextView toolbar_title;
    private Button btnHistory;
    private Toolbar toolbar;

    /**
     * The list the adapter is built over: replies append to it and the history button clears it,
     * so each change is followed by a notify or a new adapter.
     */
    public ArrayList<UpiSendModelClass.DataBean> historyList = new ArrayList<>();
    private String requestURL, ipAddress, promo, UserID;
    private boolean status;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
        bindViews();
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Upi Send History");
        recyclerView = findViewById(R.id.recharge_history_list);
        fromDateEtxt = findViewById(R.id.from_date1);
        toDateEtxt = findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        li_progressbar = findViewById(R.id.li_progressbar);
        // A US locale keeps the digits and field order fixed; this pattern zero-pads, so month
        // index 2 and day 7 print as '03-07-', whereas onDateSet writes '3-7-'.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

        Calendar newCalendar1 = Calendar.getInstance();

        String formattedDate = dateFormatter.format(newCalendar1.getTime());
        fromDate = formattedDate;
        toDate = formattedDate;

        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);

        // Must run after the two date fields are bound, because it attaches this activity as their
        // click listener.
        setDateTimeField();
        try {
            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "upisendhistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            // Page and Size go out as strings here, while loadNextDataFromApi puts Page as an int,
            // so page 1 serializes as "1" and page 2 as 2.
            historyParameter.put("Page", "1");
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This manager is replaced a few lines below by the one the scroll listener is tied to,
        // and that later one is what the list ends up using.
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "upisendhistory");

        btnHistory.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing and notifying first removes the old rows from view while the new page 1
                // loads.
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                // Dates are taken from the text fields that onDateSet fills; these fields are also
                // what later page requests reuse.
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();


                try {
                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName", "upisendhistory");
                    historyParameter.put("UserID", mobile);
                    historyParameter.put("Password", Password);
                    historyParameter.put("FromDate", fromDate);
                    historyParameter.put("ToDate", toDate);
                    historyParameter.put("Page", "1");
                    historyParameter.put("Size", "10");

                    params = new HashMap<>();
                    params.put("Request", historyParameter.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is built before validation but is sent only when both dates are
                // non-blank after trimming.
                if (fromDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                } else if (toDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {

                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "upisendhistory");
                }

                // A new layout manager, an emptied view pool and removal of all scroll listeners
                // give this search a fresh EndlessRecyclerOnScrollListener, discarding the
                // previous instance and whatever it tracked.
                linearLayoutManager = new LinearLayoutManager(UpiSendHistoryActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView.RecycledViewPool recycledViewPool =   recyclerView.getRecycledViewPool();
                recycledViewPool.clear();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // pageNo is recorded before the request so the reply is appended with a
                        // notify instead of a new adapter.
                        pageNo = current_page;
                        loadNextDataFromApi(current_page);
                    }
                });
            }
        }  );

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
     * Reuses the existing historyParameter object, overwriting its keys, and rebuilds params from
     * it; only Page varies between calls, so the object created in bindViews must already exist.
     */
    private void loadNextDataFromApi(int currentPage) {
        try {
            historyParameter.put("MethodName", "upisendhistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", currentPage);
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "upisendhistory");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;

    /**
     * Both dialogs start at today's date and report back to this activity; onDateSet tells them
     * apart by instance identity.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener( this);
        toDateEtxt.setOnClickListener( this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Set true only by a TXN reply; only then is the adapter created or notified, so an error
     * status leaves the current rows on screen.
     */
    private boolean flag;

    @Override
    public void onResponseHandler(String response, String requestType) {
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);
        switch (requestType) {

            case "upisendhistory":
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("statuscode").equalsIgnoreCase("TXN")) {
                        flag = true;
                        status = true;

                        JSONArray jsonArray = obj.getJSONArray("data");
                        // Each element of data becomes a DataBean through Gson and is appended, so
                        // pages accumulate in historyList in the order the replies arrive.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            UpiSendModelClass.DataBean ebean = new Gson().fromJson(jsonObject.toString(), UpiSendModelClass.DataBean.class);
                            historyList.add(ebean);
                        }

                    } else {
                        flag = false;
                        status = false;

                    }

                    // A page-1 reply attaches a new adapter; later pages only notify, which relies
                    // on the adapter created by an earlier page-1 reply.
                    if (flag && pageNo == 1) {
                        historyAdapter = new UpiSendHistoryAdapter(historyList, this);
                        recyclerView.setAdapter(historyAdapter);
                    } else if (flag && pageNo != 1) {
                        historyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String requestType) {
        // A failure leaves the existing rows and pageNo unchanged.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1; nothing is zero-padded, so month index 0 and
        // day 5 give '1-5-' followed by the year.
        String date = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked field decides which dialog opens; its selection returns through onDateSet,
        // and both dialogs share one fragment tag.
        if (view == fromDateEtxt) {
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }
}
