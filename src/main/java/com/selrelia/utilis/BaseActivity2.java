package com.selrelia.utilis;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.selrelia.appcontrol.AppController;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the screens that talk to the backend. execute sends the params as a form POST through
 * the application's Volley queue; the body comes back to onResponseHandler, a failure to
 * onErrorHandler, each with the tag given to execute.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    public void execute(int method, String url, final HashMap<String, String> params, final String tag) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onResponseHandler(response, tag);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onErrorHandler(error, tag);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request, tag);
    }

    public abstract void onResponseHandler(String response, String tag);

    public abstract void onErrorHandler(VolleyError error, String tag);
}
