package com.selrelia.adpters;

import androidx.fragment.app.FragmentManager;

import com.selrelia.activitys.BrowserTalktimeDishtv;

import java.util.List;

/**
 * Pages of DthTariffPlan: one BrowserTalktimeDishtv per plan category, titled like
 * PagerBrosePlanAdapter's pages.
 */
public class PagerBrosePlanAdapterDishtv extends PagerBrosePlanAdapter {

    public PagerBrosePlanAdapterDishtv(FragmentManager fm, List<BrowserTalktimeDishtv> fragments) {
        super(fm, fragments);
    }
}
