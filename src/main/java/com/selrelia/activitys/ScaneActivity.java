/*
 * Camera QR scanner that returns one result. onCreate adds a DecoratedBarcodeView to the layout,
 * arms a single decode and asks for the camera permission if it is missing. The camera starts only
 * through resume(), which onResume calls when the permission is held and the permission callback
 * calls after a grant. The first decode sets RESULT_OK with the text and finishes.
 */
package com.selrelia.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selrelia.databinding.ActivityScaneBinding;

/**
 * Scans one QR code with the camera and hands its text back to the caller under "result".
 */
public class ScaneActivity extends AppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult to recognise this screen's own request.
     */
    private static final int CAMERA_REQUEST = 101;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScaneBinding binding = ActivityScaneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The scanner view fills the layout's only child.
        barcodeView = new DecoratedBarcodeView(this);
        ((LinearLayout) binding.getRoot().getChildAt(0)).addView(barcodeView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        barcodeView.setStatusText("Place the QR code inside the frame");
        // decodeSingle delivers only the first code read.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent intent = new Intent();
                intent.putExtra("result", result.getText());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Without the permission, onResume skips resume(), so on first launch the preview starts
        // from the permission callback instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner is paused whatever the permission state, so the camera is released whenever
        // the screen leaves the foreground.
        barcodeView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST) {
            // An empty grantResults array, as from an interrupted request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeView.resume();
            } else {
                // setResult was never called, so the caller receives RESULT_CANCELED with no data.
                finish();
            }
        }
    }
}
