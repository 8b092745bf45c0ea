package com.selrelia.utilis;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.selrelia.appcontrol.AppController;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the fragments that talk to the backend. execute sends the params as a form POST through
 * the application's Volley queue; the body comes back to onResponseHandler with the tag given to
 * execute, a failure to onErrorResponseHandler.
 */
public abstract class BaseFragment2 extends Fragment {

    public void execute(int method, String url, final HashMap<String, String> params, final String tag) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onResponseHandler(response, tag);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onErrorResponseHandler(error);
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

    public abstract void onErrorResponseHandler(VolleyError error);
}
