/*
 * Shows the result of a transaction that arrives in intent extras and, when the transaction
 * message reports completion, asks the server for its status. onCreate copies the extras into
 * string fields. init then loads the stored mobile number and password and binds the labels, and
 * each label is filled and the status label colored. The status request is a JSON payload wrapped
 * in a single form field. It is posted through BaseActivity2.execute under the tag
 * "checkstatusatm", and onResponseHandler matches that tag to parse the reply.
 */
package com.selrelia.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptActivityOne extends BaseActivity2 {
    TextView requesttxn, clientrefid, bankremarks, date, cardno, amount, invoicenumber,
             mid, respcode, vendorid,rrn, refstan, txnamount,tv_merchantid,tid;
    String requesttxn1,clientrefid1,bankremarks1,date1,cardno1,amount1,invoicenumber1,
            mid1,respcode1,vendorid1,rrn1,refstan1,tid1,txnamount1,
            referenceNumber,merchantid;
    /**
     * Built only on the success path; its string form becomes the single "Request" entry of
     * params.
     */
    private JSONObject operatorParameter;
    private HashMap<String, String> params;

    private PrefManager prefManager;

    private String userName, email, mobileN0, imeiNo, ipAddress, customerName, Password, UserID,loginpin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_one);


        // The extra keys do not follow the field names: date1 takes "type", amount1 takes
        // "cardType", tid1 takes "balAmount", and both clientrefid1 and txnamount1 take
        // "transAmount", so each label shows that key's value.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            requesttxn1 = extra.getString("txnid");
            bankremarks1 = extra.getString("transType");
            cardno1 = extra.getString("cardNumber");
            date1 = extra.getString("type");
            amount1 = extra.getString("cardType");
            invoicenumber1 = extra.getString("terminalId");
            mid1 = extra.getString("bankName");
            tid1 = extra.getString("balAmount");
            clientrefid1 = extra.getString("transAmount");
            vendorid1 = extra.getString("status");
            txnamount1 = extra.getString("transAmount");
            rrn1 = extra.getString("bankRrn");
            respcode1 = extra.getString("message");
            referenceNumber =extra.getString("referenceNumber");
            merchantid =extra.getString("merchantid");



        }

        // init must run before any label is written and before the request is built, because it
        // binds every TextView and loads mobileN0 and Password, which the payload sends as UserID
        // and Password.
        init();

        // The match on the "message" extra ignores case, so "REQUEST COMPLETED" also gets the
        // green success text; any other message gets the red failure text.
        if (respcode1.equalsIgnoreCase("Request Completed")){
            vendorid.setText("Transition Successful");
            vendorid.setTextColor(Color.parseColor("#FF00C853"));

        }else {
            vendorid.setText("Transaction Failed");
            vendorid.setTextColor(Color.parseColor("#FFDD2C00"));
        }
        requesttxn.setText(requesttxn1);
        bankremarks.setText(bankremarks1);
        cardno.setText(cardno1);
        date.setText(date1);
        amount.setText(amount1);
        invoicenumber.setText(invoicenumber1);
        mid.setText(mid1);
        tid.setText(tid1);
        clientrefid.setText(clientrefid1);
        txnamount.setText(txnamount1);
        rrn.setText(rrn1);
        respcode.setText(respcode1);
        tv_merchantid.setText(merchantid);

        // The same test gates the network call, so a failed transaction never triggers a status
        // check.
        if (respcode1.equalsIgnoreCase("Request Completed")) {
            try {
                operatorParameter = new JSONObject();
                operatorParameter.put("MethodName", "checkstatusatm");
                operatorParameter.put("UserID", mobileN0);
                operatorParameter.put("Password", Password);
                operatorParameter.put("RefID", referenceNumber);


                // The server receives the whole JSON object as one string under the key "Request",
                // not as separate form fields.
                params = new HashMap<String, String>();
                params.put("Request", operatorParameter.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The last argument is the tag that onResponseHandler compares against to recognize
            // this reply.
            execute(Request.Method.POST, AppController.domain, params, "checkstatusatm");
        }
    }

    /**
     * Reads the saved login from PrefManager's user-detail map under the keys "mobile" and
     * "password", where a missing key leaves the field null, then binds each label from
     * activity_receipt_one.
     */
    private  void init(){
        prefManager = new PrefManager(this);

        // user details from shared preferences
        HashMap<String, String> userDetail = prefManager.getUserDetails();
        mobileN0 = userDetail.get("mobile");
        Password = userDetail.get("password");

        requesttxn = findViewById(R.id.requesttxn);
        bankremarks = findViewById(R.id.bankremarks);
        refstan = findViewById(R.id.refstan);
        cardno = findViewById(R.id.cardno);
        date =findViewById(R.id.date);
        amount=findViewById(R.id.amount);
        invoicenumber=findViewById(R.id.invoicenumber);
        mid=findViewById(R.id.mid);
        tid =findViewById(R.id.tid);
        clientrefid=findViewById(R.id.clientrefid);
        vendorid=findViewById(R.id.vendorid);
        txnamount =findViewById(R.id.txnamount);
        rrn =findViewById(R.id.rrn);
        respcode =findViewById(R.id.respcode);
        tv_merchantid =findViewById(R.id.tv_merchantid);


    }

    /**
     * Acts only on replies tagged "checkstatusatm". The body must be JSON with a "statuscode"
     * string; otherwise getString throws JSONException, which is printed and dropped.
     */
    @Override
    public void onResponseHandler(String response, String requestedMethod) {
        if (requestedMethod.equals("checkstatusatm")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String statuscode = jsonObject.getString("statuscode");
                if (statuscode.equalsIgnoreCase("TXN")){

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onErrorHandler(VolleyError volleyError, String requestedMethod) {

    }
}
