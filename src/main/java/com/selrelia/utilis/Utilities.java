/*
 * Shared Android UI helpers. They cover alert and confirmation dialogs that report the user's
 * choice through a DialoInterfaceClickListner, a bill-details dialog built from a JSON response,
 * and gallery image picking behind a storage permission check. They also show and hide a spinner,
 * play simple animations, debounce taps, and map operator codes to logos and to input hints with
 * length limits. Most methods act only on the Activity, Context or views they are given. The
 * shared state is the static instance from getInstance, the listener set through
 * setDialogInterfaceClickListner, the static last-tap time, the prefManager field filled by
 * CallLoginIntent, and AppController.lstActiveDate written by checkLastActive.
 */
package com.selrelia.utilis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.MultiplePulse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.activitys.DTHActivity;
import com.selrelia.appcontrol.AppController;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Utilities {

    /**
     * Request code sent with the storage permission request in addrequestimage, so the Activity's
     * permission-result callback can tell this request apart from others.
     */
    private static final int   REQUEST_PERMISSIONS = 100;

    /**
     * Created when the class loads, so getInstance finds it non-null unless something has cleared
     * it. Objects made with the public constructors are separate instances, each with its own
     * listener field.
     */
    static Utilities utilities = new Utilities();
    /**
     * Read by dialog_bill_fetchDetail's buttons at tap time, not when the dialog is built. It
     * belongs to one instance, so it must be set on the same instance that shows the dialog,
     * before either button is tapped.
     */
    private DialoInterfaceClickListner dialogInterfaceClickListner;
    /**
     * Assigned only inside CallLoginIntent's button callback, with a new PrefManager on each tap.
     */
    private PrefManager prefManager;
    public void setDialogInterfaceClickListner(DialoInterfaceClickListner dialogInterfaceClickListner) {
        this.dialogInterfaceClickListner = dialogInterfaceClickListner;
    }
    public static Utilities getInstance() {
        if (utilities == null) {
            utilities = new Utilities();
        }
        return utilities;
    }
    /**
     * Elapsed-realtime time of the last accepted tap. It is static, so every instance and every
     * screen shares one debounce window. Starting at 0 lets the first call through once device
     * uptime exceeds the threshold.
     */
    private static long mLastClkTime = 0;
    /**
     * Debounce window in milliseconds, compared against elapsed realtime in removemultipleclick.
     */
    private static long Threshold = 1500;

    /**
     * The Context argument is ignored, so this builds the same empty instance as the no-argument
     * constructor.
     */
    public Utilities(Context context) {
    }

    public Utilities() {

    }

    /**
     * Works on the first element of the response's "records" array. A status of "0" shows a plain
     * alert with that record's "desc". Any other status, including a missing or empty one, shows
     * the bill-details dialog. A JSONException from any required key, such as a missing "records"
     * array or "Billamount", ends in a short toast and no dialog.
     */
    public void dialog_bill_fetchDetail(JSONObject jsonObject, Activity context){
        JSONObject DataObject;
        try {
            DataObject = jsonObject.getJSONArray("records").getJSONObject(0);

            String status = "";
            // A missing status key is caught and logged here, so it falls through to the default
            // below instead of aborting the dialog through the outer catch.
            try {
                status = DataObject.getString("status");
            }catch (Exception e){
                e.printStackTrace();
            }
            // An empty status becomes "1", so only an explicit "0" takes the alert path. For
            // example, {"status":""} or no status at all shows the bill details.
            if (status.equalsIgnoreCase("")){
                status = "1";
            }
            if (status.equalsIgnoreCase("0")){

                final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle("Alert Message");
                alertDialog.setMessage(DataObject.getString("desc"));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();
                            }
                        });
                alertDialog.show();
            } else {
                final String dueAmount = DataObject.getString("Billamount");
                String dueDate = DataObject.getString("Duedate");
                // Operator and tel are read from the top-level object, not from the record, and
                // fill the customer-name and bill-number rows.
                String consumerName = jsonObject.getString("operator");
                String billNum = jsonObject.getString("tel");
                String billdate = DataObject.getString("Billdate");
                String netAmount = DataObject.getString("Netamount");

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                View mView = context.getLayoutInflater().inflate(R.layout.layout_alert_bill_fetch, null);
                final Button bill_fetch = (Button) mView.findViewById(R.id.btm_Bill_fetch);
                Button btn_cancel = (Button) mView.findViewById(R.id.btm_Bill_cancel);

                // For a Billamount of "499" the button reads "Select Rs.499".
                bill_fetch.setText("Select " + "Rs." + dueAmount);

                LinearLayout linearDueAmt = (LinearLayout) mView.findViewById(R.id.linearDueAmt);
                TextView txt_dueAmt = (TextView) mView.findViewById(R.id.txt_due_amount);
                txt_dueAmt.setText(dueAmount);
                linearDueAmt.setVisibility(View.VISIBLE);

                TextView billFetchTitle = (TextView) mView.findViewById(R.id.billFetchTitle);
                LinearLayout duedate = (LinearLayout) mView.findViewById(R.id.linearDueDate);
                TextView txt_duData = (TextView) mView.findViewById(R.id.txt_due_date);
                txt_duData.setText(dueDate);
                duedate.setVisibility(View.VISIBLE);

                LinearLayout customerName = (LinearLayout) mView.findViewById(R.id.linearCustomerName);
                TextView txt_customerName = (TextView) mView.findViewById(R.id.txt_customer_name);
                txt_customerName.setText(consumerName);
                customerName.setVisibility(View.VISIBLE);

                LinearLayout billNumber = (LinearLayout) mView.findViewById(R.id.linearBillNumber);
                TextView txt_billNumber = (TextView) mView.findViewById(R.id.txt_Bill_number);
                txt_billNumber.setText(billNum);
                billNumber.setVisibility(View.VISIBLE);

                LinearLayout billDate = (LinearLayout) mView.findViewById(R.id.linearBillDate);
                TextView txt_billdate = (TextView) mView.findViewById(R.id.txt_BillDate);
                txt_billdate.setText(billdate);
                billDate.setVisibility(View.VISIBLE);


                // The row whose ids mention a period displays the record's Netamount value.
                LinearLayout billPeriod = (LinearLayout) mView.findViewById(R.id.linearBillPrioed);
                TextView txt_billPeriod = (TextView) mView.findViewById(R.id.txt_BillPeroid);
                txt_billPeriod.setText(netAmount);

                billPeriod.setVisibility(View.VISIBLE);

                // An empty Billamount hides the select button, so only cancel can report back
                // through the listener.
                if (dueAmount.length() > 0) {
                    bill_fetch.setVisibility(View.VISIBLE);
                } else {
                    bill_fetch.setVisibility(View.GONE);
                }

                mBuilder.setView(mView);
                final AlertDialog alertDialog = mBuilder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                // Both listeners are attached after show. Each one dismisses the dialog first,
                // then reports the due amount to the listener: true for select, false for cancel.
                bill_fetch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        dialogInterfaceClickListner.onclick(true, dueAmount);


                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        dialogInterfaceClickListner.onclick(false, dueAmount);
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
            showToast(context, "Unable to fetch bill details");
        }



    }

    /**
     * If neither storage permission is granted, it requests both with REQUEST_PERMISSIONS and
     * returns without opening the picker. It skips even that request when a rationale should be
     * shown for both, and then does nothing. If at least one permission is granted, it opens the
     * system image picker, and the chosen item's Uri comes back in onActivityResult under the
     * given id.
     */
    public void addrequestimage(Activity context,int id){
        if ( ContextCompat.checkSelfPermission( context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( context, android.Manifest.permission.READ_EXTERNAL_STORAGE )!= PackageManager.PERMISSION_GRANTED ) {
            if ( !ActivityCompat.shouldShowRequestPermissionRationale(context,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)||!ActivityCompat.shouldShowRequestPermissionRationale(context,android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(context,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE},REQUEST_PERMISSIONS);
            }
        }
        else
        {
            Intent intent = new Intent( Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            context.startActivityForResult(intent, id);

        }
    }

    /**
     * Resolves a picked image Uri to a file path through the MediaStore DATA column and decodes
     * that file at full size into the ImageView. It then shows the image container and returns the
     * same path. It expects a Uri that the query answers with at least one row, because it reads
     * the first row directly.
     */
    public String getsaveimage(Activity context, Uri data, ImageView imageView, LinearLayout layoutimage){
        String[] filepathcolumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(data, filepathcolumn, null, null, null);
        cursor.moveToFirst();
        String filepath = cursor.getString(cursor.getColumnIndex(filepathcolumn[0]));
        imageView.setImageBitmap(BitmapFactory.decodeFile(filepath));
        cursor.close();
        layoutimage.setVisibility(View.VISIBLE);
        return filepath;
    }

    /**
     * True puts the app's check drawable on the button as its icon, and false removes the icon.
     */
    public void setdrawableimagebtn(Activity context, MaterialButton materialButton,Boolean value){
        if (value){
            materialButton.setIcon(context.getResources().getDrawable(R.drawable.ic_check));

        }else {
            materialButton.setIcon(null);

        }
    }

    public void showToast(Context context,String message) {
       Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Single-button alert that cannot be dismissed by back or outside taps. The one button is
     * added as the negative button but reports true, with an empty amount, after dismissing.
     */
    public void showDialogAlert(Context context, String title, String message, String btnMsg, final DialoInterfaceClickListner dialogClickListner) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton(btnMsg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogClickListner.onclick(true, "");
            }
        });
        builder.show();
    }

    /**
     * Two-button confirmation that cannot be cancelled. The btnCancel label is the negative button
     * and reports false. The btnOK label is the positive button and reports true. Both pass an
     * empty amount and dismiss before calling back.
     */
    public void showDialogAlert(Context context, String title, String message, String btnCancel, String btnOK, final DialoInterfaceClickListner dialogClickListner) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogClickListner.onclick(false, "");
            }
        });
        builder.setPositiveButton(btnOK, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogClickListner.onclick(true, "");
            }
        });
        builder.show();
    }

    /**
     * Builds a new Typeface from the assets folder on every call. createFromAsset throws a
     * RuntimeException if the font file is not in assets.
     */
    public Typeface getTypeFace(Context context){
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        return typeface;
    }

    /**
     * Returns the URL without leading and trailing whitespace. A null url throws
     * NullPointerException.
     */
    public String getURL(String url){
        url.trim();
        return url.trim();
    }

    /**
     * Records the current time as AppController.lstActiveDate, overwriting the previous value.
     */
    public void checkLastActive(){
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        AppController.lstActiveDate = currentDate;

    }

    /**
     * Shows a non-cancelable session-timeout alert. Only when the user taps Ok is the saved
     * session cleared through PrefManager and the given Activity finished, so nothing is cleared
     * while the alert is open.
     */
    public void CallLoginIntent(Activity context) {
        showDialogAlert(context, "Session Time out", "Your sesion is time out, Please open again. Thanks", "Ok", new DialoInterfaceClickListner() {
            @Override
            public void onclick(boolean taken, String amount) {
                prefManager = new PrefManager(context);
                prefManager.clearSession();
                context.finish();
            }
        });
    }

    /**
     * Replaces the progress bar's indeterminate drawable with a new MultiplePulse animation, then
     * shows both the bar and its container.
     */
    public void startspin(ProgressBar progressBar, LinearLayout linear){
        Sprite doubleBounce = new MultiplePulse();
        progressBar.setIndeterminateDrawable(doubleBounce);
        progressBar.setVisibility(View.VISIBLE);
        linear.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bar and container after a fixed 2000 ms. The Handler is bound to the calling
     * thread's Looper, so this must be called on a thread that has one, normally the main thread.
     * If startspin runs again within those 2000 ms, the pending hide still fires and hides the new
     * spinner.
     */
    public void stopspin(final ProgressBar progressBar, final LinearLayout linear){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Sprite doubleBounce = new MultiplePulse();
                progressBar.setIndeterminateDrawable(doubleBounce);
                progressBar.setVisibility(View.GONE);
                linear.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * Plays the slide_up animation resource on the layout. A view animation moves only what is
     * drawn; the view's layout position and touch area stay where they were.
     */
    public void upAnim(Context context, LinearLayout linear){
        Animation animAlpha = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        linear.startAnimation(animAlpha);
    }

    /**
     * Plays the bounce animation resource on the image, with the same drawing-only effect as
     * upAnim.
     */
    public void bounce(Context context, ImageView imageView){
        Animation animAlpha = AnimationUtils.loadAnimation(context, R.anim.bounce);
        imageView.startAnimation(animAlpha);
    }

    /**
     * Tap debounce for click handlers. With taps at uptime 10000, 10900 and 11600 ms, the first
     * returns true and records 10000. The second sees 900 < 1500 and returns false. The third sees
     * 1600 and returns true.
     */
    public boolean removemultipleclick(){
        // The time is recorded only when at least 1500 ms have passed since the last recorded one.
        // A call inside that window changes nothing and returns false, so the caller drops that tap.
        if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) return false;
        mLastClkTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Compares the code case-insensitively against fixed groups of operator codes and sets the
     * matching logo drawable. No code appears in more than one group. An unknown code leaves the
     * ImageView's current image in place, and a null operator throws NullPointerException.
     */
    public void getoperatorimage(Context context, String operator, ImageView imageView){
        if (operator.equalsIgnoreCase("AT") || operator.equalsIgnoreCase("ATC") || operator.equalsIgnoreCase("ATD") || operator.equalsIgnoreCase("AD")){
            imageView.setImageResource(R.drawable.airtel);
        } else if (operator.equalsIgnoreCase("VF") || operator.equalsIgnoreCase("VFC")){
            imageView.setImageResource(R.drawable.vodaphone);
        } else if (operator.equalsIgnoreCase("BSG") || operator.equalsIgnoreCase("BGC") || operator.equalsIgnoreCase("BSJ") || operator.equalsIgnoreCase("BR") ||
                operator.equalsIgnoreCase("BJK") || operator.equalsIgnoreCase("BS") || operator.equalsIgnoreCase("BSP") || operator.equalsIgnoreCase("BSNL") ||
                operator.equalsIgnoreCase("BSS") || operator.equalsIgnoreCase("BSV")){
            imageView.setImageResource(R.drawable.bsnl);
        } else if (operator.equalsIgnoreCase("MD") || operator.equalsIgnoreCase("MSD") || operator.equalsIgnoreCase("MMS") || operator.equalsIgnoreCase("MM") ||
                operator.equalsIgnoreCase("MDS")){
            imageView.setImageResource(R.drawable.mtnl);
        }  else if (operator.equalsIgnoreCase("UN") || operator.equalsIgnoreCase("UNS")){
            imageView.setImageResource(R.drawable.telenor);
        } else if (operator.equalsIgnoreCase("ID") || operator.equalsIgnoreCase("IDC")){
            imageView.setImageResource(R.drawable.idea);
        } else if  (operator.equalsIgnoreCase("JIO") || operator.equalsIgnoreCase("JIP") || operator.equalsIgnoreCase("JP") || operator.equalsIgnoreCase("JS")){
            imageView.setImageResource(R.drawable.jio);
        } else if (operator.equalsIgnoreCase("TSP") || operator.equalsIgnoreCase("TDP") || operator.equalsIgnoreCase("TW") || operator.equalsIgnoreCase("TD")){
            imageView.setImageResource(R.drawable.tata);
        } else if (operator.equalsIgnoreCase("VDD") || operator.equalsIgnoreCase("VD")){
            imageView.setImageResource(R.drawable.videocon);
        } else if (operator.equalsIgnoreCase("BTD") || operator.equalsIgnoreCase("BT")){
            imageView.setImageResource(R.drawable.relience);
        }  else if (operator.equalsIgnoreCase("TSD") || operator.equalsIgnoreCase("OTV") || operator.equalsIgnoreCase("TS")){
            imageView.setImageResource(R.drawable.tatasky);
        }  else if (operator.equalsIgnoreCase("SD")){
            imageView.setImageResource(R.drawable.sun);
        }  else if (operator.equalsIgnoreCase("DTD") || operator.equalsIgnoreCase("DS")){
            imageView.setImageResource(R.drawable.dishtv);
        }  else if (operator.equalsIgnoreCase("VIL")){
            imageView.setImageResource(R.drawable.vi);
        }
    }

    /**
     * Sets a hint on where to find the subscriber number and caps the field's length with a
     * LengthFilter: 10 for ATD/AD and TSD/TS, 11 for DTD/DS and SD, 12 for BTD/BT. setFilters
     * replaces every filter already on the field. An unknown code leaves both the text and the
     * filters unchanged.
     */
    public void getoperatorsub(DTHActivity dthActivity, String operator, TextView txt_desc,TextInputEditText textInputEditText){
        if (operator.equalsIgnoreCase("ATD") || operator.equalsIgnoreCase("AD")){
            txt_desc.setText("Customer ID is a 10-digit number that starts with the digit '3' " +
                    "To know your customer ID, press 'Menu' on your DTH remote and choose My account");
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (operator.equalsIgnoreCase("DTD") || operator.equalsIgnoreCase("DS")){
            txt_desc.setText("Viewing card number is 11-digits long and starts with the digit '0' " +
                    "You can find this at the back of the card inserted in the set-top box");
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        } else if (operator.equalsIgnoreCase("BTD") || operator.equalsIgnoreCase("BT")){
            txt_desc.setText("Smartcard number is a 12-digit number that starts with the digit '2' Smart card number is printed at back of the card inserted in the set-top box");
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        } else if (operator.equalsIgnoreCase("SD")){
            txt_desc.setText("Smartcard number is printed at back of the card inserted in the set-top box.");
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        } else if (operator.equalsIgnoreCase("TSD") || operator.equalsIgnoreCase("TS")){
            txt_desc.setText("Subscriber ID is a 10-digit number that starts with the digit '1' " +
                    "To view the Subscriber ID, press home button on the DTH remote");
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        } else if (operator.equalsIgnoreCase("VDD") || operator.equalsIgnoreCase("VD")){
            // This branch sets only the text, so any length filter left on the same field by an
            // earlier operator choice stays in force.
            txt_desc.setText("To find your subscriber ID, send SMS 'ID' to 566777 from your registered mobile number");

        }
    }

}
