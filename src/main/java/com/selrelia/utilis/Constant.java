package com.selrelia.utilis;

import android.content.Context;

/**
 * Created by MainActivity with its context.
 */
public class Constant {

    private final Context context;

    public Constant(Context context) {
        this.context = context;
    }
}
