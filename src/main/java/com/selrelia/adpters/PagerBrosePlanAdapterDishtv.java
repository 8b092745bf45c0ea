package com.selrelia.adpters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selrelia.activitys.BrowserTalktimeDishtv;

import java.util.List;

/**
 * Pages of DthTariffPlan: one BrowserTalktimeDishtv per plan category, titled by the category the
 * fragment was built with.
 */
public class PagerBrosePlanAdapterDishtv extends FragmentStatePagerAdapter {

    private List<BrowserTalktimeDishtv> fragments;

    public PagerBrosePlanAdapterDishtv(FragmentManager fm, List<BrowserTalktimeDishtv> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getArguments().getString("Rctype");
    }
}
