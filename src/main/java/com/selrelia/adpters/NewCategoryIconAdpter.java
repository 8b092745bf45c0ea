/*
 * Shows labelled icons from two lists matched by index: labels in data and drawable resource ids
 * in data2. The number of cells comes from the label list alone. Tapping a cell stores its
 * position, rebinds every cell, and then passes the position to the listener.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;

import java.util.ArrayList;

public class NewCategoryIconAdpter extends RecyclerView.Adapter<NewCategoryIconAdpter.ViewHolder> {

    int selectedPosition = -1;
    private ArrayList<String> data;
    /**
     * Drawable resource ids read at the same index as each label. This list should be at least as
     * long as data.
     */
    private ArrayList<Integer> data2;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public NewCategoryIconAdpter(Context context, ArrayList<String> data, ArrayList<Integer> data2, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.data2 = data2;
        this.mClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.icon_category2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewCategoryIconAdpter.ViewHolder holder, int position) {
        holder.myTextView.setText(data.get(position));
        // A missing index or an id that is not a usable drawable throws here. The catch prints the
        // trace and leaves the holder's earlier image in place, while the label still shows.
        try {
            holder.myImage.setImageResource(data2.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. notifyDataSetChanged then rebinds every
                // cell before the listener is told.
                selectedPosition = position;
                notifyDataSetChanged();
                if (mClickListener != null) mClickListener.onItemClick(v, position);
            }
        });
    }

    // total number of cells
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

        }

    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // Returns the label at that index. String.valueOf turns a null element into the text
        // "null".
        return String.valueOf(data.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any listener passed to the constructor.
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
