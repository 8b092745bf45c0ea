/*
 * Binds UPI send history records to expandable rows, one row per record. Each row is tinted by the
 * record's status, shows the charge, UPI id, RRN, date, login id and amount, and can open a
 * receipt page. The expanded flag is kept on each DataBean rather than in the holder, so a tap
 * flips the flag and notifyItemChanged rebinds just that row. Whole-row taps go to an optional
 * ItemClickListener set through setClickListener; the constructor sets none.
 */
package com.selrelia.adpters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.UpiSendModelClass;

import java.util.List;

public class UpiSendHistoryAdapter extends RecyclerView.Adapter<UpiSendHistoryAdapter.ViewHolder> {

    /**
     * The list is held by reference, so changes the caller makes to it show only after the adapter
     * is notified.
     */
    List<UpiSendModelClass.DataBean> fundlistBeanArrayList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    AlertDialog alertDialog;

    public UpiSendHistoryAdapter(List<UpiSendModelClass.DataBean> allEarningArrayList, Context context) {
        this.fundlistBeanArrayList = allEarningArrayList;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.upi_send_history_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Status matching ignores case, and getStatus() must not return null or binding throws.
        // The status view's background must be a GradientDrawable or the cast fails.
        // Neutral colours first, so a status matched by none of the checks below shows no stale colours.
        ((GradientDrawable) holder.status.getBackground()).setColor(Color.GRAY);
        holder.relative.setBackgroundColor(Color.TRANSPARENT);
        // The status checks are separate ifs, not else-ifs, but only one can match because the
        // strings all differ. "Success" and "Processed" share green, and "failed" and "Refund"
        // share red.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Success") ||
                fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Processed")) {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#388E3C"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("processing")) {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#FFD600"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));


        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("failed")) {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));

        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Refund")) {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));

        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("on hold")) {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#FF26C6DA"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_blue));

        }


        // The view named beneficiaryAccountNo shows the surcharge after the rupee string resource.
        // The view named emailid shows the account number, labelled as the UPI id.
        holder.beneficiaryAccountNo.setText("Charge : " + mInflater.getContext().getResources().getString(R.string.Rs) + " " + fundlistBeanArrayList.get(position).getSurcharge());
        holder.emailid.setText("UPI Id : " + fundlistBeanArrayList.get(position).getAccountNumber());
        holder.beneficiaryName.setText(fundlistBeanArrayList.get(position).getName());
        holder.transID.setText("RRN No. : " + fundlistBeanArrayList.get(position).getRrn());
        // The label can differ from the raw status. "Processed" in any case is shown as "Success"
        // and "processing" as "Pending", so a record with status "PROCESSED" reads "Success". Any
        // other status is shown as received.
        String status = fundlistBeanArrayList.get(position).getStatus();

        if (status.equalsIgnoreCase("Processed")) {
            status = "Success";
        }
        if (status.equalsIgnoreCase("processing")) {
            status = "Pending";
        }
        holder.status.setText(status);
        holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder.narration.setText("LOGINID : " + fundlistBeanArrayList.get(position).getLoginid());
        holder.netAmount.setText(mInflater.getContext().getResources().getString(R.string.Rs) + " " + fundlistBeanArrayList.get(position).getAmount());

        // Every bind sets all three views from the bean, so a recycled holder never keeps another
        // row's expanded state. The add icon shows when the row is collapsed and the remove icon
        // when it is expanded.
        boolean expanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(expanded ? View.GONE : View.VISIBLE);
        holder.remove.setVisibility(expanded ? View.VISIBLE : View.GONE);

        // The URL is built on each bind and captured by the listener. A record with TransID 1234
        // opens main_domain + "/UPISendReceipt.aspx?TransID=1234" in WebViewActivity.
        String url = AppController.main_domain + "/UPISendReceipt.aspx?TransID=" + fundlistBeanArrayList.get(position).getTransID();
        holder.print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The activity is started from the inflater's context, which is the Context the
                // constructor received.
                Intent i = new Intent(mInflater.getContext(), WebViewActivity.class);
                i.putExtra("url", url);
                i.putExtra("tittle", "UPI");
                mInflater.getContext().startActivity(i);

            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView beneficiaryAccountNo, transID, netAmount, status, addDate, beneficiaryName, narration, print, emailid;
        ImageView add, remove;
        RelativeLayout expandableLayout, relative;

        ViewHolder(View view) {
            super(view);
            beneficiaryAccountNo = (TextView) view.findViewById(R.id.beneficiaryAccountNo);
            transID = (TextView) view.findViewById(R.id.transID);
            netAmount = (TextView) view.findViewById(R.id.netAmount);
            status = (TextView) view.findViewById(R.id.status);
            // mutate() gives this view its own copy of the background drawable. The setColor calls
            // in onBindViewHolder then tint only this row, not every view sharing that drawable
            // resource.
            status.getBackground().mutate();
            addDate = (TextView) view.findViewById(R.id.addDate);
            beneficiaryName = (TextView) view.findViewById(R.id.beneficiaryName);
            narration = (TextView) view.findViewById(R.id.narration);
            expandableLayout = view.findViewById(R.id.expandableLayout);
            relative = view.findViewById(R.id.relative);
            add = view.findViewById(R.id.add);
            remove = view.findViewById(R.id.remove);
            print = view.findViewById(R.id.print);
            emailid = view.findViewById(R.id.emailid);


            // toggles the expanded details of the tapped row
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not bind time, so it stays correct after
                    // items move. notifyItemChanged then rebinds only this row.
                    UpiSendModelClass.DataBean DataBean = fundlistBeanArrayList.get(getAdapterPosition());
                    DataBean.setExpanded(!DataBean.isExpanded());
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // Taps on relative are consumed by its own listener, so this listener fires only for
            // parts of the row outside it.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Until setClickListener is called the field stays null, and these taps do nothing.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }


    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
