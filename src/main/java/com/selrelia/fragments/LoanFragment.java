/*
 * Shows the user's loan report as a list and lets them filter it by date range and status.
 * onCreateView reads the stored mobile number and password, wires the filter button and posts an
 * unfiltered loanreport request. The filter dialog posts the same request with the chosen dates
 * and status. onResponseHandler parses each reply into historyList and rebuilds the adapter;
 * tapping a row opens PayEmiListActivity for that row's loan account number. The two date pickers
 * report back through onDateSet, which fills the dialog's text fields; the Done handler then reads
 * those fields.
 */
package com.selrelia.fragments;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.selrelia.activitys.PayEmiListActivity;
import com.selrelia.adpters.LoanAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.LoanListModel;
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
 * The fragment is its own click listener for both date fields and its own date-set listener for
 * both pickers, and tells them apart by comparing references in onClick and onDateSet.
 */
public class LoanFragment extends BaseFragment2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    protected Handler handler;
    private String fromDate;
    private TextInputEditText fromDateEtxt;
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Created each time the filter dialog opens and used to format today's date as yyyy/MM/dd for
     * the starting values of fromDate and toDate.
     */
    private SimpleDateFormat dateFormatter;

    private String toDate;
    private TextInputEditText toDateEtxt;
    private DatePickerDialog toDatePickerDialog;

    private String UserID;
    private String Password;

    private String mobile;
    private String customerName;
    private String tokanId;
    private String imeiNo;
    private Toolbar toolbar;
    private TextView titleView;
    private String requestURL;
    private String promo;


    /**
     * Stays null until the first loanreport response arrives, which is why the Done handler checks
     * it before notifying.
     */
    private LoanAdapter historyAdapter;

    private PrefManager prefManager;


    public LoanFragment() {
    }

    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LinearLayout li_progressbar;

    private boolean status;
    private JSONObject historyParameter;
    private HashMap<String, String> params;
    private Button btnHistory;
    /**
     * The filter dialog now on screen. The Done and Cancel handlers dismiss it through this field,
     * which is assigned before the dialog is shown, so it is set before any button can be clicked.
     */
    private AlertDialog alertDialog;
    private int pageNo = 0;
    FloatingActionButton fab;
    /**
     * The list the adapter is given. It is cleared before each filtered request and again on each
     * loanreport response, and it is indexed by position when a row is tapped.
     */
    public ArrayList<LoanListModel.DataBean> historyList = new ArrayList<>();
    String type = "";
    View view;
    TextView toolbar_balance;
    MaterialSpinner sp_status;
    private String ipAddress;
    /**
     * An empty string means no status filter; the field is reset to empty each time the dialog
     * opens.
     */
    String select_status;

    private ArrayList<String> statuslist;
    private JSONArray arr;
    private JSONObject obj;

    private boolean flag;
    /**
     * Both pickers are shown under this same fragment tag.
     */
    public static final String DATEPICKER_TAG = "datepicker";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run before gethistory, because gethistory reads mobile and Password and
        // shows li_progressbar, and all three are set in bindViews.
        view = inflater.inflate(R.layout.fragment_loan, container, false);
        bindViews();
        gethistory();
        return view;
    }


    /**
     * Posts an unfiltered report: DateFrom, DateTo and Status are sent as empty strings. The whole
     * JSON object travels as the single form parameter Request, and the tag "loanreport" is the
     * case onResponseHandler matches.
     */
    private void gethistory() {
        try {
            JSONObject historyParameter = new JSONObject();
            historyParameter.put("MethodName", "loanreport");
            historyParameter.put("UserID", mobile);
            historyParameter.put("Password", Password);
            historyParameter.put("DateFrom", "");
            historyParameter.put("DateTo", "");
            historyParameter.put("Status", "");
            params = new HashMap<>();
            params.put("Request", historyParameter.toString());
            // Shown here and hidden again at the top of both the success and the error handler.
            li_progressbar.setVisibility(View.VISIBLE);
            execute(Request.Method.POST, AppController.domain, params, "loanreport");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        prefManager = new PrefManager(getActivity());
        HashMap<String, String> userDetails = prefManager.getUserDetails();
        Password = userDetails.get("password");
        mobile = userDetails.get("mobile");
        recyclerView = (RecyclerView) view.findViewById(R.id.recharge_history_list);
        li_progressbar = (LinearLayout) view.findViewById(R.id.li_progressbar);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        // Builds a new dialog, spinner list and listeners on every click, so no dialog state
        // carries over from one opening to the next.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View dialogView = getLayoutInflater().inflate(R.layout.filter_status_alert, null);
                builder.setView(dialogView);
                sp_status = (MaterialSpinner) dialogView.findViewById(R.id.sp_status);
                statuslist = new ArrayList<>();
                // Position 0 is a placeholder, and the item listener maps it to an empty status.
                statuslist.add("Select Status");
                statuslist.add("success");
                statuslist.add("pending");
                statuslist.add("refund");
                sp_status.setItems(statuslist);
                select_status = "";
                sp_status.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
                        // Example: choosing position 2 sets select_status to "pending"; choosing
                        // position 0 sets it back to "".
                        select_status = position == 0 ? "" : statuslist.get(position);

                    }
                });
                fromDateEtxt = (TextInputEditText) dialogView.findViewById(R.id.from_date);
                toDateEtxt = (TextInputEditText) dialogView.findViewById(R.id.to_date);
                btnHistory = (Button) dialogView.findViewById(R.id.done);
                btnHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the dates are checked, so a missing date shows
                        // a toast and the user has to open the filter again.
                        alertDialog.dismiss();
                        try {
                            // Clearing the list and notifying the current adapter empties the
                            // screen while the new request runs.
                            historyList.clear();
                            if (historyAdapter != null) {
                                historyAdapter.notifyDataSetChanged();
                            }
                            fromDate = fromDateEtxt.getText().toString();
                            toDate = toDateEtxt.getText().toString();
                            JSONObject historyParameter = new JSONObject();
                            historyParameter.put("MethodName", "loanreport");
                            historyParameter.put("UserID", mobile);
                            historyParameter.put("Password", Password);
                            historyParameter.put("DateFrom", fromDate);
                            historyParameter.put("DateTo", toDate);
                            historyParameter.put("Status", select_status);
                            params = new HashMap<String, String>();
                            params.put("Request", historyParameter.toString());
                            // The request is built before these checks but is sent only when both
                            // date fields are non-blank after trimming; the status may still be
                            // empty.
                            if (fromDate.trim().length() == 0) {
                                Toast.makeText(getContext(), "Please Select From Date", Toast.LENGTH_SHORT).show();
                            } else if (toDate.trim().length() == 0) {
                                Toast.makeText(getContext(), "Please Select To Date", Toast.LENGTH_SHORT).show();
                            } else {
                                li_progressbar.setVisibility(View.VISIBLE);
                                execute(Request.Method.POST, AppController.domain, params, "loanreport");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block whether or not the request was sent.
                        linearLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.getRecycledViewPool().clear();

                    }
                });
                dateFormatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                Calendar newCalendar = Calendar.getInstance();
                String selectDate = dateFormatter.format(newCalendar.getTime());
                // Both are overwritten from the text fields in the Done handler before they are
                // used.
                fromDate = selectDate;
                toDate = selectDate;
                // Must come after fromDateEtxt and toDateEtxt are looked up, because
                // setDateTimeField attaches listeners to them.
                setDateTimeField();

                Button btncancle = (Button) dialogView.findViewById(R.id.cancel);
                btncancle.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                // Assigned before show, so the Done and Cancel handlers find the dialog in this
                // field.
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }


    @Override
    public void onResponseHandler(String response, String type) {
        // The progress bar is hidden first, whatever the tag.
        li_progressbar.setVisibility(View.GONE);
        Log.e("Response String", response);
        switch (type) {
            case "loanreport":
                // Cleared before parsing, so a non-TXN reply ends with the adapter rebuilt over an
                // empty list.
                historyList.clear();
                try {
                    AppController.dmtLoginArrayList.clear();
                    JSONObject object = new JSONObject(response);
                    // A statuscode of TXN, compared without regard to case, means success. Each
                    // element of data is turned into a DataBean by Gson from its JSON text. Any
                    // other code shows the server's status text as a toast.
                    if (object.getString("statuscode").equalsIgnoreCase("TXN")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            LoanListModel.DataBean assigncomplaineClass;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Gson gson = new Gson();
                            assigncomplaineClass = gson.fromJson(jsonObject.toString(), LoanListModel.DataBean.class);
                            historyList.add(assigncomplaineClass);

                        }

                    } else {
                        Toast.makeText(getContext(), "" + object.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                    // The layout manager and adapter are rebuilt on every response that parses,
                    // whether it succeeded or not.
                    linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    historyAdapter = new LoanAdapter(historyList, getContext(), new LoanAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // position indexes historyList, the same list the adapter holds. The
                            // row's loan account number is passed as the application_number extra.
                            Intent intent=new Intent(getContext(), PayEmiListActivity.class);
                            intent.putExtra("application_number",historyList.get(position).getLoanAccountNo());
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                        }
                    });
                    recyclerView.setAdapter(historyAdapter);
                    // Runs the left-to-right entry animation on the newly attached rows.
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
        // Clears the progress bar shown by either request and shows the Volley error text.
        li_progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();


    }


    /**
     * Registers this fragment as the click listener of both date fields and creates both pickers
     * preset to today. Calendar.MONTH is zero-based, and it is passed on unchanged.
     */
    public void setDateTimeField() {
        fromDateEtxt.setOnClickListener(this);
        toDateEtxt.setOnClickListener(this);

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DATE));
        toDatePickerDialog = DatePickerDialog.newInstance(this, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DATE));

    }

    @Override
    public void onClick(View view) {
        // The clicked view is matched by reference to decide which picker to show. Both pickers
        // limit the year to 1985 through 2028.
        if (view == fromDateEtxt) {
            fromDatePickerDialog.setYearRange(1985, 2028);
            fromDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        } else if (view == toDateEtxt) {
            toDatePickerDialog.setYearRange(1985, 2028);
            toDatePickerDialog.show(getFragmentManager(), DATEPICKER_TAG);
        }
    }

    /**
     * Builds a zero-padded year-month-day string. monthOfYear is zero-based, so 1 is added:
     * monthOfYear 2 with dayOfMonth 5 gives months "03" and days "05".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        String days, months;
        if (dayOfMonth < 10) {
            days = "0" + dayOfMonth;
        } else {
            days = String.valueOf(dayOfMonth);
        }

        if ((monthOfYear + 1) < 10) {
            months = "0" + (monthOfYear + 1);
        } else {
            months = String.valueOf((monthOfYear + 1));
        }

        String selectedDate = year + "-" + (months) + "-" + days;
        // The picker that fired is matched by reference, so each picker writes only to its own
        // field.
        if (view == fromDatePickerDialog) {
            fromDateEtxt.setText(selectedDate);

        } else if (view == toDatePickerDialog) {
            toDateEtxt.setText(selectedDate);

        }

    }


}
