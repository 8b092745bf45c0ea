/*
 * Shows a paged list of history records fetched from a server for a date range. On start it fills
 * both date boxes with today's date, builds a JSON request from stored user details, and posts it
 * through execute with the tag "mahamatmhistory". Replies return to onResponseHandler, which
 * appends parsed rows to historyList. It builds the adapter when pageNo is 1 and only refreshes it
 * on later pages. The search button clears the list, re-reads the date boxes, sends page 1 again
 * and installs a new endless-scroll listener, which asks for further pages through
 * loadNextDataFromApi. historyParameter, historyList, pageNo and fromDate/toDate are shared by
 * these paths.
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
import com.selrelia.adpters.MahaMatmHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.MahaMatmListModelClass;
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

public class MahaMAtmHistoryActivity extends BaseActivity2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Fragment tag used when showing either date picker; both dialogs use the same tag.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    TextInputEditText fromDateEtxt, toDateEtxt;
    LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
    private Button btnHistory;
    private HashMap<String, String> params;
    private JSONObject historyParameter;
    private String fromDate, toDate;
    private PrefManager prefManager;
    private String mobile, Password, promo;
    /**
     * flag is set from each reply's statuscode and decides whether onResponseHandler builds the
     * adapter or refreshes it; status is set to the same value.
     */
    private boolean flag, status;
    LinearLayout li_progressbar;


    protected Handler handler;
    /**
     * Last page number given by the scroll listener; 1 means the adapter must be created rather
     * than refreshed.
     */
    private int pageNo = 1;
    private Toolbar toolbar;
    TextView toolbar_title;
    private MahaMatmHistoryAdapter historyAdapter;
    /**
     * Rows gather here across pages; only the search button empties it, and the adapter is
     * constructed with this same list object.
     */
    public ArrayList<MahaMatmListModelClass.DataBean> historyList = new ArrayList<>();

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
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();

        // These credentials are sent with every request as UserID and Password.
        mobile = user.get("mobile");
        Password = user.get("password");
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Matm History");
        recyclerView = findViewById(R.id.recharge_history_list);
        fromDateEtxt =findViewById(R.id.from_date1);
        toDateEtxt =findViewById(R.id.to_date1);
        btnHistory = findViewById(R.id.btnHistory);
        li_progressbar = findViewById(R.id.li_progressbar);
        // Month comes first, so the default dates look like 03-05-2024 style text with zero
        // padding.
        dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        fromDate = dateFormatter.format(newCalendar.getTime());
        toDate = fromDate;
        fromDateEtxt.setText(fromDate);
        toDateEtxt.setText(toDate);
        setDateTimeField();
        try {
            historyParameter = new JSONObject();
            historyParameter.put("MethodName", "mahamatmhistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            historyParameter.put("Page", "1");
            // Each page requests 10 rows.
            historyParameter.put("Size", "10");
            params = new HashMap<>();
            // The whole JSON object is sent as one form field named "Request".
            params.put("Request", historyParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        li_progressbar.setVisibility(View.VISIBLE);
        // The first page is requested before any scroll listener exists, so pageNo is still 1 when
        // this reply arrives.
        execute(Request.Method.POST, AppController.domain, params, "mahamatmhistory");
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old rows are removed and the adapter is told at once, so stale rows do not
                // show while the new request runs.
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                // The dates are read from the text boxes only here; picking a date alone does not
                // change fromDate or toDate.
                fromDate = fromDateEtxt.getText().toString();
                toDate = toDateEtxt.getText().toString();
                try {
                    historyParameter = new JSONObject();
                    historyParameter.put("MethodName", "mahamatmhistory");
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
                // Validation runs after the list was cleared and params rebuilt, so an empty box
                // shows a message, sends no request and leaves the list empty.
                if (fromDate.trim().length() == 0)
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select From Date", Snackbar.LENGTH_LONG).show();
                else if (toDate.trim().length() == 0)
                    Snackbar.make(findViewById(R.id.toolbar), "Please Select To Date", Snackbar.LENGTH_LONG).show();
                else {
                    li_progressbar.setVisibility(View.VISIBLE);
                    execute(Request.Method.POST, AppController.domain, params, "mahamatmhistory");
                }
                // A new layout manager and listener replace the old ones. clearOnScrollListeners
                // drops the listener added in bindViews, so only one listener is left to request
                // pages.
                linearLayoutManager = new LinearLayoutManager(MahaMAtmHistoryActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.getRecycledViewPool().clear();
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
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // pageNo is stored before the request so that onResponseHandler treats the reply
                // as a later page and only refreshes the adapter.
                pageNo = current_page;
                loadNextDataFromApi(current_page);
            }
        });
    }

    /**
     * Reuses the existing historyParameter and overwrites its keys, so FromDate and ToDate are
     * whatever the last search or onCreate stored, not the current text in the boxes.
     */
    private void loadNextDataFromApi(int page) {
        try {
            historyParameter.put("MethodName", "mahamatmhistory");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("FromDate", fromDate);
            historyParameter.put("ToDate", toDate);
            // The page number goes in as an integer here, while the first-page requests send the
            // string "1".
            historyParameter.put("Page", page);
            historyParameter.put("Size", "10");
            params = new HashMap<>();
            params.put("Request", historyParameter.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "mahamatmhistory");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dialogs start at today's date and report to this activity; onDateSet tells them apart
     * by comparing the dialog reference.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }


    @Override
    public void onResponseHandler(String result, String method) {
        // The progress bar is hidden before parsing, so it also goes away when the reply cannot be
        // parsed.
        li_progressbar.setVisibility(View.GONE);

        switch (method) {

            case "mahamatmhistory":
                try {
                    JSONObject object = new JSONObject(result);
                    // Only a statuscode of "TXN", in any letter case, counts as success. Any other
                    // code leaves historyList unchanged and shows the server's status text.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        flag = true;
                        status = true;
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject= jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            // Each element of "data" is turned back into a string and mapped by
                            // Gson onto a DataBean.
                            MahaMatmListModelClass.DataBean  listModelClass = gson.fromJson(jsonObject.toString(),MahaMatmListModelClass.DataBean.class);
                            historyList.add(listModelClass);
                        }
                    } else {
                        flag = false;
                        status = false;
                        Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                    // For example, the first reply arrives with pageNo 1 and creates the adapter.
                    // A scroll that calls onLoadMore(2) sets pageNo to 2, so its reply only calls
                    // notifyDataSetChanged on the rows now appended.
                    if (flag && pageNo == 1) {
                        historyAdapter = new MahaMatmHistoryAdapter(historyList, this);
                        recyclerView.setAdapter(historyAdapter);
                    } else if (flag && pageNo != 1) {
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(this, "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String method) {
        // A network or server failure hides the progress bar and shows a generic message. The list
        // is not touched, so rows already loaded remain.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so a picked month index of 2 and day 5 gives "3-5-" plus the
        // year, with no zero padding, unlike the MM-dd-yyyy default text.
        String date = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);

        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view is compared by reference to pick a dialog; the year range is applied
        // again before every show.
        if (view == fromDateEtxt) {
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
        }
    }
}
