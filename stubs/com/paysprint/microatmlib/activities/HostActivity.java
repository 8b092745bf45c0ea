// Stand-in for com.paysprint.microatmlib.activities.HostActivity (PaySprint micro-ATM SDK, a
// card-reader device SDK that cannot be had). It takes the same request extras and answers in the
// SDK's result extras. With no card reader attached (there is no driver here), every valid
// request ends with status false and the message "Device not connected".
package com.paysprint.microatmlib.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reads the request (partnerId, apiKey, merchantCode, transactionType "BE" or "CW", amount,
 * referenceNumber, ...), checks it, and finishes at once with RESULT_OK and: status (boolean),
 * response (int code), message, and the data:transType / data:transAmount of the request.
 */
public class HostActivity extends Activity {

    /** The request lacks a field or has a bad one. */
    public static final int RESPONSE_INVALID_REQUEST = 1;
    /** The request is valid but no card reader is attached. */
    public static final int RESPONSE_DEVICE_NOT_CONNECTED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String transactionType = request.getStringExtra("transactionType");
        String amount = request.getStringExtra("amount");

        Intent result = new Intent();
        result.putExtra("status", false);
        String problem = checkRequest(request, transactionType, amount);
        if (problem != null) {
            result.putExtra("response", RESPONSE_INVALID_REQUEST);
            result.putExtra("message", problem);
        } else {
            result.putExtra("response", RESPONSE_DEVICE_NOT_CONNECTED);
            result.putExtra("message", "Device not connected");
            result.putExtra("data:transType", transactionType);
            result.putExtra("data:transAmount", "BE".equals(transactionType) ? "0" : amount);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static String checkRequest(Intent request, String transactionType, String amount) {
        String[] required = {"partnerId", "apiKey", "merchantCode", "referenceNumber", "mobileNumber"};
        for (String key : required) {
            String value = request.getStringExtra(key);
            if (value == null || value.trim().isEmpty()) {
                return "Invalid " + key;
            }
        }
        if (!"BE".equals(transactionType) && !"CW".equals(transactionType)) {
            return "Invalid transactionType";
        }
        if ("CW".equals(transactionType)) {
            try {
                if (amount == null || Double.parseDouble(amount) <= 0) {
                    return "Invalid amount";
                }
            } catch (NumberFormatException e) {
                return "Invalid amount";
            }
        }
        return null;
    }
}
