// Stand-in for com.paysprint.microatmlib.activities.HostActivity (PaySprint micro-ATM SDK, a
// card-reader device SDK that cannot be had). It takes the same request extras and answers in the
// SDK's result extras, as a connected reader would: a valid request completes the transaction it
// asks for, with a card and account that the stand-in makes up from the request; an invalid one
// is refused.
package com.paysprint.microatmlib.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

/**
 * Reads the request (partnerId, apiKey, merchantCode, transactionType "BE" or "CW", amount,
 * referenceNumber, ...), checks it, and finishes at once with RESULT_OK and: status (boolean),
 * response (code as text), message, and the data: extras of the transaction.
 */
public class HostActivity extends Activity {

    /** The transaction was completed. */
    public static final String RESPONSE_COMPLETED = "00";
    /** The request lacks a field or has a bad one. */
    public static final String RESPONSE_INVALID_REQUEST = "01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String transactionType = request.getStringExtra("transactionType");
        String amount = request.getStringExtra("amount");

        Intent result = new Intent();
        String problem = checkRequest(request, transactionType, amount);
        if (problem != null) {
            result.putExtra("status", false);
            result.putExtra("response", RESPONSE_INVALID_REQUEST);
            result.putExtra("message", problem);
        } else {
            boolean withdrawal = "CW".equals(transactionType);
            String reference = request.getStringExtra("referenceNumber");
            // The card and its account follow from the reference, so a repeated request repeats.
            long seed = Math.abs((long) reference.hashCode());
            double taken = withdrawal ? Double.parseDouble(amount) : 0;
            result.putExtra("status", true);
            result.putExtra("response", RESPONSE_COMPLETED);
            result.putExtra("message", "Request Completed");
            result.putExtra("data:transType", transactionType);
            result.putExtra("data:type", withdrawal ? "Cash Withdrawal" : "Balance Enquiry");
            result.putExtra("data:transAmount", withdrawal ? amount : "0");
            result.putExtra("data:txnid", "TXN" + reference);
            result.putExtra("data:bankRrn", String.format(Locale.ROOT, "%012d", seed * 7919 % 1000000000000L));
            result.putExtra("data:cardNumber", String.format(Locale.ROOT, "XXXXXXXXXXXX%04d", seed % 10000));
            result.putExtra("data:cardType", "DEBIT");
            result.putExtra("data:terminalId", "T" + request.getStringExtra("merchantCode"));
            result.putExtra("data:bankName", "State Bank of India");
            result.putExtra("data:balAmount", String.format(Locale.ROOT, "%.2f", 10000 + seed % 90000 - taken));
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
