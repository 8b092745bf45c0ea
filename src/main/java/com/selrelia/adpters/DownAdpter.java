/*
 * Shows category rows, each with a header text and an optional image loaded with Glide. The tapped
 * row's DataBean itself, not its position, is passed to the listener given to the constructor.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.models.DownListModelClass;

import java.util.ArrayList;

public class DownAdpter extends RecyclerView.Adapter<DownAdpter.ViewHolder> {

    ArrayList<DownListModelClass.DataBean> dataBeanArrayList;
    int selectedPosition = -1;
    LayoutInflater mInflater;
    /**
     * The listener is called without a null check, so the caller must pass a non-null one.
     */
    ItemClickListener mClickListener;
    public DownAdpter(Context context, ArrayList<DownListModelClass.DataBean> dataBeanArrayList, ItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.dataBeanArrayList = dataBeanArrayList;
        this.mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.member_category2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {

        holder.myTextView.setText(dataBeanArrayList.get(position).getHeader());
        // The image loads only when getImage() is non-null; otherwise the recycled holder's
        // previous image is cleared.
        if (dataBeanArrayList.get(position).getImage()!=null) {
            Glide.with(mInflater.getContext()).load(dataBeanArrayList.get(position).getImage()).into(holder.myImage);
        } else {
            Glide.with(mInflater.getContext()).clear(holder.myImage);
        }
        // The listener captures this bind's position and looks up the bean at click time. Each
        // bind replaces the previous listener on the recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mClickListener.onItemClick(view, dataBeanArrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView myTextView;
        ImageView myImage;
        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);

        }


    }


    public interface ItemClickListener {
        void onItemClick(View view, DownListModelClass.DataBean dataBean);
    }
}
