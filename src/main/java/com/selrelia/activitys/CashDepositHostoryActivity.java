/*
 * Shows a paged list of cash deposit records for the logged-in user, filtered by a from/to date
 * range. bindViews reads the stored credentials, fills both date fields with today's date and asks
 * for page 1 right away. The history button rebuilds the request from the date fields and restarts
 * paging, while an endless scroll listener asks for later pages through loadNextDataFromApi. Every
 * request carries the "cashdeposit" tag that onResponseHandler switches on, and each reply is
 * parsed into historyList. The adapter holds that same list, so clearing it or adding to it
 * changes what the screen shows. The date pickers write the chosen dates back into the text fields
 * through onDateSet.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.selrelia.adpters.CashDepositAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.CashDepositModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.EndlessRecyclerOnScrollListener;
import com.selrelia.utilis.PrefManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CashDepositHostoryActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    protected Handler handler;
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * mobile and Password come from PrefManager's user details, and every request sends them as
     * UserID and Password.
     */
    private String UserID,  mobile, Password, fromDate, toDate, ipAddress, requestURL, customerName, imeiNo, promo;
    /**
     * Both are set to true when a reply's statuscode is TXN and to false otherwise.
     */
    private boolean flag, status;
    LinearLayout li_progressbar;
    TextInputEditText fromDateEtxt, toDateEtxt;
    LinearLayoutManager linearLayoutManager;
    private Toolbar toolbar;
    private JSONObject historyParameter;
    private HashMap<String, String> params;
    private PrefManager prefManager;
    private CashDepositAdapter historyAdapter;
    private Button btnHistory;
    private RecyclerView recyclerView;
    /**
     * Page being requested. The scroll listener sets it before each load, and onResponseHandler
     * reads it to choose between building a new adapter (page 1) and refreshing the existing one.
     */
    private int pageNo = 1;
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
     /**
      * Backing list handed to CashDepositAdapter. Responses add to it and the history button
      * clears it, so the adapter sees both changes.
      */
     public ArrayList<CashDepositModel.DataBean> historyList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cash_deposit);
        bindViews();


    }

    private void bindViews() {


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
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
        li_progressbar = findViewById(R.id.li_progressbar);
        // Locale.US keeps the digits in the formatted dates in ASCII whatever the device locale.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

        Calendar calendar = Calendar.getInstance();
        // Both bounds start as today, so the first load covers a single day.
        fromDate = dateFormatter.format(calendar.getTime());
        toDate = dateFormatter.format(calendar.getTime());
        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);

        // Must run after the date fields are found, since it attaches click listeners to them.
        setDateTimeField();

        // The request is a JSON object turned into a string under one "Request" form parameter.
        // Page goes out as a number, while Size goes out as the string "10".
        try {
            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "cashdeposit");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", 1);
            historyParameter.put("Size", "10");

            params = new HashMap<String, String>();
            params.put("Request", historyParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The spinner shown here is hidden again in both onResponseHandler and onErrorHandler.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "cashdeposit");



        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Emptied before the new request so rows from the previous range don't mix with
                // the new results. The notify call empties the list on screen at once.
                historyList.clear();//empty history array list
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();

                try {
                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName", "cashdeposit");
                    historyParameter.put("UserID", mobile);
                    historyParameter.put("Password", Password);
                    historyParameter.put("FromDate", fromDate);
                    historyParameter.put("ToDate", toDate);
                    historyParameter.put("Page", 1);
                    historyParameter.put("Size", "10");

                    params = new HashMap<String, String>();
                    params.put("Request", historyParameter.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // params are already built at this point. If either date is blank, only a snackbar
                // appears and no request is sent.
                if (fromDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                } else if (toDate.trim().length() == 0) {
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "cashdeposit");
                }
                // A fresh layout manager and scroll listener restart the listener's page count.
                // clearOnScrollListeners removes the listener added at the end of bindViews, so
                // only one listener triggers loads.
                linearLayoutManager = new LinearLayoutManager(CashDepositHostoryActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        // pageNo is set before the request so the response handler knows which
                        // page arrived.
                        pageNo = currentPage;
                        loadNextDataFromApi(currentPage);
                    }


                });
            }
        });


        // First scroll listener; each press of the history button replaces it.
        linearLayoutManager = new LinearLayoutManager(CashDepositHostoryActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                pageNo = currentPage;
                loadNextDataFromApi(currentPage);
            }


        });
    }

    /**
     * Builds a request for the given page number with FromDate and ToDate left as empty strings,
     * and replaces the shared params field before posting it.
     */
    private void loadNextDataFromApi(int offset) {

        try {
            JSONObject pageParameter = new JSONObject();
            pageParameter.put("MethodName", "cashdeposit");
            pageParameter.put("UserID", mobile);
            pageParameter.put("Password", Password);
            pageParameter.put("FromDate", "");
            pageParameter.put("ToDate", "");
            pageParameter.put("Page", offset);
            pageParameter.put("Size", "10");

            params = new HashMap<String, String>();
            params.put("Request", pageParameter.toString());

            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "cashdeposit");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses both strings as dd/MM/yyyy and returns whole days from start to end, cut toward zero.
     * A gap of 36 hours gives 1, an end before the start gives a negative count, and a parse
     * failure returns 0.
     */
    public long calculateDays(String startDate, String endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy");
        long arrivalDate = 0;
        try {
            Date date1 = dateFormat.parse(startDate);
            Date date2 = dateFormat.parse(endDate);

            long diff = date2.getTime() - date1.getTime();
            arrivalDate = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return arrivalDate;

    }

    /**
     * Both dialogs open on today's date. The activity listens to both, so onDateSet tells them
     * apart by instance.
     */
    public void setDateTimeField() {

        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    @Override
    public void onResponseHandler(String response, String type) {
        // Hidden before parsing so the spinner stops even if parsing throws.
        li_progressbar.setVisibility(View.GONE);

        switch (type) {

            case "cashdeposit":

                CashDepositModel.DataBean historyModel;
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    // On TXN, each element of the "data" array is turned into a DataBean by Gson
                    // and added to historyList. Otherwise the server's "status" text is shown.
                    if (jsonObject1.getString("statuscode").equalsIgnoreCase("TXN")) {
                        flag = true;
                        status = true;
                        JSONArray jsonArray = jsonObject1.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            historyModel = gson.fromJson(jsonObject.toString(), CashDepositModel.DataBean.class);
                            historyList.add(historyModel);
                        }
                    } else {
                        flag = false;
                        status = false;
                        Toast.makeText(CashDepositHostoryActivity.this, "" + jsonObject1.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                    // On page 1 a new adapter wraps historyList. On later pages the rows were
                    // already added to that same list, so a notify is enough. The else branch runs
                    // only when flag is false.
                    if (flag&&pageNo==1) {
                        historyAdapter = new CashDepositAdapter(historyList, this);
                        recyclerView.setAdapter(historyAdapter);
                    }else if (flag &&pageNo!=1) {
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(CashDepositHostoryActivity.this, "" + jsonObject1.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String type) {
        li_progressbar.setVisibility(View.GONE);
        // The same message is shown whatever the error or request type.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The callback's month is zero-based, hence the +1. Parts are not zero-padded: monthOfYear
        // 2 and day 5 give "3-5-" followed by the year.
        String newDate = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;
        // Reference comparison works because both dialogs were created once in setDateTimeField.
        if(view == fromDatePickerDialog){
            fromDateEtxt.setText(newDate);
        }
        else if(view == toDatePickerDialog){
            toDateEtxt.setText(newDate);
        }
    }

    @Override
    public void onClick(View view) {
        // Both dialogs share DATEPICKER_TAG, and the year range is set each time before showing.
        if(view==fromDateEtxt) {
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
        else if(view==toDateEtxt) {
              toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }
}
