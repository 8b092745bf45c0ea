/*
 * Shows the signed-in user's single UPI record, or an add button when the server reports none.
 * onCreate reads the stored mobile and password from PrefManager, binds the views and calls
 * getBankDetails, which posts a GetUPIDetails request; the reply comes back to onResponseHandler
 * under that same tag. A TXN status fills the detail layout and hides the add button, and any
 * other status shows the server message and does the reverse. Coming back from CreateUPIActivity
 * under request code 2 runs the fetch again, so a newly created record appears without reopening
 * the screen.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UPIDetailsActivity extends BaseActivity2 implements ConnectivityReceiver.ConnectivityReceiverListener  {

    private String mobile;
    private String Password;
    private String imeiNo;

    RecyclerView recyclerView;
    int curent_pos = 0;
    private JSONObject operatorParameter;
    private HashMap<String, String> params;
    LinearLayout li_progressbar;
    private String requestURL, customerName, ipAddress, promo,
            UserID, tokanId;
    private JSONObject  obj;
    private JSONArray arr;
    private PrefManager prefManager;
    FloatingActionButton fab;
    JSONObject jsonObject;
    LinearLayout layout;
    TextView tv_name, tv_pan, tv_category, tv_address, tv_upi_id, tv_date,tv_status;

    private JSONObject rechargeParameter, promoParams;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upi_details);

        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );

        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );
        getSupportActionBar().setDisplayShowTitleEnabled( false );
        recyclerView = findViewById( R.id.recyclerView);
        li_progressbar = findViewById( R.id.li_progressbar);
        prefManager = new PrefManager( getApplicationContext() );
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get( "mobile" );
        Password = user.get( "password" );
        fab = findViewById( R.id.fab );
        fab.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( UPIDetailsActivity.this, CreateUPIActivity.class );
                // Request code 2 is the value onActivityResult checks before refetching; the
                // result code is never read, so a cancelled creation also causes a reload.
                startActivityForResult( intent, 2 );
            }
        } );

       layout = findViewById( R.id.layout );

       tv_name = findViewById( R.id.tv_name );
        tv_pan = findViewById( R.id.tv_pan );
        tv_category = findViewById( R.id.tv_category );
        tv_upi_id = findViewById( R.id.tv_upi_id );
        tv_address = findViewById( R.id.tv_address );
        tv_date = findViewById( R.id.tv_date );
        tv_status = findViewById( R.id.tv_status );

        // The fetch runs here and after CreateUPIActivity returns; onResume only calls through to
        // the superclass and does not reload.
        getBankDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the body as a JSON string placed under the single form key Request, with MethodName
     * choosing the server operation and the stored mobile and password as credentials.
     */
    private void getBankDetails(){
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put( "MethodName", "GetUPIDetails" );
            operatorParameter.put( "UserID", mobile );
            operatorParameter.put( "Password", Password );
            params = new HashMap<>();
            params.put( "Request", operatorParameter.toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before sending; both onResponseHandler and onErrorHandler hide it again, so every
        // outcome clears it.
        li_progressbar.setVisibility( View.VISIBLE );
        execute( Request.Method.POST, AppController.domain, params, "GetUPIDetails" );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        if (requestCode==2){
            getBankDetails();
        }
    }

    @Override
    public void onResponseHandler(String response, String requestType) {
        Log.d( "Response String", response );
        // Hidden before the tag is checked, so it clears for any reply, including one that fails
        // to parse.
        li_progressbar.setVisibility( View.GONE );
        switch (requestType) {
            case "GetUPIDetails":
                try {
                    JSONObject obj = new JSONObject( response );
                    // Only a statuscode of TXN, compared ignoring case, counts as an existing
                    // record; any other value takes the else branch.
                    if (obj.getString( "statuscode" ).equalsIgnoreCase( "TXN" )) {

                            layout.setVisibility( View.VISIBLE );
                            fab.setVisibility( View.GONE );
                            JSONArray jsonArray = obj.getJSONArray( "data" );
                            // Only the first element of data is displayed; an empty array throws
                            // JSONException, which the catch below absorbs after the layout has
                            // already been made visible.
                            JSONObject jsonObject = jsonArray.getJSONObject( 0 );
                            // Each value gets the same ':  ' prefix; a missing key throws
                            // JSONException and leaves the fields after it unfilled.
                            tv_upi_id.setText(":  "+jsonObject.getString( "UPIID" ));
                            tv_name.setText(":  "+jsonObject.getString( "Name" ));
                            tv_pan.setText(":  "+jsonObject.getString( "Pan" ));
                            tv_category.setText(":  "+jsonObject.getString( "Category" ));
                            tv_address.setText(":  "+jsonObject.getString( "Address" ));
                            tv_date.setText(":  "+jsonObject.getString( "adddate" ));
                            tv_status.setText(":  "+jsonObject.getString( "Status" ));


                    } else {
                        // status holds the server's message text, and the add button is offered so
                        // a record can be created.
                        Toast.makeText( this, "" + obj.getString( "status" ), Toast.LENGTH_SHORT ).show();

                        fab.setVisibility( View.VISIBLE );
                        layout.setVisibility( View.GONE );

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String requestType) {
        li_progressbar.setVisibility( View.GONE );
        // A failed request only hides the progress bar and shows a generic message; layout and
        // button visibility stay as they were.
        Snackbar.make( findViewById( android.R.id.content ), "Something went wrong, please try again", Snackbar.LENGTH_LONG ).show();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported; regaining it does nothing here, so no fetch is
        // retried.
        if (!isConnected) {
            Snackbar snackbar = Snackbar.make( findViewById( android.R.id.content ), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG );
            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById( R.id.snackbar_text );
            textView.setTextColor( Color.WHITE );
            snackbar.show();
        }
    }

}
