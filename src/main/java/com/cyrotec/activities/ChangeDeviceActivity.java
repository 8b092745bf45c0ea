/*
 * Lets the user pick one device from a server list and register it as the device to use. onCreate
 * requests devicelist, and its reply fills the spinner with a placeholder followed by one name per
 * device. Picking a real entry stores its name in device_name, and the button sends deviceregister
 * with that name. A register reply with statuscode TXN closes the screen.
 */
package com.cyrotec.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.R;
import com.cyrotec.models.DevicelistModelClass;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeDeviceActivity extends BaseActivity2 {
    ProgressDialog pd;
    AppController appController;
    /**
     * Static, so one list is shared by every instance. It is cleared and refilled on each
     * devicelist reply with one model per device in server order, so entry i matches spinner
     * position i+1.
     */
    public static final ArrayList<DevicelistModelClass.DataBean> devicenamelist = new ArrayList<>();
    /**
     * Spinner labels: index 0 is the placeholder, then one name per device.
     */
    ArrayList<String> qa = new ArrayList<>();
    Button btn_change_device;
    MaterialSpinner sp_changedevice;
    /**
     * An empty string means no device is chosen; the button checks this before sending.
     */
    String device_name = "";
    TextView tv_balance;
    private ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_device);
        init();
        // Despite its name, getbalance here requests devicelist.
        getbalance();
    }

    private void getbalance() {
        try {
            JSONObject json = new JSONObject();
            json.put("MethodName", "devicelist");
            json.put("UserID", AppController.username);
            json.put("Password", AppController.password);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", json.toString());
            pd.show();
            execute(Request.Method.POST, AppController.domain, map, "devicelist", appController);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        appController = new AppController(this);
        tv_balance = findViewById(R.id.tv_balance);
        // Balance as last stored by DeshboardActivity.
        tv_balance.setText(AppController.balance);
        sp_changedevice = findViewById(R.id.sp_changedevice);
        btn_change_device = findViewById(R.id.btn_change_device);
        btn_change_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request until a real spinner entry has been picked.
                if (device_name.equalsIgnoreCase("")) {

                    Toast.makeText(ChangeDeviceActivity.this, "please Select Device Name", Toast.LENGTH_SHORT).show();
                } else {
                    getsubmit(device_name);
                }

            }
        });
        sp_changedevice.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // position 0 is the "Select Device" placeholder
                if (position > 0) {
                    // Example: with devices A and B, qa is [Select Device, A, B], and picking
                    // position 2 sets device_name to "B".
                    device_name = qa.get(position);
                } else {
                    device_name = "";
                    Toast.makeText(ChangeDeviceActivity.this, "Select Device", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * The body carries only user id, password and device name, with no macaddess key.
     */
    private void getsubmit(String deviceName) {
        try {
            JSONObject json = new JSONObject();
            json.put("MethodName", "deviceregister");
            json.put("UserID", AppController.username);
            json.put("Password", AppController.password);
            json.put("DeviceName", deviceName);
            HashMap<String, String> map = new HashMap<>();
            map.put("Request", json.toString());
            pd.show();
            execute(Request.Method.POST, AppController.domain, map, "deviceregister", appController);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseHandler(String response, String methods) {
        Log.d("Login response", response);
        pd.dismiss();
        // Dispatches on the tag passed to execute.
        if (methods.equals("devicelist"))

        {
            try {

                devicenamelist.clear();
                JSONObject jsonObject = new JSONObject(response);
                // Only statuscode TXN counts as success; any other code toasts the status text.
                if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    qa.add("Select Device");
                    JSONArray data_array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {
                        JSONObject data_object = data_array.getJSONObject(i);
                        // Gson maps each element to the model so its name can be read.
                        DevicelistModelClass.DataBean data = new Gson().fromJson(String.valueOf(data_object), DevicelistModelClass.DataBean.class);
                        devicenamelist.add(data);
                        qa.add(data.getName());
                    }
                    // setItems runs after the loop so the spinner receives the full list at once.
                    sp_changedevice.setItems(qa);
                } else {

                    Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (methods.equals("deviceregister")) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                    Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    // Closes after a successful change so the user returns to the previous screen.
                    finish();
                } else {
                    Toast.makeText(this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        pd.dismiss();

        // Same message for either request's failure.
        Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

    }
}
