/*
 * Shows a paged list of money transfer history records for a chosen date range. On creation it
 * reads the stored mobile and password and fills both date fields with today's date. It then posts
 * a first request for page 1 with a size of 10. The history button rebuilds that request from the
 * fields' text and sends it again. Each request is a JSON object serialized into the single
 * "Request" form parameter and sent through the inherited execute call, and the reply arrives in
 * onResponseHandler tagged "moneytransferhsitory". Rows accumulate in historyList, which the
 * adapter shares, and scrolling near the end asks for the next page through loadNextDataFromApi.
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
import com.selrelia.adpters.DmtTransactionHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.DmtTransactionHistoryList;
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
   protected Handler handler;
   LinearLayoutManager linearLayoutManager;
   /**
    * Backing list handed to the adapter by reference. Every page's rows are appended here, so
    * clearing it and notifying the adapter empties the screen.
    */
   public ArrayList<DmtTransactionHistoryList.DataBean> historyList = new ArrayList<>();
   TextView toolbar_title;
   private Button btnHistory;
   LinearLayout li_progressbar;
   TextInputEditText fromDateEtxt, toDateEtxt;
   private boolean status, flag;
   private JSONObject historyParameter;
   private String ipAddress, UserID, imeiNo, Password, mobile, promo, customerName,
           requestURL;
   private Toolbar toolbar;
   private RecyclerView recyclerView;
   private DmtTransactionHistoryAdapter historyAdapter;
   public static final String DATEPICKER_TAG = "datepicker";
   private HashMap<String, String> params;
   private PrefManager prefManager;
   private SimpleDateFormat dateFormatter;
   private DatePickerDialog fromDatePickerDialog;
   private DatePickerDialog toDatePickerDialog;
   private String fromDate, toDate;
   /**
    * Last page number reported by a scroll listener. onResponseHandler compares it with 1 to
    * decide between creating the adapter and refreshing it.
    */
   private int pageNo = 1;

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
      // The same pattern produces the default field text, so today's date appears zero-padded:
      // month 3 and day 7 render as 03-07 followed by the four-digit year.
      dateFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

      String formattedDate;

      //get current date time with Calendar()
      Calendar cal = Calendar.getInstance();
      formattedDate = dateFormatter.format(cal.getTime());
      fromDate = formattedDate;
      toDate = formattedDate;
      fromDateEtxt.setText(formattedDate);
      toDateEtxt.setText(toDate);
      // The pickers must exist before a date field can be tapped, because onClick shows them
      // directly.
      setDateTimeField();

      try {
         // Both dates start as today, so the first load covers only the current day.
         historyParameter = new JSONObject();
         historyParameter.put("MethodName", "moneytransferhsitory");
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

      LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(layoutManager);
      // The progress bar stays visible until either onResponseHandler or onErrorHandler hides it.
      li_progressbar.setVisibility(View.VISIBLE);
      execute(Request.Method.POST, AppController.domain, params, "moneytransferhsitory");

      btnHistory.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Old rows are dropped and the adapter is told first, so a new search never shows
            // results mixed with the previous range.
            historyList.clear();
            if (historyAdapter != null) {
               historyAdapter.notifyDataSetChanged();
            }
            // Field text is taken as it stands, so a date typed or picked in another shape reaches
            // the server unchanged.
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
               params = new HashMap<>();
               params.put("Request", historyParameter.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            // The parameters are already built, but a blank field stops the request. Only the
            // snackbar appears, and the list stays empty because it was cleared above.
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
            // Clearing first leaves exactly one scroll listener on the list, so one scroll cannot
            // fire two listeners that each request a page.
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
      // The listener and the RecyclerView share this layout manager, which the listener is given
      // to follow how far the list has scrolled.
      linearLayoutManager = new LinearLayoutManager(DmtTranshistoryActivity.this);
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
    * Builds the same request as the initial load but with the given page number. It reads fromDate
    * and toDate as last set by the history button, so later pages stay within the searched range.
    * A JSONException skips the request and leaves the progress bar as it was.
    */
   private void loadNextDataFromApi(int j) {
      try {
         historyParameter = new JSONObject();
         historyParameter.put("MethodName", "moneytransferhsitory");
         historyParameter.put("UserID", mobile);
         historyParameter.put("Password", Password);
         historyParameter.put("FromDate", fromDate);
         historyParameter.put("ToDate", toDate);
         historyParameter.put("Page", j);
         historyParameter.put("Size", "10");
         params = new HashMap<>();
         params.put("Request", historyParameter.toString());
         li_progressbar.setVisibility(View.VISIBLE);
         execute(Request.Method.POST, AppController.domain, params, "moneytransferhsitory");
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onClick(View view) {
      // Views are matched by identity against the two date fields. Each field opens its own
      // dialog, so onDateSet can tell which field to fill.
      if (view == fromDateEtxt) {
         fromDatePickerDialog.setYearRange(1985, 2028);
         fromDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
      } else if (view == toDateEtxt) {
         toDatePickerDialog.setYearRange(1985, 2028);
         toDatePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
      }
   }

   public void setDateTimeField() {
      fromDateEtxt.setOnClickListener(this);
      toDateEtxt.setOnClickListener(this);
      // Both dialogs open on today's date and report back to this activity's onDateSet.
      Calendar newCalendar = Calendar.getInstance();
      fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR),
              newCalendar.get(Calendar.MONTH),
              newCalendar.get(Calendar.DAY_OF_MONTH));
      toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR),
              newCalendar.get(Calendar.MONTH),
              newCalendar.get(Calendar.DAY_OF_MONTH));
   }

   @Override
   public void onResponseHandler(String response, String type) {
      // Hidden before parsing, so a malformed reply still clears the progress bar.
      li_progressbar.setVisibility(View.GONE);
      JSONObject jsonObject;
      Log.e("Response String", response);
      switch (type) {
         case "moneytransferhsitory":
            try {
               jsonObject = new JSONObject(response);
               // Only a TXN status code counts as success. Each element of data is converted to a
               // row by Gson and appended after the rows already loaded.
               if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                  flag = true;
                  status = true;
                  JSONArray dataObject = jsonObject.getJSONArray("data");
                  for (int i = 0; i < dataObject.length(); i++) {
                     JSONObject object = dataObject.getJSONObject(i);
                     DmtTransactionHistoryList.DataBean data = new Gson().fromJson(object.toString(),
                             DmtTransactionHistoryList.DataBean.class);
                     historyList.add(data);
                  }
               } else {
                  flag = false;
                  status = false;
               }
               // On page 1 a new adapter is attached over historyList. Later pages only need a
               // refresh because the adapter already holds that same list. A non-TXN reply changes
               // nothing on screen.
               if (flag && pageNo == 1) {
                  historyAdapter = new DmtTransactionHistoryAdapter(historyList, this);
                  recyclerView.setAdapter(historyAdapter);
               } else if (flag && pageNo != 1) {
                  historyAdapter.notifyDataSetChanged();
               }
            } catch (Exception e) {
               // A parse failure, such as a missing statuscode or data key, is only printed. Rows
               // appended before the failure stay in the list.
               e.printStackTrace();
            }
            break;
      }
   }

   @Override
   public void onErrorHandler(VolleyError error, String tag) {
      // A network failure hides the progress bar and shows a generic message, and the list keeps
      // its current rows.
      li_progressbar.setVisibility(View.GONE);
      Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
   }

   @Override
   public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
      // The picker's month is zero-based, hence the +1. The parts are not padded, so monthOfYear 2
      // and dayOfMonth 7 give 3-7- followed by the year.
      String date = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;
      if (view == fromDatePickerDialog) {

         fromDateEtxt.setText(date);
      } else if (view == toDatePickerDialog) {
         toDateEtxt.setText(date);
      }
   }
}
