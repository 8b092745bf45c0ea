/*
 * Shows a fixed menu of eight transaction report screens as a vertical list and opens the matching
 * screen on tap. Labels and icons are two lists built in the same order, so index i of name and
 * image describe the same entry. The adapter's click position picks the target activity. Saved
 * user details are read from PrefManager, and the list slides in with a left-to-right layout
 * animation.
 */
package com.selrelia.activitys;

import android.content.Intent;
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
import com.selrelia.adpters.TransactionAdpter;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

public class AllTransactionActivity extends AppCompatActivity {
    ArrayList<Integer> image;
    ArrayList<String> name;
    TextView toolbar_title;
    RecyclerView recycler_view;
    private String tokanId, mobile, Password, ipAddress, imeiNo, customerName, UserID, promo;
    private PrefManager prefManager;
    private String rollId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // setSupportActionBar has just installed the toolbar, so these calls configure it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Reads the stored login details under the keys "mobile", "password" and "rollid".
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        rollId = user.get("rollid");
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Transactions Report");
        recycler_view = findViewById(R.id.recycler_view);
        // Icons in the same order as the labels below. Both lists must keep their eight entries
        // aligned, and a new report needs an entry in each plus a branch in the click handler.
        image = new ArrayList<Integer>();
        image.add(R.drawable.ic_commission);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.aepslogo);
        image.add(R.drawable.ic_commission);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        name = new ArrayList<String>();
        name.add("Recharge History");
        name.add("Money Transfer History");
        name.add("AEPS Txn History");
        name.add("DownLine");
        name.add("Main Wallet History");
        name.add("Settlement History");
        name.add("AEPS Wallet History");
        name.add("MATM History");

        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter reports the tapped row's index, which equals its index in name and image.
        TransactionAdpter adapter = new TransactionAdpter(this, name, image, new TransactionAdpter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 and 3 both open HistoryActivity and pass the position as
                // "loadsPosition". Every other position opens its own activity with no extras, and
                // a position above 7 does nothing.
                if (position == 0) {
                    Intent intent = new Intent(AllTransactionActivity.this, HistoryActivity.class);
                    intent.putExtra("loadsPosition", position);
                    startActivity(intent);
                } else if (position == 1) {
                    startActivity(new Intent(AllTransactionActivity.this, DmtTranshistoryActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(AllTransactionActivity.this, AepsReportHostoryActivity.class));
                } else if (position == 3) {
                    Intent intent = new Intent(AllTransactionActivity.this, HistoryActivity.class);
                    intent.putExtra("loadsPosition", position);
                    startActivity(intent);
                } else if (position == 4) {
                    startActivity(new Intent(AllTransactionActivity.this, EwalletHistoryActivity.class));
                } else if (position == 5) {
                    startActivity(new Intent(AllTransactionActivity.this, Aepswithdrwalrequesthistory.class));
                } else if (position == 6) {
                    startActivity(new Intent(AllTransactionActivity.this, Aepswallethistory.class));
                } else if (position == 7) {
                    startActivity(new Intent(AllTransactionActivity.this, MahaMAtmHistoryActivity.class));
                }
            }
        });
        recycler_view.setAdapter(adapter);
        // Set after the adapter, so the animation plays when the rows are first laid out.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_left_to_right);
        recycler_view.setLayoutAnimation(controller);

    }
}
