/*
 * Shows icon tiles built from three parallel lists: label text, a drawable resource id and a
 * background color for each position. getItemCount uses data.size(), and binding reads the same
 * index from all three lists. So the lists must be index-aligned, and data2 and arrayListColor
 * must be at least as long as data. Clicks go to an optional ItemClickListener set through
 * setClickListener.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;

import java.util.ArrayList;

public class DrawableAdpter extends RecyclerView.Adapter<DrawableAdpter.ViewHolder> {
    int index = -1;
    private ArrayList<String> data;
    private ArrayList<Integer> data2;
    ArrayList<Integer> arrayListColor;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public DrawableAdpter(Context context, ArrayList<String> data, ArrayList<Integer> data2, ArrayList<Integer> arrayListColor ) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.data2 = data2;
        this.arrayListColor = arrayListColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.icon_drawable, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.myTextView.setText(data.get(position));
        // Each data2 entry must be a drawable resource id, such as R.drawable.something, not a
        // bitmap or URL.
        holder.myImage.setImageResource(data2.get(position));
        // Each arrayListColor entry is a packed ARGB color int, for example 0xFF388E3C, not a
        // color resource id.
        holder.view.setBackgroundColor(arrayListColor.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;
        ImageView myImage,icon_image;
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);
            icon_image = itemView.findViewById(R.id.image);
            view = itemView.findViewById(R.id.view);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until setClickListener has been called.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Returns the label at the given index. String.valueOf returns the string itself, or "null"
     * for a null entry.
     */
    String getItem(int id) {
        return String.valueOf(data.get(id));
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
