/*
 * Shows labelled icons from two parallel lists, taking the text from one and the drawable resource
 * id from the other at the same index. It also highlights the row tapped most recently. A tap
 * stores the row's position in selectedPosition, rebinds every row with notifyDataSetChanged, then
 * reports the position to the ItemClickListener. On each bind, the row whose position matches gets
 * the highlight colour and every other row gets the plain one. Both lists must be at least as long
 * as the text list, since getItemCount counts only that list.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;

import java.util.ArrayList;

public class TollfreeAdpter extends RecyclerView.Adapter<TollfreeAdpter.ViewHolder> {
    /**
     * -1 matches no position, so no row is highlighted before the first tap.
     */
    int selectedPosition = -1;

    private LayoutInflater mInflater;
    private ArrayList<String> data;
    private ArrayList<Integer> data2;

    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public TollfreeAdpter(Context context, ArrayList<String> data2, ArrayList<Integer> datalogo, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data2;
        this.data2 = datalogo;
        this.mClickListener = itemClickListener;

    }

    // inflates the row layout from xml when needed
    @Override
    public TollfreeAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tollfree_history, parent, false);
        TollfreeAdpter.ViewHolder viewHolder = new TollfreeAdpter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final TollfreeAdpter.ViewHolder holder, final int position) {
        holder.myTextView.setText(data.get(position));
        holder.myImage.setImageResource(data2.get(position));


        // Set again on every bind, so the handler always carries the position this holder was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                // Rebinding all rows is what moves the highlight: the previously selected row is
                // redrawn plain and the tapped one takes the highlight colour.
                notifyDataSetChanged();
                if (mClickListener != null) mClickListener.onItemClick(view, position);
            }
        });
        // Both branches set a colour, so a recycled card never keeps a highlight from an earlier
        // row; for example, with selectedPosition 2, row 2 is highlighted and rows 0, 1 and 3 are
        // plain.
        if (selectedPosition == position) {

            holder.linear.setBackgroundColor(Color.parseColor("#f8f8fa"));

        } else

            holder.linear.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return data.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView myImage;
        TextView myTextView;
        CardView linear;

        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);
            linear = itemView.findViewById(R.id.linear);
        }


    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // Returns the label at that index, or the text "null" if the entry is null.
        return String.valueOf(data.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for row clicks
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
