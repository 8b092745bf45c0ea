/*
 * Shows one screen chosen by the integer extra "loadsPosition" and sets the toolbar title to
 * match. onCreate calls init first, so toolbar_title exists before any branch sets it. Each
 * handled position then gets its own fragment, which replaceFragment places into R.id.framlayout.
 * Positions 2, 3 and 6 to 8, a missing extra, and any value below 0 or above 19 leave the
 * container empty and the title unset.
 */
package com.selrelia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrelia.R;
import com.selrelia.fragments.DemoFragment;
import com.selrelia.fragments.DmtTransactionFragment;
import com.selrelia.fragments.HolidayFragment;
import com.selrelia.fragments.LoanFragment;
import com.selrelia.fragments.MyservicesFragment;
import com.selrelia.fragments.OfferFragment;
import com.selrelia.fragments.ProfileFragment;
import com.selrelia.fragments.QrCodeFragment;
import com.selrelia.fragments.RechargeHistoryFragment;
import com.selrelia.fragments.SecurityFragment;
import com.selrelia.fragments.SupportloginFragment;
import com.selrelia.fragments.UPIMenuFragment;
import com.selrelia.fragments.UPIMenuSendMoneyFragment;
import com.selrelia.fragments.eticketFragment;
import com.selrelia.newdmt.fragment.NewDmtLoginFragment;

public class HistoryActivity extends AppCompatActivity {
    private static final String TAG = "DashBoardActivity";
    TextView toolbar_title;
    FrameLayout framlayout;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // init has to run before the position branches, because they write to toolbar_title.
        init();
        Intent intent = getIntent();
        // A missing extra gives -1, which matches no branch, so the screen opens empty.
        int loadsPosition = intent.getIntExtra("loadsPosition", -1);
        if (intent != null) {
            if(loadsPosition==0) {
                toolbar_title.setText("Recharge History");
                // Setting the title before or after replaceFragment makes no difference, because
                // the fragment is attached only after the transaction commits.
                replaceFragment(new RechargeHistoryFragment(), "Recharge History");
           }
            else if(loadsPosition==1) {
                replaceFragment(new DmtTransactionFragment(), "Dmt Transaction History");
                toolbar_title.setText("Dmt Transaction History");
            }else if(loadsPosition==2 || loadsPosition==3){
                // these positions open nothing here
            }
            else if(loadsPosition==4) {
                replaceFragment(new eticketFragment(), "e-Ticket History");
                toolbar_title.setText("e-Ticket History");
            } else if(loadsPosition==5) {
                replaceFragment(new HolidayFragment(), "Holiday");
                toolbar_title.setText("Holiday");
            }
          else if(loadsPosition==6 || loadsPosition==7 || loadsPosition==8){
                // these positions open nothing here
            }
           else if(loadsPosition==9) {
                replaceFragment(new QrCodeFragment(), "Add Money");
                toolbar_title.setText("Add Money");
            }else if (loadsPosition==10){
                replaceFragment(new UPIMenuFragment(), "Receive Money");
                toolbar_title.setText("Receive Money");
            }
           else if (loadsPosition==11){
                replaceFragment(new UPIMenuSendMoneyFragment(), "Send Money");
                toolbar_title.setText("Send Money");
            }
          else if (loadsPosition==12){
                replaceFragment(new MyservicesFragment(), "My Services");
                toolbar_title.setText("My Services");
            }
          else if(loadsPosition==13){
              replaceFragment(new OfferFragment(), "Offer");
              toolbar_title.setText("Offer");
             }
      else if(loadsPosition==14){
                replaceFragment(new SupportloginFragment(), "Support");
                toolbar_title.setText("Support");
           } else if(loadsPosition==15){
                replaceFragment(new DemoFragment(), "Demo");
                toolbar_title.setText("Demo");
            }
           else if(loadsPosition==16) {
                replaceFragment(new SecurityFragment(), "Security");
                toolbar_title.setText("Security");
            }
            else if(loadsPosition==17) {
                replaceFragment(new NewDmtLoginFragment(), "Money Transfer");
                toolbar_title.setText("Money Transfer");
            } else if(loadsPosition==18) {
                replaceFragment(new LoanFragment(), "Loan Report");
                toolbar_title.setText("Loan Report");
            } else if(loadsPosition==19) {
                replaceFragment(new ProfileFragment(), "Profile");
                toolbar_title.setText("Profile");
            }
        }

    }

    /**
     * The navigation arrow finishes the activity, and the built-in title is hidden in favour of
     * toolbar_title.
     */
    private void init() {

        toolbar_title= findViewById(R.id.toolbar_title);
        framlayout = findViewById(R.id.framlayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * replace removes whatever fragment is in framlayout and adds the new one. commit() is
     * asynchronous, so the fragment attaches after onCreate returns. Any exception thrown while
     * building or committing the transaction is caught and dropped, which leaves the container as
     * it was.
     */
    public void replaceFragment(Fragment someFragment, String TAG) {
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.framlayout,someFragment).commit();
        } catch (Exception e) {
    }
}

}
