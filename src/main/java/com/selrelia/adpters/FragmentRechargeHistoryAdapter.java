/*
 * Shows recharge records in a RecyclerView, one inflated row per RechargeHistoryList.DataBean, and
 * colours each row and its status badge by the record's status text. Tapping a row flips the
 * bean's expanded flag and rebinds that row, so the expanded state lives in the data list and
 * survives view recycling. Tapping the dispute label hands the record's transaction ID to the
 * ItemClickListener given to the constructor. Tapping the complaint label starts a VIEW intent
 * that carries a help message with that ID. updateList swaps in a new list and redraws every row.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.RechargeHistoryList;

import java.util.ArrayList;
import java.util.List;

public class FragmentRechargeHistoryAdapter extends RecyclerView.Adapter<FragmentRechargeHistoryAdapter.ViewHolder> {
    /**
     * Backing list that every bind and click reads by index. A change made to it elsewhere shows
     * on screen only after one of the notify calls.
     */
    List<RechargeHistoryList.DataBean> list;

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private static int CODE = 1;
    private int visibleThreshold = 5;
    private boolean loading, Prog;


    // data is passed into the constructor
    public FragmentRechargeHistoryAdapter(List<RechargeHistoryList.DataBean> list, Context context, ItemClickListener mClickListener) {
        this.list = list;
        this.mClickListener = mClickListener;
        this.mInflater = LayoutInflater.from(context);

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.fragment_recharge_history_adpter, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A recycled row first loses the previous row's dispute label, background and badge colour,
        // so an empty or unlisted status (such as pending) shows the plain row.
        holder.dispute.setVisibility(View.GONE);
        holder.relative.setBackgroundColor(Color.TRANSPARENT);
        ((GradientDrawable) holder.status.getBackground()).setColor(Color.GRAY);
        // An empty status skips every colour branch and keeps the grey badge and transparent
        // background set just above. Matching ignores case, so "SUCCESS" and "success" both take
        // the Success branch.
        if (!list.get(position).getStatus().equalsIgnoreCase("")) {

            // Only Success shows the dispute label. Its text is set further down from the dispute
            // status.
            if (list.get(position).getStatus().equalsIgnoreCase("Success")) {
                holder.dispute.setVisibility(View.VISIBLE);

                // The label is made enabled and focusable only when its dispute status is
                // "Dispute". For other values those flags are cleared on this view.
                if (list.get(position).getDisputeStatus().equalsIgnoreCase("Dispute")) {
                    holder.dispute.setEnabled(true);
                    holder.dispute.setFocusable(true);
                } else {
                    holder.dispute.setEnabled(false);
                    holder.dispute.setFocusable(false);
                }

                // This is the drawable mutated in the ViewHolder constructor, so recolouring it
                // here changes only this row's badge and not other views that share the same
                // background resource.
                GradientDrawable gd = (GradientDrawable) holder.status.getBackground();
                gd.setColor(Color.parseColor("#388E3C"));

                holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));


            }

            // These ifs test distinct status values, so at most one of them runs. Queued, failed
            // and Refunded each hide the dispute label again.
            if (list.get(position).getStatus().equalsIgnoreCase("Queued")) {
                holder.dispute.setVisibility(View.GONE);

                GradientDrawable gd = (GradientDrawable) holder.status.getBackground();
                gd.setColor(Color.parseColor("#ffff00"));

                holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));
            }

            if (list.get(position).getStatus().equalsIgnoreCase("failed")) {
                holder.dispute.setVisibility(View.GONE);
                GradientDrawable gd = (GradientDrawable) holder.status.getBackground();
                gd.setColor(Color.parseColor("#D32F2F"));

                holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
            }

            if (list.get(position).getStatus().equalsIgnoreCase("Refunded")) {
                holder.dispute.setVisibility(View.GONE);
                GradientDrawable gd = (GradientDrawable) holder.status.getBackground();
                gd.setColor(Color.parseColor("#ffb900"));

                holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_orange));
            }
        }


        holder.mobile_no.setText(list.get(position).getMobileno());
        holder.transID.setText("Transaction ID : " + list.get(position).getTransID());
        holder.services_name.setText(list.get(position).getSERVICENAME());

        holder.operator_name.setText(list.get(position).getOPERATORNAME());

        // Prefixes the amount with the R.string.Rs text and a space. For example, an amount of 100
        // shows as that text followed by " 100".
        holder.amount.setText(mInflater.getContext().getResources().getString(R.string.Rs) + " " + list.get(position).getAmount());

        holder.status.setText(list.get(position).getStatus());
        holder.dispute.setText(list.get(position).getDisputeStatus());


       holder.tv_reference.setText("Operator ID : " + list.get(position).getApimessage());

        holder.tv_addate.setText(list.get(position).getAddDate());


        // Expanded rows show the detail layout and the remove icon, and collapsed rows show the
        // add icon instead, so exactly one of the two icons is visible.
        boolean isExpanded = list.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.add.setVisibility(isExpanded ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.remove.setVisibility(isExpanded ? android.view.View.VISIBLE : android.view.View.GONE);


        // A new listener replaces the previous one on every bind. It captures the position this
        // bind received and reads whatever item is at that index when clicked.
        holder.complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    String text = "I need Help my txn ID is " + list.get(position).getTransID();
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    // Appends the message after "&text=" to the base URL in
                    // AppController.whatsappURL and launches the intent from the clicked view's
                    // context.
                    sendIntent.setData(Uri.parse(AppController.whatsappURL + "&text=" + text));
                    v.getContext().startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return list.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mobile_no;
        TextView transID;
        TextView services_name;
        TextView operator_name;
        TextView amount;
        TextView status;
        RelativeLayout relative;
        RelativeLayout expandableLayout;
        ImageView add;
        ImageView remove;
        TextView tv_reference;
        TextView dispute;
        TextView tv_addate;
        TextView complaint;

        ViewHolder(View itemView) {
            super(itemView);

            mobile_no = itemView.findViewById(R.id.mobile_no);
            tv_reference = itemView.findViewById(R.id.tv_reference);
            transID = itemView.findViewById(R.id.transID);
            services_name = itemView.findViewById(R.id.services_name);
            operator_name = itemView.findViewById(R.id.operator_name);
            amount = itemView.findViewById(R.id.amount);
            status = itemView.findViewById(R.id.status);
            status.getBackground().mutate();
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            relative = itemView.findViewById(R.id.relative);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            dispute = itemView.findViewById(R.id.dispute);
            tv_addate = itemView.findViewById(R.id.tv_addate);
            complaint = itemView.findViewById(R.id.complaint);

            // Listeners set in the constructor are attached once per holder. They look up the item
            // by the holder's position at click time, not by the position it was bound with.
            dispute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives only the transaction ID and never the row position.
                    mClickListener.onItemClick(v, list.get(getLayoutPosition()).getTransID());
                }
            });

            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the flag on the bean keeps it with the data when views are recycled.
                    // notifyItemChanged then reruns onBindViewHolder, which applies the new
                    // visibility.
                    RechargeHistoryList.DataBean fundlist_bean = list.get(getAdapterPosition());
                    fundlist_bean.setExpanded(!fundlist_bean.isExpanded());
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // Returns the bean's toString() text, not any single field.
        return String.valueOf(list.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, String transID);
    }


    public void updateList(ArrayList<RechargeHistoryList.DataBean> list) {
        // Replaces the list reference and rebinds all rows. Expanded flags come from the new
        // beans.
        this.list = list;
        notifyDataSetChanged();
    }
}
