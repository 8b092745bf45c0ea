/*
 * Displays money-transfer records as RecyclerView rows that are colored by status and can be
 * expanded to show more detail. onBindViewHolder reads the DataBean at the bound position. It
 * tints the status badge and the row background, fills the labeled text fields, and shows or hides
 * the expandable section from the bean's expanded flag. Tapping the relative layout flips that
 * flag on the bean and rebinds the row, so the expansion state lives in the shared list, not in
 * the views. The print view opens WebViewActivity with a receipt URL built from the bean's
 * reference number.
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
import com.selrelia.models.DmtTransactionHistoryList;

import java.util.List;

public class DmtTransactionHistoryAdapter extends RecyclerView.Adapter<DmtTransactionHistoryAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list by reference. It reads the list on every bind and in
     * getItemCount, and it changes the expanded flag of its items in place.
     */
    List<DmtTransactionHistoryList.DataBean> fundlistBeanArrayList;

    private LayoutInflater mInflater;
    AlertDialog alertDialog;
    /**
     * Stays null until setClickListener is called, and until then ViewHolder.onClick ignores row
     * taps.
     */
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public DmtTransactionHistoryAdapter(List<DmtTransactionHistoryList.DataBean> fundlistBeanArrayList, Context context) {
        this.fundlistBeanArrayList= fundlistBeanArrayList;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.dmt_trancation_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The four status checks are separate ifs, each against a different string, so at most one
        // matches. A status that matches none of them leaves the badge and row colors as they were
        // after the holder's previous bind, or at the layout default. getStatus() must be non-null
        // here.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("processed"))
        {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#388E3C"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));}

        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("processing"))
        {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#ffff00"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));}

        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("failed"))
        {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));}

        // The comparison ignores case, so "refund" and "REFUND" also match, and they get the same
        // red colors as "failed".
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Refund"))
        {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));}

        holder.beneficiaryAccountNo.setText("RRN No. : "+fundlistBeanArrayList.get(position).getRrn());
        holder.bankname.setText("Bank Name : "+fundlistBeanArrayList.get(position).getBank_name());
        holder.accountno.setText("Account No. : "+fundlistBeanArrayList.get(position).getNumber());
        holder.beneficiaryName.setText(fundlistBeanArrayList.get(position).getNAME());
        holder.transID.setText("IFSC Code : "+fundlistBeanArrayList.get(position).getIfsc());

        // Only the display text is remapped. For example, "PROCESSED" becomes "Success" and
        // "processing" becomes "Pending", while any other value, such as "failed", is shown
        // exactly as received.
        String status=fundlistBeanArrayList.get(position).getStatus();
        if (status.equalsIgnoreCase("processed"))
            status="Success";

        if (status.equalsIgnoreCase("processing"))
            status="Pending";

        holder.status.setText(status);

        holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder.narration.setText("Merchant ID : "+fundlistBeanArrayList.get(position).getLOGINID());
        holder.chargeamount.setText("Charge : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getSurcharge());

        holder.netAmount.setText("Amount : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getAmount());
        holder.finalamount.setText("Total amt : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getFinalAmount());

        // All three views get their visibility on every bind so that a recycled holder never shows
        // another row's state. The add icon shows while the row is collapsed and the remove icon
        // while it is expanded.
        boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        holder.remove.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        // The URL is built at bind time and captured by the click listener below, so a click uses
        // the reference number of the bean bound at that moment.
        final String url= AppController.main_domain+"/DMTRecipt.aspx?GUID="+fundlistBeanArrayList.get(position).getReference_number();

        // Each bind replaces the listener that an earlier bind left on the recycled view.
        holder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mInflater.getContext(), WebViewActivity.class);
                intent.putExtra("url",url);
                // Besides the URL, the activity receives a title extra under the key "tittle",
                // spelled as shown.
                intent.putExtra("tittle","DMT");
                mInflater.getContext().startActivity(intent);
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView beneficiaryAccountNo,chargeamount,accountno,finalamount, bankname,
                transID, netAmount, status, addDate, beneficiaryName, narration,print;
        ImageView add,remove;
        RelativeLayout expandableLayout,relative;

        ViewHolder(View itemView) {
            super(itemView);


            beneficiaryAccountNo = itemView.findViewById(R.id.beneficiaryAccountNo);
            chargeamount = itemView.findViewById(R.id.chargeamount);
            accountno = itemView.findViewById(R.id.accountno);
            finalamount = itemView.findViewById(R.id.finalamount);
            bankname = itemView.findViewById(R.id.bankname);
            transID = itemView.findViewById(R.id.transID);
            netAmount = itemView.findViewById(R.id.netAmount);
            status = itemView.findViewById(R.id.status);
            // mutate() gives this view its own copy of the background drawable. Without it,
            // setColor in onBindViewHolder could tint every view that shares the same drawable
            // resource.
            status.getBackground().mutate();
            addDate = itemView.findViewById(R.id.addDate);
            beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
            narration = itemView.findViewById(R.id.narration);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            relative = itemView.findViewById(R.id.relative);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            print = itemView.findViewById(R.id.print);


            // Expanding flips the flag on the bean and notifies only this item. That triggers
            // onBindViewHolder, which applies the new visibility to the row.
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DmtTransactionHistoryList.DataBean member = fundlistBeanArrayList.get(getAdapterPosition());
                    member.setExpanded(!member.isExpanded());
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // Taps on the relative layout are handled by its listener above, so they do not reach
            // this one.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * The position is the holder's adapter position at the time of the click.
         */
        void onItemClick(View view, int position);
    }
}
