package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.OfflineModelClass;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;

/**
 * Grid of offline services, an icon over the name. A tap hands the tapped entry to the listener.
 */
public class OfflineAdpter extends RecyclerView.Adapter<OfflineAdpter.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ArrayList<OfflineModelClass.DataBean> data;

    // data is passed into the constructor
    public OfflineAdpter(Context context, ArrayList<OfflineModelClass.DataBean> data, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.mClickListener = itemClickListener;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.offline_adapter, parent, false);
        return new ViewHolder(view);
    }

    // The Image field is a file name under AppController.main_domainservicesImage.
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv_operator_name.setText(data.get(position).getName());
        Glide.with(mInflater.getContext()).load(Utilities.getInstance().getURL(AppController.main_domainservicesImage + data.get(position).getImage())).into(holder.image_category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) mClickListener.onItemClick(view, data.get(position));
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
        TextView tv_operator_name;
        ImageView image_category;

        ViewHolder(View itemView) {
            super(itemView);
            image_category = itemView.findViewById(R.id.image_category);
            tv_operator_name = itemView.findViewById(R.id.tv_operator_name);
        }
    }

    // receives cell click events with the tapped entry
    public interface ItemClickListener {
        void onItemClick(View view, OfflineModelClass.DataBean dataBean);
    }
}
