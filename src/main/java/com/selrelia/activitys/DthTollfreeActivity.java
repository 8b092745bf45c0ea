/*
 * Shows a fixed list of DTH toll-free numbers, each paired with a provider logo, in a vertical
 * RecyclerView that animates in from left to right. The logos and number strings are two parallel
 * lists handed to TollfreeAdpter, so entry i of one belongs with entry i of the other. It also
 * loads the stored mobile number, password and role id from PrefManager into fields, and it reuses
 * the activity_all_transaction layout.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.adpters.TollfreeAdpter;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

public class DthTollfreeActivity extends AppCompatActivity {
    RecyclerView recycler_view;
    ArrayList<Integer> image;
    ArrayList<String>name;
    TextView toolbar_title;
    private String tokanId,mobile,Password,rollId,customerName,promo,imeiNo,ipAddress,UserID;
    private PrefManager prefManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reused layout has to provide the toolbar, toolbar_title and recycler_view ids that
        // init looks up.
        setContentView(R.layout.activity_all_transaction);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        // PrefManager returns a map, so any key it lacks comes back as null in these fields.
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        rollId = user.get("rollid");
        recycler_view = findViewById(R.id.recycler_view);
        toolbar_title=findViewById(R.id.toolbar_title);
        toolbar_title.setText("DTH Toll Free Numbers");
        // Logo order must match the order of the name list below, because the adapter pairs them
        // by position.
        image = new ArrayList<>();
        image.add(R.drawable.airtel);
        image.add(R.drawable.dishtv);
        image.add(R.drawable.videocon);
        image.add(R.drawable.sun);
        image.add(R.drawable.tatasky);
        image.add(R.drawable.bigtv);
        name = new ArrayList<>();
        // Each entry holds two numbers split by a newline so the row shows them on two lines; keep
        // one entry per logo.
        name.add("12150\n18605006500");
        name.add("18602583474\n18002583474");
        name.add("18001370444\n09115691156");
        name.add("18001037575\n08213940757");
        name.add("18002086633\n18601206633");
        name.add("18002009001\n08030332249");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(mLayoutManager);
        // The click callback is left empty, so tapping a row does nothing.
        TollfreeAdpter adapter = new TollfreeAdpter(DthTollfreeActivity.this, name,image, new TollfreeAdpter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        recycler_view.setAdapter(adapter);
        // Set after the adapter so the rows play the left-to-right animation when they are first
        // laid out.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(DthTollfreeActivity.this, R.anim.layout_animation_left_to_right);
        recycler_view.setLayoutAnimation(controller);
    }
}
