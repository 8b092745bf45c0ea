package com.selrelia.adpters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of TariffPlan: one BrowserTalktime per plan category, titled by the category the
 * fragment was built with (its "Rctype" argument).
 */
public class PagerBrosePlanAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments;

    public PagerBrosePlanAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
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
