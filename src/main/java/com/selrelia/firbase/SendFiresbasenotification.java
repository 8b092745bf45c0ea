/*
 * Sends a welcome push to the device whose registration token is held in AppController.token, by
 * POSTing a JSON message to AppController.firebaseUrl. sendNotification builds the body, attaches
 * authorization and content-type headers, and hands the request to the application-wide queue.
 * Responses and errors are only logged.
 */
package com.selrelia.firbase;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selrelia.appcontrol.AppController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SendFiresbasenotification {
    final String TAG = "NOTIFICATION TAG";

    private RequestQueue requestQueue;
    private Context context;

    public SendFiresbasenotification(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context);
    }

    public void sendNotification(String mobile, String operator) {
        JSONObject mainObj = new JSONObject();
        try {
            // "to" targets a single registration token. The nested "notification" object carries
            // title, body and image, which the receiving app reads as its notification payload.
            mainObj.put("to", AppController.token);
            JSONObject notiObject = new JSONObject();
            notiObject.put("title", "Welcome : "+ operator);
            notiObject.put("body", " Now! You have Successfully Logged in to transmoney");
            notiObject.put("image","https://ak.picdn.net/shutterstock/videos/20807320/thumb/1.jpg");
            mainObj.put("notification", notiObject);
            // Because the body passed here is non-null, JsonObjectRequest sends it with POST.
            JsonObjectRequest request = new JsonObjectRequest(AppController.firebaseUrl, mainObj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // code run is got response
                    Log.i(TAG, "onResponse: " + response.toString());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // code run is got error
                    Log.i(TAG, "onErrorResponse: Didn't work");
                }
            }) {
                // Headers are supplied per request by overriding getHeaders; the Authorization
                // value is "key=" followed by the server key, and Content-Type marks the body as
                // JSON.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    header.put("Content-Type", "application/json");
                    return header;
                }
            };
            AppController.getInstance().addToRequestQueue(request);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
