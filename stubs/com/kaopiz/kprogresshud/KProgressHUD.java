// Stand-in for com.kaopiz.kprogresshud.KProgressHUD (library com.kaopiz:kprogresshud, not served by
// the registry): a progress dialog with a label, with the members the app calls.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a small non-cancelable dialog holding a spinner and the label; show() opens it and
 * dismiss() closes it.
 */
public class KProgressHUD {

    /**
     * Only the indeterminate spinner style exists in this stub; KProgressHUD also offers
     * determinate pie, annular and bar styles.
     */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private Style mStyle = Style.SPIN_INDETERMINATE;
    private String mLabel;
    private int mMaxProgress = 100;
    private int mProgress;
    private Dialog mDialog;
    private ProgressBar mProgressBar;

    private KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        mStyle = style;
        return this;
    }

    /**
     * The dialog is built once, on the first show(), so a label set after that never appears here;
     * in KProgressHUD, setLabel updates the label of a dialog already made.
     */
    public KProgressHUD setLabel(String label) {
        mLabel = label;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        if (mProgressBar != null) {
            mProgressBar.setMax(maxProgress);
        }
        return this;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    public KProgressHUD show() {
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        mProgressBar = new ProgressBar(mContext);
        mProgressBar.setIndeterminate(mStyle == Style.SPIN_INDETERMINATE);
        mProgressBar.setMax(mMaxProgress);
        mProgressBar.setProgress(mProgress);
        box.addView(mProgressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (mLabel != null) {
            TextView label = new TextView(mContext);
            label.setText(mLabel);
            label.setTextColor(Color.WHITE);
            label.setPadding(0, pad / 2, 0, 0);
            box.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
