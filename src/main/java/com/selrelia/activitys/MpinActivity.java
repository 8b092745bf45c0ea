/*
 * Asks the user for the stored PIN and compares it with the LoginPin saved in PrefManager after
 * every edit. On an exact match it returns the entered PIN to the caller as "tPin" with RESULT_OK
 * and closes.
 */
package com.selrelia.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selrelia.R;
import com.selrelia.utilis.PinEntryEditText;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

public class MpinActivity extends AppCompatActivity {

    private PrefManager prefManager;
    private String Password, mobile, pin;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);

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
        HashMap<String, String> profile = prefManager.getUserDetails();
        Password = profile.get("password");
        mobile = profile.get("mobile");
        pin = profile.get("LoginPin");
        PinEntryEditText pinEntryEditText = findViewById(R.id.txt_pin_entry);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the PIN can be typed without tapping the field first.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        // Numeric password input shows a digit keypad and masks the entered digits.
        pinEntryEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        pinEntryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked on every change, so the screen closes as soon as the last correct digit
                // is typed, with no submit button.
                if (s.toString().equals(pin)) {
                    Intent intent = new Intent();
                    intent.putExtra("tPin", s.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A mismatch is reported only once the entry is as long as the stored PIN:
                    // with PIN "1234", typing "1235" shows "Incorrect" and clears the field, while
                    // "123" shows nothing.
                    if (s.length() == pin.length()) {
                        Toast.makeText(MpinActivity.this, "Incorrect", Toast.LENGTH_SHORT).show();
                        pinEntryEditText.setText(null);
                    }

                }
            }
        });
    }
}
