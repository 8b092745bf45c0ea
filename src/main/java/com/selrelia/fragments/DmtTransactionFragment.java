/*
 * Lists money-transfer transactions fetched from AppController.dmtUrl, and lets the user refilter
 * them by date range and status through a dialog. onCreateView calls bindViews first, which loads
 * the credentials and views that gethistory needs; gethistory then asks for the unfiltered
 * history. The filter dialog's Done button posts the same request with the chosen dates and
 * status. Each reply arrives in onResponseHandler, which rebuilds historyList and a fresh adapter,
 * and the date pickers write their result into the dialog's fields through onDateSet.
 */
package com.selrelia.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.selrelia.R;
import com.selrelia.adpters.DmtTransactionHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.DmtTransactionHistoryList;
import com.selrelia.utilis.BaseFragment2;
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
 * Implements OnClickListener for the two date fields and OnDateSetListener for both pickers; each
 * callback tells its sources apart by object identity.
 */
public class DmtTransactionFragment extends BaseFragment2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    View view;
    private TextView titleView;
    private DmtTransactionHistoryAdapter historyAdapter;
    private RecyclerView recyclerView;
    FloatingActionButton fab;
    TextView toolbar_balance;
    private Toolbar toolbar;
    /**
     * Holds the last status text picked in the filter dialog. It stays null until the spinner
     * reports a selection and keeps its value when the dialog is opened again.
     */
    String select_status;
    private PrefManager prefManager;
    private SimpleDateFormat dateFormatter;
    private TextInputEditText fromDateEtxt, toDateEtxt;
    private String customerName, tokanId, UserID, imeiNo, ipAddress, Password, requestURL, mobile, promo;
    private boolean status;
    private Button btnHistory;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private JSONObject obj, historyParameter;
    protected Handler handler;
    private HashMap<String, String> params;
    private ArrayList<String> statuslist;
    private JSONArray arr;
    private String fromDate, toDate;
    private int pageNo = 0;
    private AlertDialog alertDialog;
    public static final String DATEPICKER_TAG = "datepicker";
    MaterialSpinner sp_status;
    LinearLayout li_progressbar;
    LinearLayoutManager linearLayoutManager;
    private boolean flag;
    /**
     * Handed to every adapter built in onResponseHandler, and cleared before each reload.
     */
    public ArrayList<DmtTransactionHistoryList.DataBean> historyList = new ArrayList<>();
    String type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dmt_transaction, container, false);
        // bindViews must run first, because gethistory reads mobile, Password and li_progressbar,
        // which bindViews sets.
        bindViews();
        gethistory();
        return view;
    }

    private void gethistory() {
        try {
            JSONObject object = new JSONObject();
            // Empty DateFrom, DateTo and Status ask the server for the history without filters.
            object.put("MethodName", "transactionhistory");
            object.put("UserID", mobile);
            object.put("Password", Password);
            object.put("DateFrom", "");
            object.put("DateTo", "");
            object.put("Status", "");
            params = new HashMap<>();
            // The whole JSON request is sent as a single form field named Request.
            params.put("Request", object.toString());
            li_progressbar.setVisibility(View.VISIBLE);
            // The last argument is the same tag that onResponseHandler matches. The progress bar
            // shown here is hidden there or in onErrorResponseHandler.
            execute(Request.Method.POST, AppController.dmtUrl, params, "transactionhistory");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        prefManager = new PrefManager(getActivity());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");
        recyclerView = view.findViewById(R.id.recharge_history_list);
        li_progressbar = view.findViewById(R.id.li_progressbar);
        fab = view.findViewById(R.id.fab);
        // Each tap builds a new dialog with a new spinner, date fields and pickers, so those
        // fields always refer to the most recently opened dialog.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View itemView = getLayoutInflater().inflate(R.layout.filter_status_alert, null);
                builder.setView(itemView);
                sp_status = itemView.findViewById(R.id.sp_status);
                // Index 0 is the prompt entry; choosing it stores the text "Select Status" itself
                // as the status filter.
                statuslist = new ArrayList<>();
                statuslist.add("Select Status");
                statuslist.add("success");
                statuslist.add("pending");
                statuslist.add("refund");
                sp_status.setItems(statuslist);
                sp_status.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner view, int position, long l, Object item) {
                        // Stores the entry text rather than its index, so the request carries the
                        // status word as shown.
                        select_status = statuslist.get(position);
                    }
                });
                fromDateEtxt = itemView.findViewById(R.id.from_date);
                toDateEtxt = itemView.findViewById(R.id.to_date);
                btnHistory = itemView.findViewById(R.id.done);
                btnHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before validation, so a missing date shows its toast
                        // after the dialog is already gone.
                        alertDialog.dismiss();
                        try {
                            fromDate = fromDateEtxt.getText().toString();
                            toDate = toDateEtxt.getText().toString();
                            JSONObject object = new JSONObject();
                            object.put("MethodName", "transactionhistory");
                            object.put("UserID", mobile);
                            object.put("Password", Password);
                            object.put("DateFrom", fromDate);
                            object.put("DateTo", toDate);
                            // While select_status is still null, JSONObject.put removes the key,
                            // so the request carries no Status field.
                            object.put("Status", select_status);
                            params = new HashMap<>();
                            params.put("Request", object.toString());
                            // The dates are the text that onDateSet wrote into the fields. A blank
                            // or whitespace-only field stops the request with a toast.
                            if (fromDate.trim().length() == 0) {
                                Toast.makeText(getContext(), "Please Select From Date", Toast.LENGTH_SHORT).show();
                            } else if (toDate.trim().length() == 0) {
                                Toast.makeText(getContext(), "Please Select To Date", Toast.LENGTH_SHORT).show();
                            } else {
                                // Clearing the list and notifying the adapter first empties the
                                // visible list while the new request is in flight.
                                historyList.clear();
                                if (recyclerView.getAdapter() != null) {
                                    recyclerView.getAdapter().notifyDataSetChanged();
                                }
                                li_progressbar.setVisibility(View.VISIBLE);
                                execute(Request.Method.POST, AppController.dmtUrl, params, "transactionhistory");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // These lines run on every Done tap, including when validation stopped the
                        // request.
                        linearLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.getRecycledViewPool().clear();
                    }
                });
                // Today's date in yyyy/MM/dd form. These values are replaced by the field text
                // when Done is tapped.
                dateFormatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                String dateValue = dateFormatter.format(calendar.getTime());
                fromDate = dateValue;
                toDate = dateValue;
                // Must run after the date fields are found, because setDateTimeField attaches
                // click listeners to them.
                setDateTimeField();
                itemView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                // alertDialog is assigned only here. The Done and cancel listeners read it only
                // when tapped, which happens after show.
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }
    @Override
    public void onResponseHandler(String responseStr, String method) {
        // Hidden first, so the progress bar disappears even when parsing later throws.
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", responseStr);
        switch (method) {
            case "transactionhistory":
                // Cleared on every reply, so a non-TXN status or a parse failure leaves the list
                // empty.
                historyList.clear();
                try {
                    // Each history reply also empties the app-wide
                    // AppController.dmtLoginArrayList.
                    AppController.dmtLoginArrayList.clear();
                    JSONObject object = new JSONObject(responseStr);
                    // "TXN" in statuscode marks success. Any other value shows the server's status
                    // text in a toast.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // Gson maps each array element onto DataBean by field name, using a
                            // new Gson instance for every element.
                            DmtTransactionHistoryList.DataBean data = new Gson().fromJson(jsonObject.toString(), DmtTransactionHistoryList.DataBean.class);
                            historyList.add(data);
                        }
                    } else {
                        Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // A new layout manager and adapter are set on every reply, even an empty one,
                    // so the view always reflects the current historyList.
                    linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    historyAdapter = new DmtTransactionHistoryAdapter(historyList, getContext());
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
        li_progressbar.setVisibility(View.GONE);
        // Shows the raw VolleyError text, and historyList is left as it was.
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates both pickers preset to today's date with this fragment as their listener, so both
     * report through onDateSet.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(
                this, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH)
        );
        toDatePickerDialog = DatePickerDialog.newInstance(
                this, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH)
        );
    }

    @Override
    public void onClick(View view) {
        if (view == fromDateEtxt) {
            // Limits the selectable years to 1985 through 2028 each time a picker is shown.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Pads day and month to two digits and shifts the zero-based month up by one, giving
        // year-MM-dd. For example, monthOfYear 8 with dayOfMonth 7 gives year + "-09-07", and
        // monthOfYear 10 with dayOfMonth 21 gives year + "-11-21".
        String date = "" + dayOfMonth;
        if (dayOfMonth < 10) {
            date = "0" + dayOfMonth;
        }
        monthOfYear = monthOfYear + 1;
        String date1;
        if (monthOfYear < 10) {
            date1 = year + "-0" + monthOfYear + "-" + date;
        } else {
            date1 = year + "-" + monthOfYear + "-" + date;
        }
        // The target field is chosen by comparing the reporting dialog with the stored instances,
        // so only pickers created by the latest setDateTimeField call update a field.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date1);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date1);
        }
    }
}
