/*
 * Shows a profit report for one day, fetched from the server for a date picked on a horizontal
 * date strip. onCreate reads the stored credentials, binds the text views and progress bars, and
 * sets up the picker. It then turns today's date into MM-dd-yyyy and requests that day's report.
 * getprofitlis wraps the method name, credentials and date in a JSON string and sends it through
 * CallApiService. Its callback fills the text views when the status code is TXN, and shows a toast
 * otherwise. formattedDate is shared by onCreate, onDateSelected and onResume, so a resume reloads
 * the last date requested rather than today.
 */
package com.selrelia.activitys;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.selrelia.R;
import com.selrelia.retrofit.CallApiService;
import com.selrelia.retrofit.ProfitModelClass;
import com.selrelia.retrofit.ProfitTypelistner;
import com.selrelia.utilis.PrefManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing DatePickerListener lets the picker hand each selected day straight to
 * onDateSelected on this activity.
 */
public class ProfitreportActivity extends AppCompatActivity implements DatePickerListener {
    TextView toolbar_title,tv_amountmainwallet,tv_amountaepstomainwallet,tv_amountrecharge,tv_amounttodaydmt,
            tv_amountpayout,tv_amountaeps,tv_amountmatm,tv_amountpan,tv_amountaadharpay,tv_amountupi,tv_netAmountclosingbal,tv_rechargeCommission, tv_dmtSurcharge,tv_payoutSurcharge,
            tv_aepsCommission,tv_matmCommission,tv_panCommission,tv_aadharPaySurcharge,tv_upiSurcharge,
            tv_amountaepswallet,tv_amountclosingbal,tv_amountopeningbal,tv_amountfundadd;
    /**
     * Set only by the parse in onCreate; onDateSelected parses into a local instead.
     */
    Date date1= null;
    /**
     * The MM-dd-yyyy string sent as ToDate; it stays null until a conversion succeeds, and
     * onDateSelected overwrites it even when its own parse fails.
     */
    String formattedDate=null;
    RoundedProgressBar simple_bar_closingbal,simple_bar_openingbal,simple_bar_recharge,simple_bar_payout,simple_bar_aeps,simple_bar_matm,simple_bar_pan,
            simple_bar_aadharpay,simple_bar_upi,simple_bar_todaydmt,simple_bar_fundadd,simple_bar_aepstomainwallet;
    LinearLayout libank, li_fund;
    private Toolbar toolbar;
    String Password,mobile,useName;
    ImageView noti,logout;
    ProgressDialog progressDialog;
    /**
     * operatorParameter and params are rebuilt on every getprofitlis call, so they only ever hold
     * the most recent request.
     */
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    ArrayList<ProfitModelClass.DataBean> dataBeans=new ArrayList<>();
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit);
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
        // The one dialog is shown before each request and dismissed in both the success and
        // failure callbacks.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Uploading...");
        prefManager = new PrefManager(this);
        // The password and mobile number read here are sent with every report request; userName
        // only fills the toolbar title.
        HashMap<String, String> user = prefManager.getUserDetails();
        Password=user.get("password");
        mobile=user.get("mobile");
        useName=user.get("userName");
        HorizontalPicker datePicker = findViewById(R.id.datePicker);

        tv_amountmainwallet=findViewById(R.id.tv_amountmainwallet);
        tv_amountaepswallet=findViewById(R.id.tv_amountaepswallet);
        tv_amountclosingbal=findViewById(R.id.tv_amountclosingbal);
        tv_amountopeningbal=findViewById(R.id.tv_amountopeningbal);
        tv_amountfundadd=findViewById(R.id.tv_amountfundadd);
        tv_amountaepstomainwallet=findViewById(R.id.tv_amountaepstomainwallet);
        tv_amountrecharge=findViewById(R.id.tv_amountrecharge);
        tv_amounttodaydmt=findViewById(R.id.tv_amounttodaydmt);
        tv_amountpayout=findViewById(R.id.tv_amountpayout);
        tv_amountaeps=findViewById(R.id.tv_amountaeps);
        tv_amountmatm=findViewById(R.id.tv_amountmatm);
        tv_amountpan=findViewById(R.id.tv_amountpan);
        tv_amountaadharpay=findViewById(R.id.tv_amountaadharpay);
        tv_amountupi=findViewById(R.id.tv_amountupi);


        tv_netAmountclosingbal=findViewById(R.id.tv_netAmountclosingbal);
        tv_rechargeCommission=findViewById(R.id.tv_rechargeCommission);
        tv_dmtSurcharge=findViewById(R.id.tv_dmtSurcharge);
        tv_payoutSurcharge=findViewById(R.id.tv_payoutSurcharge);
        tv_aepsCommission=findViewById(R.id.tv_aepsCommission);
        tv_matmCommission=findViewById(R.id.tv_matmCommission);
        tv_panCommission=findViewById(R.id.tv_panCommission);
        tv_aadharPaySurcharge=findViewById(R.id.tv_aadharPaySurcharge);
        tv_upiSurcharge=findViewById(R.id.tv_upiSurcharge);

        //progress bar
        simple_bar_openingbal=findViewById(R.id.simple_bar_openingbal);
        // Every bar is given a fixed 90 percent with animation here, and nothing in this class
        // changes it afterwards, so the bars do not follow the fetched amounts.
        simple_bar_openingbal.setProgressPercentage(90, true);
        simple_bar_fundadd=findViewById(R.id.simple_bar_fundadd);
        simple_bar_fundadd.setProgressPercentage(90, true);
        simple_bar_aepstomainwallet=findViewById(R.id.simple_bar_aepstomainwallet);
        simple_bar_aepstomainwallet.setProgressPercentage(90, true);
        simple_bar_closingbal=findViewById(R.id.simple_bar_closingbal);
        simple_bar_closingbal.setProgressPercentage(90, true);
        simple_bar_todaydmt=findViewById(R.id.simple_bar_todaydmt);
        simple_bar_todaydmt.setProgressPercentage(90, true);
        simple_bar_recharge=findViewById(R.id.simple_bar_recharge);
        simple_bar_recharge.setProgressPercentage(90, true);
        simple_bar_payout=findViewById(R.id.simple_bar_payout);
        simple_bar_payout.setProgressPercentage(90, true);
        simple_bar_aeps=findViewById(R.id.simple_bar_aeps);
        simple_bar_aeps.setProgressPercentage(90, true);
        simple_bar_matm=findViewById(R.id.simple_bar_matm);
        simple_bar_matm.setProgressPercentage(90, true);
        simple_bar_pan=findViewById(R.id.simple_bar_pan);
        simple_bar_pan.setProgressPercentage(90, true);
        simple_bar_aadharpay=findViewById(R.id.simple_bar_aadharpay);
        simple_bar_aadharpay.setProgressPercentage(90, true);
        simple_bar_upi=findViewById(R.id.simple_bar_upi);
        simple_bar_upi.setProgressPercentage(90, true);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(useName);


        // setListener(this) routes taps to onDateSelected, and init() comes last so that all the
        // colour and range settings above are in place when the strip is built.
        datePicker
                .setListener(this)
                .setDays(80)
                .setOffset(40)
                .setUnselectedDayTextColor(Color.WHITE)
                .showTodayButton(true)
                .setDayOfWeekTextColor(Color.BLACK)
                .setMonthAndYearTextColor(Color.BLACK)
                .setDateSelectedColor(Color.parseColor("#E62E2E"))
                .setDateSelectedTextColor(Color.BLACK)
                .setTodayButtonTextColor(Color.BLACK)
                .setTodayDateTextColor(Color.BLACK)
                .setTodayDateBackgroundColor(Color.parseColor("#E62E2E"))
                .init();
        datePicker.setBackgroundColor(Color.parseColor("#ffffff"));

        // A no-argument Joda DateTime is the current instant in the default time zone, so the
        // strip opens on today.
        DateTime dateTime = new DateTime();
        datePicker.setDate(dateTime);

        // The text form of a Joda DateTime is ISO-8601 and starts with the date, so the first ten
        // characters are the YYYY-MM-DD part.
        String datetoday=String.valueOf(dateTime);

        // yyyy-MM-dd prefix of the ISO date, re-formatted for the API
        String s=datetoday.substring(0,10);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // With the two patterns, a prefix YYYY-MM-DD comes out as MM-DD-YYYY, which is the order
        // the ToDate field is sent in.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");
        try {
            date1 = inputFormat.parse(s);
            formattedDate = outputFormat.format(date1);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        getprofitlis(formattedDate);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        // This reloads whatever formattedDate holds, which is the last date picked, or the date
        // worked out in onCreate if none was picked. On first launch onCreate and onResume
        // each send a request.
        getprofitlis(formattedDate);
        super.onResume();
    }
    /**
     * Builds the getprofitreport request from the stored mobile and password plus the given date.
     * It serialises the JSON into a single Request entry and starts the call, and the anonymous
     * listener then writes the result into the views.
     */
    private void getprofitlis(String todate){
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getprofitreport");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            operatorParameter.put("ToDate", todate);
            params = new HashMap<>();
            // String.valueOf on a JSONObject gives its JSON text, so the server receives one form
            // field holding the whole request object.
            params.put("Request", String.valueOf(operatorParameter));
            progressDialog.show();
            CallApiService.getInstance().Call_Profit(this, params, new ProfitTypelistner() {
                @Override
                public void onSuccess(Response<ProfitModelClass> response) {
                    progressDialog.dismiss();

                    // A null response shows a generic toast; only a non-null one is inspected
                    // further.
                    if (response !=  null) {
                        // Only a status code equal to TXN, ignoring case, fills the views; any
                        // other code shows the server's status text instead.
                        if (response.body().getStatuscode().equalsIgnoreCase("TXN")) {
                            // Closing balance here, and the net commission below, are written as a
                            // fixed 0.00 rather than taken from the response.
                            tv_amountclosingbal.setText("0.00");
                            // The two wallet lines carry a label prefix; the other amounts are
                            // shown as the bare strings the server returned.
                            tv_amountmainwallet.setText("Main Wallet : "+response.body().getData().getMainWallet());
                            tv_amountaepswallet.setText("AEPS Main Wallet : "+response.body().getData().getAEPSMainWallet());
                            tv_amountopeningbal.setText(response.body().getData().getOpeningBalance());
                            tv_amountfundadd.setText(response.body().getData().getFundAdd());
                            tv_amountaepstomainwallet.setText(response.body().getData().getAEPSToMainWallet());
                            tv_amountrecharge.setText(response.body().getData().getRecharge());
                            tv_amounttodaydmt.setText(response.body().getData().getDMT());
                            tv_amountpayout.setText(response.body().getData().getPayout());
                            tv_amountaeps.setText(response.body().getData().getAEPS());
                            tv_amountmatm.setText(response.body().getData().getMATM());
                            tv_amountpan.setText(response.body().getData().getPan());
                            tv_amountaadharpay.setText(response.body().getData().getAadharPay());
                            tv_amountupi.setText(response.body().getData().getUPI());

                            tv_netAmountclosingbal.setText("Commission : "+"0.00");
                            tv_rechargeCommission.setText("Commission : "+response.body().getData().getRechargeCommission());
                            tv_dmtSurcharge.setText("Surcharge : "+response.body().getData().getDMTSurcharge());
                            tv_payoutSurcharge.setText("Surcharge : "+response.body().getData().getPayoutSurcharge());
                            tv_aepsCommission.setText("Commission : "+response.body().getData().getAEPSCommission());
                            tv_matmCommission.setText("Commission : "+response.body().getData().getMATMCommission());
                            tv_panCommission.setText("Commission : "+response.body().getData().getPanCommission());
                            tv_aadharPaySurcharge.setText("Surcharge : "+response.body().getData().getAadharPaySurcharge());
                            tv_upiSurcharge.setText("Surcharge : "+response.body().getData().getUPISurcharge());

                        } else {
                            // Concatenating with an empty string turns a null status into the text
                            // null instead of failing inside Toast.
                            Toast.makeText(ProfitreportActivity.this, ""+response.body().getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ProfitreportActivity.this, "data not available...", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ProfitModelClass> call, Throwable t) {
                    progressDialog.dismiss();
                    // The same empty-string concatenation makes a throwable without a message show
                    // as null.
                    Toast.makeText(ProfitreportActivity.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSelected(DateTime dateSelected) {
        // This repeats the conversion done in onCreate. The result is also kept in formattedDate,
        // so onResume reloads the date last picked.
        String d=dateSelected.toString();
        String s=d.substring(0,10);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");

        // Stays null if parsing fails, and that null is then stored in formattedDate and sent as
        // the date.
        String  formattedDate1 = null;
        try {
            formattedDate1 = outputFormat.format(inputFormat.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        formattedDate = formattedDate1;
        getprofitlis(formattedDate1);
    }
}
