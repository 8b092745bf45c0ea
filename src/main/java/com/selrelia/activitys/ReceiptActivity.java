/*
 * Shows a receipt for a transaction whose details arrive as intent extras. onCreate copies the
 * extras into string fields, and init binds and fills the views and picks the transaction type
 * from the amount. init also colours the result by the response text and then posts a
 * checkstatusmh request through the inherited execute. The reply comes back to onResponseHandler,
 * matched by the same type tag. The print icon sends the li_print layout to the Android print
 * framework through MyPrintDocumentAdapter.
 */
package com.selrelia.activitys;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.cyrotec.adpters.MyPrintDocumentAdapter;
import com.android.volley.VolleyError;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseActivity2 supplies execute and delivers each network result to onResponseHandler or
 * onErrorHandler along with the tag that was passed to execute.
 */
public class ReceiptActivity extends BaseActivity2 {
    ImageView print,check,remove;
    LinearLayout li_print,linear_txn;
    /**
     * Fields ending in 1 hold the raw extras. The extra named amount is kept in balance, and
     * txtype is filled in init from txnamount1.
     */
    String requesttxn1,bankremarks1,refstan1,refernceid,cardno1,date1,balance,invoicenumber1,mid1,tid1,clientrefid1,vendorid1,txnamount1,rrn1,respcode1,txtype;
    TextView tv_membername,requesttxn,bankremarks,refstan,cardno,date,amount,invoicenumber,mid,tid,clientrefid,vendorid,txnamount,rrn,respcode;
    private Toolbar toolbar;

    private PrefManager prefManager;
    private String mobileN0,Password,userId,userName,ipAddress,imeiNo,loginpin,customerName,email;
    private HashMap<String, String> params;
    private JSONObject operatorParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        Bundle bd=getIntent().getExtras();
        if (bd!=null){
            requesttxn1= bd.getString("requesttxn");
            bankremarks1= bd.getString("bankremarks");
            refstan1= bd.getString("refstan");
            cardno1= bd.getString("cardno");
            date1= bd.getString("date");
            balance= bd.getString("amount");
            invoicenumber1= bd.getString("invoicenumber");
            mid1= bd.getString("mid");
            tid1= bd.getString("tid");
            clientrefid1= bd.getString("clientrefid");
            vendorid1= bd.getString("vendorid");
            txnamount1= bd.getString("txnamount");
            rrn1= bd.getString("rrn");
            respcode1= bd.getString("respcode");
            refernceid= bd.getString("refernceid");


        }

        // init must run after the extras are copied, because it reads those fields to fill views
        // and to build the status request.
        init();
    }

    private void init() {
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
        prefManager = new PrefManager(this);
        HashMap<String, String> user = prefManager.getUserDetails();
        mobileN0=user.get("mobile");
        Password=user.get("password");
        userId=user.get("userId");
        userName=user.get("userName");

        tv_membername=findViewById(R.id.tv_membername);
        tv_membername.setText(userName);
        check=findViewById(R.id.check);
        li_print=findViewById(R.id.li_print);
        print=findViewById(R.id.print);
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printDocument(li_print);

            }
        });
        remove=findViewById(R.id.remove);
        requesttxn=findViewById(R.id.requesttxn);
        bankremarks=findViewById(R.id.bankremarks);
        refstan=findViewById(R.id.refstan);
        cardno=findViewById(R.id.cardno);
        date=findViewById(R.id.date);
        amount=findViewById(R.id.amount);
        invoicenumber=findViewById(R.id.invoicenumber);
        mid=findViewById(R.id.mid);
        tid=findViewById(R.id.tid);
        clientrefid=findViewById(R.id.clientrefid);
        vendorid=findViewById(R.id.vendorid);
        txnamount=findViewById(R.id.txnamount);
        rrn=findViewById(R.id.rrn);
        respcode=findViewById(R.id.respcode);
        linear_txn=findViewById(R.id.linear_txn);

        // Only the exact text 0, ignoring case, counts as a balance enquiry and hides linear_txn.
        // For example, 500 or even 0.00 selects Cash Withdrawal and keeps the row visible.
        if (txnamount1.equalsIgnoreCase("0")){
         txtype="Balance Enquiry";
            linear_txn.setVisibility(View.GONE);
        }else {
            txtype="Cash Withdrawal";
            linear_txn.setVisibility(View.VISIBLE);
        }


        requesttxn.setText(requesttxn1);
        bankremarks.setText(bankremarks1);
        refstan.setText(refstan1);
        cardno.setText(cardno1);
        date.setText(date1);
        amount.setText(balance);
        invoicenumber.setText(invoicenumber1);
        mid.setText(mid1);
        tid.setText(tid1);
        // The client reference view shows the stored userId from preferences, not the clientrefid
        // extra.
        clientrefid.setText(userId);
        vendorid.setText(vendorid1);
        txnamount.setText(txnamount1);
        rrn.setText(rrn1);
        // Only the text success transaction, ignoring case, shows the check icon in green; any
        // other response shows the remove icon in red.
        if(respcode1.equalsIgnoreCase("success transaction")){
            respcode.setText(respcode1);
            check.setVisibility(View.VISIBLE);
            remove.setVisibility(View.GONE);
            respcode.setTextColor(Color.parseColor("#FF00C853"));
        }else{
            respcode.setText(respcode1);
            remove.setVisibility(View.VISIBLE);
            check.setVisibility(View.GONE);
            respcode.setTextColor(Color.parseColor("#FFDD2C00"));
        }

        // Called last so that txtype, which is sent as TxnType, has already been decided above.
        getstatus();

    }

    /**
     * Gets the system print service and names the job after the app. The adapter renders the
     * li_print layout, and a null attributes argument leaves page settings to the print dialog.
     */
    public void printDocument(View view) {
        PrintManager printManager = (PrintManager) this
                .getSystemService(Context.PRINT_SERVICE);

        String jobName = this.getString(R.string.app_name) +
                " Document";

        printManager.print(jobName, new MyPrintDocumentAdapter(this,
                findViewById(R.id.li_print)), null);
    }
    /**
     * Builds the checkstatusmh request from the stored mobile and password, the reference id extra
     * and the chosen transaction type, all serialised into one Request field.
     */
    private void getstatus(){

        try {

            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "checkstatusmh");
            operatorParameter.put("UserID", mobileN0);
            operatorParameter.put("Password", Password);
            operatorParameter.put("RefId",refernceid );
            operatorParameter.put("TxnType",txtype);

            params = new HashMap<>();
            params.put("Request", String.valueOf(operatorParameter));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag checkstatusmh passed here is what onResponseHandler compares against to
        // recognise this reply.
        execute(Request.Method.POST, AppController.domain, params, "checkstatusmh");
    }

    @Override
    public void onResponseHandler(String responseData, String type) {

        // Replies are routed by the tag given to execute; only the status check is handled, and
        // other tags are ignored.
        if (type.equals("checkstatusmh")) {
            try {
                JSONObject jsonObject = new JSONObject(responseData);
                // the status is read but not acted upon
                jsonObject.getString("statuscode").equalsIgnoreCase("TXN");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Network errors for any tag leave the screen unchanged, since this handler does nothing.
     */
    @Override
    public void onErrorHandler(VolleyError error, String type) {
    }

}
