/*
 * Adds nothing to TextInputEditText: each of its three constructors passes its arguments straight
 * to the matching super constructor, so code and XML layouts can create it like the material
 * input.
 */
package com.selrelia.utilis;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The mobile-number field of the recharge screens; an ordinary text input.
 */
public class CustomEditText extends TextInputEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
