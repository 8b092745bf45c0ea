/*
 * Shows the signed-in user's recharge history from a server report, with a text search, a status
 * and date filter, and a way to raise a dispute on a row. Each request is a JSON object carrying
 * MethodName, the stored mobile and password, and the filter fields, sent as the single "Request"
 * parameter through execute. Replies come back to onResponseHandler under the same tag:
 * "historyreport" rebuilds historyList and a new adapter, and "Dispute" reloads the report when
 * the reply's statuscode is TXN. historyList keeps the full rows of the last report, and the
 * search box only swaps a filtered copy into the adapter. The hud spinner is shown before each
 * request and dismissed in both response handlers.
 */
package com.selrelia.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selrelia.R;
import com.selrelia.adpters.FragmentRechargeHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.RechargeHistoryList;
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

public class RechargeHistoryFragment extends BaseFragment2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener{
    /**
     * Rebuilt for every request; it holds one entry, "Request", whose value is the whole JSON
     * request as a string.
     */
    private HashMap<String, String> params;
    View view;
    private JSONObject historyParameter;
    private PrefManager prefManager;
    private String UserID, Password, tokanId, ipAddress, imeiNo, customerName, requestURL, promo, mobile;
    private boolean status, flag;
    private KProgressHUD hud;
    private RecyclerView recyclerView;
    private int pageNo = 0;
    private JSONArray arr;
    TextView toolbar_balance;
    private TextView titleView;
    private Toolbar toolbar;

    /**
     * Rows of the last successful report, unfiltered; the adapter is built on this list, and
     * filter reads it to build filtered copies.
     */
    public ArrayList<RechargeHistoryList.DataBean> historyList = new ArrayList<RechargeHistoryList.DataBean>();
    private FragmentRechargeHistoryAdapter historyAdapter;
    private JSONObject obj;
    /**
     * Shared by the filter dialog and the dispute confirmation, so at any moment it holds
     * whichever of the two was created last.
     */
    private AlertDialog alertDialog;
    private Button btnHistory;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private TextInputEditText fromDateEtxt;
    private TextInputEditText toDateEtxt;
    private SimpleDateFormat dateFormatter;
    public static final String DATEPICKER_TAG = "datepicker";
    private String fromDate;
    private String toDate;
    private TextInputEditText input_searchname;
    FloatingActionButton fab;
    MaterialSpinner sp_status;
    LinearLayoutManager linearLayoutManager;
    String select_status;
    private ArrayList<String> statuslist;
    protected Handler handler;
    String type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // bindViews must run first: gethistory reads mobile and Password and shows hud, all of
        // which bindViews sets.
        view = inflater.inflate(R.layout.fragment_recharge_history, container, false);
        bindViews();
        gethistory();

        return view;
    }

    /**
     * Requests the report with empty dates, status and service ID. It runs when the view is
     * created and again after a dispute succeeds, so any filter chosen in the dialog is not
     * reused.
     */
    private void gethistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("MethodName", "historyreport");
            object.put("UserID", mobile);
            object.put("Password", Password);
            object.put("DateFrom", "");
            object.put("DateTo", "");
            object.put("Status", "");
            object.put("SERVICEID", "");

            params = new HashMap<>();
            params.put("Request", object.toString());

            hud.show();
            // The tag "historyreport" is the same string that the matching case in
            // onResponseHandler handles.
            execute(Request.Method.POST, AppController.domain, params, "historyreport");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored credentials, wires the search box and the filter button, finds the list and
     * builds the progress hud.
     */
    private void bindViews() {
        prefManager = new PrefManager(getActivity());
        HashMap<String, String> user = prefManager.getUserDetails();
        Password = user.get("password");
        mobile = user.get("mobile");


        input_searchname = (TextInputEditText) view.findViewById(R.id.input_searchname1);
        input_searchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Runs on every edit. An empty string is contained in every number, so clearing
                // the box shows all rows again.
                filter(text);
            }
        });
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and its spinner, fields and buttons are rebuilt on every tap, so the
                // fields start empty each time.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                LayoutInflater inflater = getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.filter_status_alert, null);
                builder.setView(dialoglayout);


                sp_status = dialoglayout.findViewById(R.id.sp_status);
                // Position 0 is a placeholder. Picking it sends an empty Status, and select_status
                // is reset each time the dialog opens.
                select_status = "";
                statuslist = new ArrayList<>();
                statuslist.add("Select Status");
                statuslist.add("success");
                statuslist.add("pending");
                statuslist.add("refunded");
                statuslist.add("queued");
                sp_status.setItems(statuslist);

                sp_status.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                        select_status = position == 0 ? "" : statuslist.get(position);

                    }
                });


                fromDateEtxt = dialoglayout.findViewById(R.id.from_date);
                toDateEtxt = dialoglayout.findViewById(R.id.to_date);
                btnHistory = dialoglayout.findViewById(R.id.done);
                btnHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before validation, so a missing date shows its
                        // toast with the dialog already closed.
                        alertDialog.dismiss();

                        try {
                            fromDate = fromDateEtxt.getText().toString();
                            toDate = toDateEtxt.getText().toString();
                            JSONObject object = new JSONObject();
                            object.put("MethodName", "historyreport");
                            object.put("UserID", mobile);
                            object.put("Password", Password);
                            object.put("DateFrom", fromDate);
                            object.put("DateTo", toDate);
                            // If no status was picked in this dialog, Status is sent empty.
                            object.put("Status", select_status);
                            object.put("SERVICEID", "");

                            params = new HashMap<>();
                            params.put("Request", object.toString());

                            // Checked only after params is built, and a blank field stops the
                            // request. For example, with From set and To blank, only "Please
                            // Select To Date" appears and nothing is sent.
                            if (fromDate.trim().length() == 0) {
                                Toast.makeText(getContext(), "Please Select From Date", Toast.LENGTH_SHORT).show();
                            } else if (toDate.trim().length() == 0) {
                                Toast.makeText(getContext(), "Please Select To Date", Toast.LENGTH_SHORT).show();
                            } else {
                                // Old rows are cleared and the adapter told before the request, so
                                // stale results are not shown while the reply is awaited.
                                historyList.clear();
                                if (historyAdapter != null) {
                                    historyAdapter.notifyDataSetChanged();
                                }
                                hud.show();
                                execute(Request.Method.POST, AppController.domain, params, "historyreport");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Runs on every path, including the toasts for missing dates, because it
                        // sits outside the if chain.
                        linearLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.getRecycledViewPool().clear();



                    }
                });

                dateFormatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

                Calendar newCalendar = Calendar.getInstance();
                String currDate = dateFormatter.format(newCalendar.getTime());
                // Both start as today's date, but Done overwrites them with the text of the date
                // fields.
                fromDate = currDate;
                toDate = currDate;
                // Called only after fromDateEtxt and toDateEtxt are found, because it sets their
                // click listeners.
                setDateTimeField();
                Button cancel = dialoglayout.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();

                    }
                });
                // Created after the listeners are set. Those listeners read alertDialog only when
                // clicked, and by then it holds this dialog.
                alertDialog = builder.create();
                alertDialog.show();
            }
        });


        recyclerView = (RecyclerView) view.findViewById(R.id.recharge_history_list);
        // Built once per view; filter, report and dispute requests all reuse this spinner.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setMaxProgress(100);
        hud.setProgress(90);

    }


    /**
     * Keeps the rows whose mobile number contains the text, as a case-sensitive substring match.
     * For example, "98" keeps a row with mobile "9876" and drops one with "1234".
     */
    private void filter(String text) {
        // the adapter only exists once a history report has been loaded
        if (historyAdapter == null) {
            return;
        }
        ArrayList<RechargeHistoryList.DataBean> filterList = new ArrayList<>();
        for (RechargeHistoryList.DataBean modelClass : historyList) {
            if (modelClass.getMobileno().contains(text)) {
                filterList.add(modelClass);
            }
        }
        // Only the adapter gets the filtered copy. historyList keeps every row, so a later, wider
        // search can find rows an earlier search hid.
        historyAdapter.updateList(filterList);
    }

    @Override
    public void onResponseHandler(String response, String method) {
        // Dismissed before the switch, so the spinner closes for every method tag, including
        // unknown ones.
        hud.dismiss();

        Log.e("Response String", response);


        switch (method) {
            case "Dispute":
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                        // The dispute succeeded, so the report is requested again without filters
                        // to show the updated rows.
                        gethistory();

                    } else {
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            case "historyreport":
                // Cleared before parsing, so a non-TXN reply or a parse failure leaves the list
                // empty.
                historyList.clear();


                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {

                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.getJSONObject(i);

                            Gson gson = new Gson();
                            // Each element of "data" becomes one DataBean, mapped by Gson from its
                            // JSON text.
                            RechargeHistoryList.DataBean superBannerList = gson.fromJson(data.toString(), RechargeHistoryList.DataBean.class);
                            historyList.add(superBannerList);
                        }

                        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayoutManager);

                        // A new adapter is made on every successful reply. It is what filter needs
                        // before it does anything.
                        historyAdapter = new FragmentRechargeHistoryAdapter(historyList, getContext(), new FragmentRechargeHistoryAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, String tranx) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage("Are You Sure");

                                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        // tranx is the transaction ID the adapter passed for the
                                        // tapped row; it becomes TransID in the dispute request.
                                        getdispute(tranx);


                                    }
                                });

                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {

                                        // Here alertDialog holds this confirmation, set just below
                                        // before show, so "No" closes it.
                                        alertDialog.dismiss();
                                    }
                                });

                                alertDialog = builder.create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.show();


                            }
                        });

                        recyclerView.setAdapter(historyAdapter);
                        LayoutAnimationController controller = AnimationUtils
                                .loadLayoutAnimation(getContext(), R.anim.layout_animation_left_to_right);

                        recyclerView.setLayoutAnimation(controller);
                    } else {
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();


                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // Any failure while parsing or building the list is shown to the user as the
                    // exception's text.
                    Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();

                }
                break;


        }
    }

    /**
     * Sends a Dispute request for one transaction. Its reply is handled in the "Dispute" case,
     * which reloads the report on TXN.
     */
    private void getdispute(String tranx) {

        try {
            JSONObject object = new JSONObject();
            object.put("MethodName", "Dispute");
            object.put("UserID", mobile);
            object.put("Password", Password);
            object.put("TransID", tranx);

            params = new HashMap<>();
            params.put("Request", object.toString());

            hud.show();
            execute(Request.Method.POST, AppController.domain, params, "Dispute");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onErrorResponseHandler(VolleyError error) {
        hud.dismiss();

        // Network or server errors close the spinner and show the error text; the list is left as
        // it was.
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Both pickers open on today's date and report back to onDateSet on this fragment. It runs
     * each time the filter dialog is built, so the pickers belong to the current fields.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onClick(View v) {
        // The views are compared by identity, so only the two date fields of the current dialog
        // open a picker.
        if (v == fromDateEtxt) {
            // Limits the years the picker offers to the range passed.
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        } else if (v == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {

        // Month arrives zero-based and is shifted by one; day and month are padded to two digits.
        // For example, month index 2 and day 5 give "03" and "05", joined with dashes after the
        // year.
        String dayStr = "" + dayOfMonth;
        String monStr = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);

        if (dayOfMonth < 10)
            dayStr = "0" + dayOfMonth;

        String date = year + "-" + monStr + "-" + dayStr;

        // The same callback serves both pickers, so the picker instance decides which field gets
        // the text.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(date);
        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(date);
        }
    }
}
