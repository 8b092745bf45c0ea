package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.NotificationListModel;

import java.util.ArrayList;

/**
 * Lists notifications: the name as the heading and the description below it.
 */
public class NotificationAdpter extends RecyclerView.Adapter<NotificationAdpter.ViewHolder> {

    private LayoutInflater mInflater;
    ArrayList<NotificationListModel.DataBean> fundlistBeanArrayList;

    // data is passed into the constructor
    public NotificationAdpter(Context context, ArrayList<NotificationListModel.DataBean> array) {
        this.fundlistBeanArrayList = array;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public NotificationAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.notification_category, parent, false);
        return new NotificationAdpter.ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(NotificationAdpter.ViewHolder holder, final int position) {
        holder.textView_category.setText(fundlistBeanArrayList.get(position).getName());
        holder.textView_desc.setText(fundlistBeanArrayList.get(position).getDescription());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView_category, textView_desc;

        ViewHolder(View itemView) {
            super(itemView);
            textView_category = itemView.findViewById(R.id.textView_category);
            textView_desc = itemView.findViewById(R.id.textView_desc);
        }
    }
}
