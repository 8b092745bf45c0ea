/*
 * Shows offer banners in a RecyclerView, with one Glide-filled ImageView per row. For each row,
 * the image address is the bean's Image value prefixed with AppController.offerimege and passed
 * through Utilities.getURL. getItemCount and the binding both read the same list.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.OfferListModelClass;
import com.selrelia.utilis.Utilities;

import java.util.List;

/**
 * Lists offer banners, one image per row.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * This holds the caller's list itself, so changes the caller makes show only after a notify
     * call.
     */
    List<OfferListModelClass.DataBean> fundlistBeanArrayList;

    // data is passed into the constructor
    public OfferAdapter(List<OfferListModelClass.DataBean> arraylist, Context context) {
        this.fundlistBeanArrayList = arraylist;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public OfferAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.offer_adpter, parent, false);
        return new OfferAdapter.ViewHolder(view);
    }

    // The Image field is a file name under AppController.offerimege.
    @Override
    public void onBindViewHolder(OfferAdapter.ViewHolder holder, final int position) {
        // Glide is scoped to the inflater's context, which is the one passed to the constructor. A
        // new into() on a recycled holder replaces that ImageView's earlier request, so a stale
        // banner does not land in a reused row.
        Glide.with(mInflater.getContext()).load(Utilities.getInstance().getURL(AppController.offerimege + fundlistBeanArrayList.get(position).getImage())).into(holder.iv_offer);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_offer;

        ViewHolder(View itemView) {
            super(itemView);
            // The ImageView is found once per holder and reused on every bind.
            iv_offer = itemView.findViewById(R.id.iv_offer);
        }
    }
}
