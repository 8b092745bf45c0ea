// Stand-in for com.github.islamkhsh.CardSliderViewPager (library com.github.IslamKhSh:CardSlider,
// not served by the registry): a ViewPager of cards.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager; pages come from any PagerAdapter.
 */
public class CardSliderViewPager extends ViewPager {

    public CardSliderViewPager(Context context) {
        super(context);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
