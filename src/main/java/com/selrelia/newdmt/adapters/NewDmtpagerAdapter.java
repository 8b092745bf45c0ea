/*
 * A ViewPager adapter with two fixed pages: customer details at position 0 and beneficiary details
 * at position 1, with titles matching those positions. getItem creates a new fragment each time it
 * is called. FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs
 * only for pages it has not already added.
 */
package com.selrelia.newdmt.adapters;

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
    public Fragment getItem(int position) {
        if (position == 0) {
            return new NewCustomerDetails();
        } else if (position == 1) {
            return new NewBeneficiaryDetailsFragment();
        }
        return null;

    }

    @Override
    public int getCount() {
        // This must match the positions handled in getItem and getPageTitle, which return null for
        // anything other than 0 or 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "CustomerDetails";
        } else if (position == 1) {
            return "Beneficiary Details";
        }
        return null;
    }
}
