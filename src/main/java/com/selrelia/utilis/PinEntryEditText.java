/*
 * Each constructor calls init after its super constructor, so the field ends up single-line and
 * masked whether it is built in code or inflated from XML, with or without a default style.
 */
package com.selrelia.utilis;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line PIN field whose digits are masked.
 */
public class PinEntryEditText extends AppCompatEditText {

    public PinEntryEditText(Context context) {
        super(context);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        // Must come after setSingleLine, which installs its own single-line transformation and
        // would otherwise replace the password mask.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
