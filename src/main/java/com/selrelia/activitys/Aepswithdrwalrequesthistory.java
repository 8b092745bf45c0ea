/*
 * Lists AEPS withdrawal request history in pages for a chosen date range, pulled from the server.
 * bindViews prepares the toolbar, date pickers and search button, then asks for page 1 of today's
 * range straight away. loadNextDataFromApi requests further pages as the list is scrolled. All
 * requests use the id "aepswithdrwalrequesthistory". onResponseHandler turns each reply into rows,
 * adds them to historyList, and either creates the adapter or refreshes it according to pageNo.
 * The search button, the paging path and the response handler all share historyParameter, params,
 * fromDate, toDate and pageNo, so a search rewrites the request fields that paging later reuses.
 */
package com.selrelia.activitys;

import android.annotation.SuppressLint;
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
import com.selrelia.adpters.AepsHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AepsHistoryListModel;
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
 * Handles clicks on both date fields and gets the dates chosen in either dialog. Server replies
 * arrive through onResponseHandler and onErrorHandler.
 */
public class Aepswithdrwalrequesthistory extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Request JSON kept between calls. It is created by bindViews and the search button, and
     * loadNextDataFromApi updates its keys, including Page.
     */
    private JSONObject historyParameter;
    /**
     * Copied from the text fields only when search is pressed, so picking a date does not change
     * which range later pages use until then.
     */
    private String fromDate;
    private String toDate;
    private String imeiNo;
    private String customerName;
    private String UserID, Password, ipAddress, requestURL;
    private String mobile;
    private String promo;
    /**
     * Records whether the last reply had statuscode TXN. It decides between listing rows and
     * toasting the server's status.
     */
    private boolean flag;
    private Toolbar toolbar;
    private PrefManager prefManager;
    private RecyclerView recyclerView;
    /**
     * POST form parameters. The full JSON request is carried as the string value of the single
     * "Request" key.
     */
    private HashMap<String, String> params;
    private AepsHistoryAdapter historyAdapter;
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
     * Page number of the latest request, taken from the scroll listener. Page 1 creates the
     * adapter; any other page refreshes the existing one.
     */
    private int pageNo = 1;
    LinearLayoutManager linearLayoutManager;


    /**
     * Holds rows from every loaded page. The adapter wraps this list, so adding rows and calling
     * notifyDataSetChanged is all it takes to display a new page.
     */
    public ArrayList<AepsHistoryListModel.DataBean> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_report);
        // bindViews performs all setup, including the first request, so loading begins when the
        // screen is created.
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

        // setSupportActionBar just ran, so the action bar exists here. Its own title is switched
        // off.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user2 = prefManager.getUserDetails();
        // Saved credentials from PrefManager. The mobile value becomes UserID and the password
        // becomes Password in each request.
        mobile = user2.get("mobile");
        Password = user2.get("password");


        recyclerView = findViewById(R.id.recharge_history_list);

        fromDateEtxt = findViewById(R.id.from_date1);
        toDateEtxt = findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        li_progressbar = findViewById(R.id.li_progressbar);




        // The starting text is zero-padded month-day-year in the US locale, with both ends of the
        // range set to the current day.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        fromDate = dateFormatter.format(calendar.getTime());
        toDate = dateFormatter.format(calendar.getTime());
        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);
        // Needs the text fields already found, since it sets their click listeners and creates the
        // two picker dialogs.
        setDateTimeField();

        try {

            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "aepswithdrwalrequesthistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            // Page and Size are sent as strings here, with ten rows per page.
            historyParameter.put("Page", "1");
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // The spinner stays on until a response or error callback hides it.
        li_progressbar.setVisibility(View.VISIBLE);
        // onResponseHandler switches on this id, so the reply is parsed only under the matching
        // case.
        execute(Request.Method.POST, AppController.domain, params, "aepswithdrwalrequesthistory");


        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptying the list first stops rows from the old range from mixing with the new
                // first page. The notify call clears the view at once.
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();

                try {

                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName", "aepswithdrwalrequesthistory");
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

                // The params are built before this check, but a blank date only shows a Snackbar
                // and no request is sent.
                if (fromDate.trim().length() == 0) {

                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                } else if (toDate.trim().length() == 0) {

                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                } else {

                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "aepswithdrwalrequesthistory");

                }
                // A new layout manager and a fresh paging listener replace the old ones on every search.
                linearLayoutManager = new LinearLayoutManager(Aepswithdrwalrequesthistory.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {

                        // Storing the page before requesting it lets the reply know whether to
                        // refresh the existing adapter or build one.
                        pageNo = current_page;
                        loadNextDataFromApi(current_page);
                    }
                });

            }
        });

        // Supersedes the llm above. The first scroll listener is bound to this manager, so the two
        // belong together.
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
     * Keeps the dates and Size from the current historyParameter and sets Page to the given
     * number, which goes in as an int rather than the "1" string used on first load.
     */
    private void loadNextDataFromApi(int offset) {

        try {

            JSONObject mainOBJ = new JSONObject();
            historyParameter.put("MethodName", "aepswithdrwalrequesthistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", offset);
            historyParameter.put("Size", "10");

            params = new HashMap<>();
            params.put("Request", historyParameter.toString());

            li_progressbar.setVisibility(View.VISIBLE);
            // Every page shares this id, so onResponseHandler distinguishes pages only through
            // pageNo.
            execute(Request.Method.POST, AppController.domain, params, "aepswithdrwalrequesthistory");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);


        Calendar newCalendar = Calendar.getInstance();
        // Both pickers start on today's date, and onDateSet identifies them by reference.
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onResponseHandler(final String result, String requestId) {

        // Hidden before parsing, so the spinner disappears even if parsing throws.
        li_progressbar.setVisibility(View.GONE);

        Log.e("Response String", result);

        switch (requestId) {

            case "aepswithdrwalrequesthistory":

                        try {
                            JSONObject object = new JSONObject(result);
                            // A statuscode of "TXN", in any letter case, is the only success.
                            // Other codes add no rows. A missing key throws into the catch and
                            // nothing is displayed.
                            if (object.getString("statuscode").equalsIgnoreCase("TXN")) {

                                status = true;
                                flag = true;
                                JSONArray jsonArray = object.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Gson gson = new Gson();
                                    // Each array element is mapped to a row bean by Gson and
                                    // appended, so later pages follow earlier ones in the list.
                                    AepsHistoryListModel.DataBean model = gson.fromJson(jsonObject.toString(), AepsHistoryListModel.DataBean.class);
                                    historyList.add(model);
                                }
                            } else {
                                flag = false;
                                status = false;
                            }

                            // For example, a reply while pageNo is 1 creates the adapter over
                            // historyList. After a scroll sets pageNo to 3, that reply just
                            // notifies it.
                            if (flag == true && pageNo == 1) {
                                historyAdapter = new AepsHistoryAdapter(historyList, Aepswithdrwalrequesthistory.this);
                                recyclerView.setAdapter(historyAdapter);
                            } else if (flag == true && pageNo != 1) {
                                historyAdapter.notifyDataSetChanged();
                            } else {
                                // A non-TXN reply shows the server's "status" field as a toast.
                                Toast.makeText(Aepswithdrwalrequesthistory.this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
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

        // The same generic message is shown for any Volley error, and the list is not changed.
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The +1 converts the zero-based month. No zero-padding is applied, so a picked date may
        // be shorter than the MM-dd-yyyy text shown initially.
        String date =  (monthOfYear+1)+"-"+ dayOfMonth+"-"+ year;
        // The dialog reference selects the field to fill. Only the text changes until search
        // copies it into fromDate or toDate.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == fromDateEtxt) {
            // Restricts the picker to the years 1985 through 2028 each time it opens.
            fromDatePickerDialog.setYearRange(1985, 2028);

            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);

            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }

}
