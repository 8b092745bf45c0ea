package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.HolidayList;

import java.util.List;

/**
 * List adapter for holidays. Each row shows the holiday name and its date.
 */
public class HolidayHistoryAdapter extends RecyclerView.Adapter<HolidayHistoryAdapter.ViewHolder> {
    List<HolidayList.DataBean> fundlistBeanArrayList;

    private LayoutInflater mInflater;



    // data is passed into the constructor
    public HolidayHistoryAdapter(List<HolidayList.DataBean> fundlistBeanArrayList, Context context) {
        // Kept by reference, so changes to this list show only after the caller notifies the
        // adapter.
        this.fundlistBeanArrayList = fundlistBeanArrayList;
        this.mInflater = LayoutInflater.from(context);

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.holiday_adpter, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


      holder.tv_message.setText(fundlistBeanArrayList.get(position).getName());
        // The date gets a label prefix; a value X shows as "Date : X".
        holder.tv_date.setText("Date : "+fundlistBeanArrayList.get(position).getHolidayDate());


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_message;
        TextView tv_date;
        TextView tv_servicename;
        TextView staus;

        ViewHolder(View itemView) {
            super(itemView);

            tv_message = itemView.findViewById(R.id.tv_message);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }



}
