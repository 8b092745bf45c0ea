/*
 * Supplies a two-page pager: page 0 holds customer details and page 1 holds beneficiary details,
 * each with its own tab title.
 */
package com.selrelia.adpters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrelia.newdmt.fragment.NewBeneficiaryDetailsFragment;
import com.selrelia.newdmt.fragment.NewCustomerDetails;

public class NewDmtpagerAdapter extends FragmentPagerAdapter {


    public NewDmtpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // getItem is called to instantiate the fragment for the given page.
        if (i == 0) {
            // Each call creates a new instance. Indexes other than 0 and 1 return null, and
            // getCount of 2 keeps them out of reach.
            return new NewCustomerDetails();
        } else if (i == 1) {
            return new NewBeneficiaryDetailsFragment();
        }

        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles follow the same page order as getItem. Any other position gets null.
        if (position == 0) {
            return "CustomerDetails";
        } else if (position == 1) {
            return "Beneficiary Details";
        }

        return null;
    }
}
