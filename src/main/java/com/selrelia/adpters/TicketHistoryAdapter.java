/*
 * Lists ticket records, each with its status, service name, message and date. The status text is
 * shown unchanged, and its background shape is tinted by value. "Rejected" and "Pending", compared
 * without case, each get their own colour, and any other value gets a third. The holder mutates
 * the status background once when it is built, so each row's tint stays on that row.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.TicketList;

import java.util.List;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    List<TicketList.DataBean> fundlistBeanArrayList;

    // data is passed into the constructor
    public TicketHistoryAdapter(List<TicketList.DataBean> array, Context context) {

        this.fundlistBeanArrayList = array;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public TicketHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ticket_adpter, parent, false);
        TicketHistoryAdapter.ViewHolder viewHolder = new TicketHistoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(TicketHistoryAdapter.ViewHolder holder, final int position) {

        // A null status makes equalsIgnoreCase throw; because case is ignored, "PENDING" and
        // "pending" both take the second branch.
        String staus = fundlistBeanArrayList.get(position).getStatus();
        if (staus.equalsIgnoreCase("Rejected")) {
            holder.staus.setText(staus);
            // The cast needs the status view's background to be a GradientDrawable, such as one
            // from a shape resource; any other drawable type throws ClassCastException.
            GradientDrawable bgShape = (GradientDrawable) holder.staus.getBackground();
            bgShape.setColor(Color.parseColor("#C62828"));
        } else if (staus.equalsIgnoreCase("Pending")) {

            holder.staus.setText(staus);
            GradientDrawable bgShape = (GradientDrawable) holder.staus.getBackground();
            bgShape.setColor(Color.parseColor("#EF6C00"));
        } else {
            holder.staus.setText(staus);
            GradientDrawable bgShape = (GradientDrawable) holder.staus.getBackground();
            bgShape.setColor(Color.parseColor("#388E3C"));

        }

        // Labels are added in code; a null message shows as "Message : null" because string
        // concatenation renders null that way.
        holder.tv_message.setText("Message : " + fundlistBeanArrayList.get(position).getMessage());
        holder.tv_servicename.setText(fundlistBeanArrayList.get(position).getServiceName());
        holder.tv_date.setText("Date : " + fundlistBeanArrayList.get(position).getAddDate());


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_message, tv_servicename, staus, tv_date;


        ViewHolder(View itemView) {
            super(itemView);
            tv_message = itemView.findViewById(R.id.tv_message);
            tv_servicename = itemView.findViewById(R.id.tv_servicename);
            staus = itemView.findViewById(R.id.staus);
            // mutate gives this view its own drawable state, so setColor on one row does not
            // recolour other views that share the same background resource.
            staus.getBackground().mutate();
            tv_date = itemView.findViewById(R.id.tv_date);

        }


    }
}
