/*
 * Shows a list of rows, each a text label and an image taken from two parallel lists at the same
 * index, and highlights the row tapped last. A tap stores its position in selectedPosition and
 * rebinds every row so the highlight moves. It then reports the position to the ItemClickListener.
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

public class TransactionAdpter extends RecyclerView.Adapter<TransactionAdpter.ViewHolder> {
    /**
     * A value of -1 means no row is highlighted. It changes only when a row is tapped.
     */
    int selectedPosition = -1;
    private ArrayList<String> data;
    private ArrayList<Integer> data2;

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public TransactionAdpter(Context context, ArrayList<String> data, ArrayList<Integer> data2, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.data2 = data2;
        this.mClickListener = itemClickListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.transaction_history, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.myTextView.setText(data.get(position));
        holder.myImage.setImageResource(data2.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rebinding every row, not just this one, is what clears the highlight from the
                // row tapped before. The listener gets the position captured when this row was
                // bound.
                selectedPosition = position;
                notifyDataSetChanged();

                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });

        // Both branches set the colour because a recycled holder keeps the background of the row
        // it last showed.
        if (selectedPosition == position) {
            holder.linear.setBackgroundColor(Color.parseColor("#f8f8fa"));
        } else {
            holder.linear.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView myImage;
        TextView myTextView;
        CardView linear;

        ViewHolder(View itemView) {
            super(itemView);

            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);

            linear = (CardView) itemView.findViewById(R.id.linear);

        }


    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // String.valueOf turns a null entry into the text "null" instead of returning null.
        return String.valueOf(data.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
