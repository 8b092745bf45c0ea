/*
 * Shows a transaction receipt built from intent extras, colors it by a success flag, and lets the
 * user print the receipt layout or share it as an image. onCreate reads the extras, binds and
 * fills the labels, then wires the back, print and share controls. Printing hands the print layout
 * to the system print service. Sharing captures the same layout as a bitmap, saves it through
 * ScreenshotUtils and sends it to a chooser with a FileProvider URI.
 */
package com.selrelia.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.cyrotec.adpters.MyPrintDocumentAdapter;
import com.cyrotec.global.ScreenshotUtils;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

import java.io.File;

public class ReciptWithrowActivity extends AppCompatActivity {
    TextView tv_bankrrn, bank_name, MobileNo, balamt, message, tv_amt,tvstatus,tv_bCCode,tv_bCName,
            tv_transactionID,tv_adhar,tv_date;
    LinearLayout print;
    ImageView back_arrow,iv_share,check,remove;
    MaterialButton btn_print;
    String ackNo, amount, bankrrn, mobile, balanceamount ,statusmessage,
            bCCode,bCName,transactionID,bname,msg,status,transDate,aadhar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withrow_recipt1);

        // Every value is read as a string; balanceamount fills balamt, amount fills tv_amt, and
        // bname ends up in bank_name.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            ackNo = extra.getString("ackno");
            balanceamount = extra.getString("balanceamount");
            amount = extra.getString("amount");
            bankrrn = extra.getString("bankrrn");
            mobile = extra.getString("mobileno");
            msg = extra.getString("msg");
            bCCode = extra.getString("bCCode");
            bCName = extra.getString("bCName");
            transactionID = extra.getString("transactionID");
            bname = extra.getString("bname");
            status = extra.getString("status");
            statusmessage = extra.getString("statusmessage");
            transDate = extra.getString("transDate");
            aadhar = extra.getString("aadhar");


        }
        iv_share =findViewById(R.id.iv_share);
        check =findViewById(R.id.check);
        remove =findViewById(R.id.remove);
        tvstatus =findViewById(R.id.tvstatus);
        bank_name = findViewById(R.id.bank_name);
        MobileNo = findViewById(R.id.MobileNo);
        tv_bankrrn = findViewById(R.id.tv_bankrrn);
        balamt = findViewById(R.id.balamt);
        tv_amt = findViewById(R.id.tv_amt);
        message = findViewById(R.id.message);
        tv_bCCode =findViewById(R.id.tv_bCCode);
        tv_bCName =findViewById(R.id.tv_bCName);
        tv_transactionID =findViewById(R.id.tv_transactionID);
        tv_adhar =findViewById(R.id.tv_adhar);
        tv_date =findViewById(R.id.tv_date);

        balamt.setText(balanceamount);
        tv_amt.setText(amount);
        tv_bankrrn.setText(bankrrn);
        MobileNo.setText(mobile);
        tv_date.setText(transDate);
        tv_adhar.setText(aadhar);
        // status is a string flag: only "false", in any letter case, selects the failure look,
        // with red text, the remove icon shown and check hidden. Any other value, such as "true"
        // or "pending", gets the green success look. Both branches prefix the "msg" extra with
        // "Remark : ".
        if (status.equalsIgnoreCase("false")){
            message.setText("Remark : "+msg);
            message.setTextColor(Color.parseColor("#FFDD2C00"));
            remove.setVisibility(View.VISIBLE);
            check.setVisibility(View.GONE);
            tvstatus.setTextColor(Color.parseColor("#FFDD2C00"));
        }else {
            message.setTextColor(Color.parseColor("#FF00C853"));
            message.setText("Remark : "+msg);
            check.setVisibility(View.VISIBLE);
            remove.setVisibility(View.GONE);
            tvstatus.setTextColor(Color.parseColor("#FF00C853"));

        }
        // The status label's text comes from statusmessage, separately from the color chosen above
        // from status.
        tvstatus.setText(statusmessage);
        tv_bCCode.setText(bCCode);
        tv_bCName.setText(bCName);
        tv_transactionID.setText(transactionID);

        bank_name.setText(bname);
        print = findViewById(R.id.print);
        back_arrow = findViewById(R.id.back_arrow);
        // The back arrow runs the activity's normal back handling, which closes this receipt.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btn_print = findViewById(R.id.btn_print);
        btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printDocument(print);
            }
        });
       iv_share.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The capture covers the print layout rather than the whole screen, so the shared
               // image shows the same view that printing uses. A null bitmap means the capture
               // failed, and only a toast is shown.
               final Bitmap screenShot = ScreenshotUtils.getScreenShot(print);
               if (screenShot != null) {
                   // The file name is fixed at screenshot.jpg, inside the directory that
                   // ScreenshotUtils names for this activity.
                   final File file = ScreenshotUtils.store(screenShot, "screenshot.jpg", ScreenshotUtils.getMainDirectoryName(ReciptWithrowActivity.this));
                   shareScreenshot(file);
               } else {
                   Toast.makeText(ReciptWithrowActivity.this, "screenshot_take_failed", Toast.LENGTH_SHORT).show();
               }
           }
       });

    }

    /**
     * The authority must match a FileProvider declared in the manifest, here the package name plus
     * ".provider"; if the two differ, getUriForFile fails and nothing is shared.
     */
    private void shareScreenshot(File file) {
        final Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // ACTION_SEND with EXTRA_STREAM and an image MIME type offers the file to apps that accept
        // images; the chooser title comes from share_title.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Same print path as the print button: the print view is looked up again and rendered through
     * MyPrintDocumentAdapter as a job named after the app.
     */
    public void printDocument(View v) {
        PrintManager printManager = (PrintManager)
                getSystemService(Context.PRINT_SERVICE);

        String jobName = getString(R.string.app_name) +
                " Document";

        printManager.print(jobName, new MyPrintDocumentAdapter(
                this, findViewById(R.id.print)), null);
    }
}
