package com.cyrotec.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.R;
import com.cyrotec.models.HomeIcon;

import java.util.ArrayList;

/**
 * Tile grid of the AEPS dashboard: each HomeIcon's icon over its name. A tap reports the tile's
 * adapter position.
 */
public class CategoryIconAdpter extends RecyclerView.Adapter<CategoryIconAdpter.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ArrayList<HomeIcon> data;

    // data is passed into the constructor
    public CategoryIconAdpter(Context context, ArrayList<HomeIcon> data, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.mClickListener = itemClickListener;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.icon_category2, parent, false);
        return new ViewHolder(view);
    }

    // binds the name and icon to each cell
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.myTextView.setText(data.get(position).getName());
        holder.myImage.setImageResource(data.get(position).getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) mClickListener.onItemClick(view, position);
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
        TextView myTextView;
        ImageView myImage;

        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);
        }
    }

    // receives cell click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
