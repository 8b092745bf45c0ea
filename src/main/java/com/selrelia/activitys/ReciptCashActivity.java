/*
 * Displays a cash transaction receipt from intent extras and lets the user print the receipt
 * layout through the Android print framework. The print button hides the back arrow before
 * starting the job, and onResume makes the arrow visible again whenever the activity returns to
 * the foreground.
 */
package com.selrelia.activitys;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrotec.adpters.MyPrintDocumentAdapter;
import com.google.android.material.button.MaterialButton;
import com.selrelia.R;

public class ReciptCashActivity extends AppCompatActivity {
    TextView tv_bankrrn,bank_name,MobileNo,balamt,message;
    LinearLayout print;
    ImageView back_arrow;
    MaterialButton btn_print;
    String ackNo,amount,bankrrn,mobile,datetime,bankno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipt11);

        // Without extras every string stays null, and setText then shows empty labels.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            ackNo = extra.getString("ackno");
            amount = extra.getString("amount");
            bankrrn = extra.getString("bankrrn");
            mobile = extra.getString("mobileno");
            datetime = extra.getString("datetime");

        }
        bank_name = findViewById(R.id.bank_name);
        MobileNo=findViewById(R.id.MobileNo);
        tv_bankrrn =findViewById(R.id.tv_bankrrn);
        balamt =findViewById(R.id.balamt);
        message=findViewById(R.id.message);
        balamt.setText(amount);
        tv_bankrrn.setText(bankrrn);
        MobileNo.setText(mobile);
        // Labels are reused for other data: message shows the "datetime" extra and bank_name shows
        // the "ackno" value.
        message.setText(datetime);
        bank_name.setText(ackNo);
        print =findViewById(R.id.print);
        back_arrow =findViewById(R.id.back_arrow);
        btn_print =findViewById(R.id.btn_print);
        btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back_arrow.setVisibility(view.GONE);
                printDocument(print);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        back_arrow.setVisibility(View.VISIBLE);
    }
    /**
     * Looks up the view with id print itself and hands it to MyPrintDocumentAdapter. The job is
     * named after the app name plus " Document". Passing null attributes lets the system print
     * dialog choose defaults.
     */
    public void printDocument(View v) {
        PrintManager printManager = (PrintManager)
                getSystemService(Context.PRINT_SERVICE);

        String jobName = getString(R.string.app_name) +
                " Document";

        printManager.print(jobName, new MyPrintDocumentAdapter(
                this,findViewById(R.id.print)), null);
    }
}
