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

// the data is passed into the constructor
public class CategoryIconAdpter extends RecyclerView.Adapter<CategoryIconAdpter.ViewHolder> {


    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ArrayList<String> data;
    private ArrayList<Integer> data2;
    int selectedPosition = -1;

    /**
     * data holds the labels and data2 the matching drawable ids, paired by index. The row count
     * comes from data, so data2 must be at least as long.
     */
    public CategoryIconAdpter(Context context, ArrayList<String> data, ArrayList<Integer> data2, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.data2 = data2;
        this.mClickListener = itemClickListener;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.icon_category2, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.myTextView.setText(data.get(position));
        // Each data2 entry is used as a drawable resource id.
        holder.myImage.setImageResource(data2.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row is rebound before the click is reported. position is the value
                // captured when this row was bound, not looked up at click time.
                notifyDataSetChanged();
                if (mClickListener != null) mClickListener.onItemClick(view, position);
            }

        });

    }

    // total number of cells
    @Override
    public int getItemCount() {
        // The count follows the label list only.
        return data.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        ImageView myImage;
        CardView linear;

        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);
        }

    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return String.valueOf(data.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives cell click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
