/*
 * Only inflates the activity_credit layout; it loads no data and wires no views.
 */
package com.selrelia.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelia.R;

public class CreditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
    }
}
