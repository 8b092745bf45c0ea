/*
 * Supplies ViewPager pages, one per entry of the image list, each showing a drawable resource as
 * background and a caption from the name list at the same index. instantiateItem inflates the
 * page, adds it to the pager and returns the View itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove it.
 * The name list must be at least as long as the image list, because getCount counts only images.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrelia.R;

import java.util.List;

public class SliderAdapter extends PagerAdapter {


    private Context context;
    private List<Integer> image;
    private List<String> imageName;

    public SliderAdapter(Context context, List<Integer> img, List<String> imgName) {
        this.context = context;
        image = img;
        imageName = imgName;
    }

    @Override
    public int getCount() {
        return image.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, layout attributes on the item's root element are not applied; the
        // pager supplies its own layout params when the view is added.
        View view = inflater.inflate(R.layout.item_slider, null);

        TextView textView = (TextView) view.findViewById(R.id.textview);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

        textView.setText(imageName.get(position));
        linearLayout.setBackgroundResource(image.get(position));

        // The cast means this adapter can only be hosted by a ViewPager.
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        // The key returned by instantiateItem is the page View, so the cast back is what lets the
        // exact page be removed.
        View view = (View) object;
        vp.removeView(view);
    }

}
