/*
 * Shows a support panel that, when tapped, opens AppController.youtubeURL with an ACTION_VIEW
 * intent. If no activity handles the first intent, it tries a second one. Taps are debounced
 * through a static timestamp that every instance of the fragment shares.
 */
package com.selrelia.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.selrelia.R;
import com.selrelia.appcontrol.AppController;

public class DemoFragment extends Fragment {
    LinearLayout linearSupport;
    /**
     * Because this field is static, the 1500 ms window carries across fragment instances and
     * recreations.
     */
    private static long mLastClkTime = 0;
    private static long Threshold = 1500;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
      View view= inflater.inflate(R.layout.fragment_demo, container, false);
        linearSupport = view.findViewById(R.id.linearSupport);
        linearSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ignored tap does not reset the timestamp. For example, with taps at 10000,
                // 11000 and 11600 ms, the second tap comes 1000 ms after the first and is dropped.
                // The third comes 1600 ms after the first and goes through.
                if (SystemClock.elapsedRealtime() - mLastClkTime < Threshold) return;
                mLastClkTime = SystemClock.elapsedRealtime();

                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppController.youtubeURL));

                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppController.youtubeURL));
                // If neither startActivity finds a handler, the tap ends silently.
                try {
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    try {
                        startActivity(webIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // no app available to open the link
                    }
                }
            }
        });
        return view;
    }
}
