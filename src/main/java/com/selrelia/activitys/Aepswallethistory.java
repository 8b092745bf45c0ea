/*
 * Shows a paged, date-filtered list of AEPS wallet history rows fetched from the server. bindViews
 * sets up the toolbar, the date fields and the search button, then sends a first request for
 * today's range right away. loadNextDataFromApi sends later pages when the scroll listener asks
 * for them. Every request goes through the inherited execute call under the id
 * "aepswallethistory". onResponseHandler parses each reply, appends the rows to historyList, and
 * either installs or refreshes the adapter depending on pageNo. historyParameter, params,
 * fromDate, toDate and pageNo are shared by the search button, the paging path and the response
 * handler, so the search button rebuilds the request fields before paging reuses them.
 */
package com.selrelia.activitys;

import android.annotation.SuppressLint;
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
import com.selrelia.adpters.AepsWalletAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AepswallethistoryModel;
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
 * Listens for clicks on the two date fields and receives the dates picked in either dialog.
 * Network results come back through the onResponseHandler and onErrorHandler overrides.
 */
public class Aepswallethistory extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Request body shared across pages. bindViews and the search button create it, and
     * loadNextDataFromApi overwrites its keys, including Page.
     */
    private JSONObject historyParameter;
    /**
     * The range is read from the text fields only when search is pressed, so a newly picked date
     * has no effect on paging until then.
     */
    private String fromDate;
    private String toDate;
    private String imeiNo;
    private String customerName;
    private String UserID, Password, ipAddress, requestURL;
    private String mobile;
    private String promo;
    /**
     * True when the last parsed reply had statuscode TXN. It decides between showing rows and
     * toasting the server's status.
     */
    private boolean flag;
    private Toolbar toolbar;
    private PrefManager prefManager;
    private RecyclerView recyclerView;
    /**
     * Form parameters for the POST. The whole JSON request travels as the string value of the
     * single "Request" key.
     */
    private HashMap<String, String> params;
    private AepsWalletAdapter historyAdapter;
    private SimpleDateFormat dateFormatter;
    private Button btnHistory;
    TextInputEditText fromDateEtxt, toDateEtxt;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    LinearLayout li_progressbar;
    public static final String DATEPICKER_TAG = "datepicker";
    protected Handler handler;
    private boolean status;
    /**
     * Page of the most recent request, as reported by the scroll listener. A value of 1 means the
     * adapter must be created; any other value means rows were appended to the existing one.
     */
    private int pageNo = 1;
    LinearLayoutManager linearLayoutManager;
    TextView toolbar_title;



    /**
     * Rows gathered across pages. The adapter is built on this same list, so appending here and
     * calling notifyDataSetChanged is enough to show a new page.
     */
    public ArrayList<AepswallethistoryModel.DataBean> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
        // All setup, including the first request, happens in bindViews, so the list starts loading
        // as soon as the screen is created.
        bindViews();

    }


    @SuppressLint({"WrongConstant", "SetTextI18n"})
    private void bindViews() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getSupportActionBar is available here because setSupportActionBar ran just above. The
        // built-in title is hidden because toolbar_title carries the text.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user2 = prefManager.getUserDetails();
        // Credentials read through PrefManager. The mobile value is sent as UserID and the
        // password as Password in every request.
        mobile = user2.get("mobile");
        Password = user2.get("password");

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Aeps Wallet history");



        recyclerView = findViewById(R.id.recharge_history_list);

        fromDateEtxt = findViewById(R.id.from_date1);
        toDateEtxt = findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        li_progressbar = findViewById(R.id.li_progressbar);




        // The initial text uses a zero-padded month-day-year pattern in the US locale, and both
        // ends of the range default to the current day.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        fromDate = dateFormatter.format(calendar.getTime());
        toDate = dateFormatter.format(calendar.getTime());
        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);
        // Must run after the text fields are found, since it attaches click listeners to them and
        // creates both picker dialogs.
        setDateTimeField();

        try {

            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "aepswallethistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            // Page and Size go out as strings here, with ten rows per page.
            historyParameter.put("Page", "1");
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // The spinner stays visible until onResponseHandler or onErrorHandler hides it.
        li_progressbar.setVisibility(View.VISIBLE);
        // The id string is what onResponseHandler switches on, and only the matching case parses
        // the reply.
        execute(Request.Method.POST, AppController.domain, params, "aepswallethistory");


        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing before the new request keeps rows from the previous range out of the
                // new first page. The notify call empties the view immediately.
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();

                try {

                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName", "aepswallethistory");
                    historyParameter.put("UserID", mobile);
                    historyParameter.put("Password", Password);
                    historyParameter.put("FromDate", fromDate);
                    historyParameter.put("ToDate", toDate);
                    historyParameter.put("Page","1");
                    historyParameter.put("Size", "10");

                    params = new HashMap<>();
                    params.put("Request", historyParameter.toString());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The params are already built before this check, but a blank date only shows a
                // Snackbar and sends nothing.
                if (fromDate.trim().length() == 0) {

                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                } else if (toDate.trim().length() == 0) {

                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {

                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "aepswallethistory");

                }
                // Each search sets a new layout manager and replaces the paging listener with one
                // bound to it.
                linearLayoutManager = new LinearLayoutManager(Aepswallethistory.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {

                        // pageNo is set before the request goes out, so the matching reply sees
                        // the right page number when it chooses between creating and refreshing
                        // the adapter.
                        pageNo = current_page;
                        loadNextDataFromApi(current_page);
                    }
                });

            }
        });

        // Replaces the llm set above. This manager is the one the initial scroll listener is bound
        // to, so the two must stay paired.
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
     * Reuses historyParameter from the last search or from bindViews and changes only Page to the
     * given number. Page is an int here, unlike the "1" string used elsewhere; the dates and Size
     * stay the same.
     */
    private void loadNextDataFromApi(int offset) {

        try {

            JSONObject mainOBJ = new JSONObject();
            historyParameter.put("MethodName", "aepswallethistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", offset);
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());

            // Uses the same id as the first-page request, so the response handler tells pages
            // apart only by pageNo.
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "aepswallethistory");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);


        Calendar newCalendar = Calendar.getInstance();
        // Both dialogs open on the current day, and onDateSet tells them apart by reference.
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onResponseHandler(final String result, String requestId) {

        // Hidden first, so the spinner goes away even if the parsing below throws.
        li_progressbar.setVisibility(View.GONE);

        Log.e("Response String", result);

        switch (requestId) {

            case "aepswallethistory":

                        try {
                            JSONObject object = new JSONObject(result);
                            // Only "TXN", in any letter case, counts as success. Any other
                            // statuscode leaves historyList untouched. A missing key throws into
                            // the catch below and nothing is shown.
                            if (object.getString("statuscode").equalsIgnoreCase("TXN")) {

                                status = true;
                                flag = true;
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Gson gson = new Gson();
                                    // Gson converts each array element separately into a row bean,
                                    // which is appended so that page 2's rows follow page 1's.
                                    AepswallethistoryModel.DataBean model = gson.fromJson(jsonObject.toString(), AepswallethistoryModel.DataBean.class);
                                    historyList.add(model);
                                }
                            } else {
                                flag = false;
                                status = false;
                            }

                            // For example, the first reply with pageNo 1 builds a new adapter over
                            // historyList. A later scroll sets pageNo to 2, and that reply only
                            // notifies the existing adapter.
                            if (flag == true && pageNo == 1) {
                                historyAdapter = new AepsWalletAdapter(historyList, Aepswallethistory.this);
                                recyclerView.setAdapter(historyAdapter);
                            } else if (flag == true && pageNo != 1) {
                                historyAdapter.notifyDataSetChanged();
                            } else {
                                // On a non-TXN reply, the server's "status" text is shown as a
                                // toast.
                                Toast.makeText(Aepswallethistory.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String requestId) {

        li_progressbar.setVisibility(View.GONE);

        // Every Volley error gets the same generic message, and the list is left as it was.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. The parts are not zero-padded, so a picked date
        // can be shorter than the MM-dd-yyyy text set at start.
        String date =  (monthOfYear+1)+"-"+ dayOfMonth+"-"+ year;
        // Which dialog fired decides which field is filled. Only the field text changes; fromDate
        // and toDate wait for the search button.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == fromDateEtxt) {
            // Limits the selectable years to 1985 through 2028 each time, before the dialog is
            // shown.
            fromDatePickerDialog.setYearRange(1985, 2028);

            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);

            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }

}
