/*
 * Inflates the QR code layout, binds its image view, and then calls getqrcode once from onCreate.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrelia.R;

public class QrCodeActivity extends AppCompatActivity {
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        imageView=findViewById(R.id.imageView);

        getqrcode();
    }

    private void getqrcode() {
    }

}
