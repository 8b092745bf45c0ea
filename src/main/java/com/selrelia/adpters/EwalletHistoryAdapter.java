/*
 * Shows wallet ledger entries as expandable RecyclerView rows, green for entries whose factor is
 * "CR" and red for all others. Binding fills the labeled amount, transaction ID, type, date,
 * narration and balance fields, then applies the bean's expanded flag. Tapping the relative layout
 * flips that flag on the bean and rebinds only that row. Other taps on the item go to an optional
 * ItemClickListener.
 */
package com.selrelia.adpters;

import android.app.AlertDialog;
import android.content.Context;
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
import com.selrelia.models.EwalletModelClass;

import java.util.List;

public class EwalletHistoryAdapter extends RecyclerView.Adapter<EwalletHistoryAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list by reference and changes each item's expanded flag in
     * place.
     */
    List<EwalletModelClass.DataBean> fundlistBeanArrayList;

    private LayoutInflater mInflater;
    AlertDialog alertDialog;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public EwalletHistoryAdapter(List<EwalletModelClass.DataBean> fundlistBeanArrayList, Context context) {
        this.fundlistBeanArrayList= fundlistBeanArrayList;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ewallet_history_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The comparison ignores case and getFactor() must be non-null. Any value other than "CR",
        // such as "DR", takes the red branch, so every bind sets both the badge and row colors.
        if (fundlistBeanArrayList.get(position).getFactor().equalsIgnoreCase("CR"))
        {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#388E3C"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));}

        else
        {
            ((GradientDrawable) holder.status.getBackground()).setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));}



        // The bal view shows the transaction amount, while netAmount below shows the balance after
        // the transaction.
        holder.bal.setText("Txn amt : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getAmount());
        holder.beneficiaryName.setText(fundlistBeanArrayList.get(position).getNAME());
        holder.transID.setText("Txn ID : "+fundlistBeanArrayList.get(position).getTransactionID());
        // The raw factor code is shown as the type, for example "Type : CR".
        holder.beneficiaryAccountNo.setText("Type : "+fundlistBeanArrayList.get(position).getFactor());
        holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder.narration.setText("NARRATION : "+fundlistBeanArrayList.get(position).getNARRATION());
       holder.netAmount.setText("Bal. : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getBALANCE());

        // The three visibilities are set on every bind so a recycled holder never keeps another
        // entry's expanded state. The add icon shows when collapsed and the remove icon when
        // expanded.
        boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        holder.remove.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView beneficiaryAccountNo,bal,
                transID, netAmount, status, addDate, beneficiaryName, narration,print;
        ImageView add,remove;
        RelativeLayout expandableLayout,relative;

        ViewHolder(View itemView) {
            super(itemView);


            beneficiaryAccountNo = itemView.findViewById(R.id.beneficiaryAccountNo);
            bal = itemView.findViewById(R.id.bal);
            transID = itemView.findViewById(R.id.transID);
            netAmount = itemView.findViewById(R.id.netAmount);
            status = itemView.findViewById(R.id.status);
            // mutate() gives this badge its own drawable copy, so that setColor tints only this
            // row.
            status.getBackground().mutate();
            addDate = itemView.findViewById(R.id.addDate);
            beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
            narration = itemView.findViewById(R.id.narration);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            relative = itemView.findViewById(R.id.relative);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            print = itemView.findViewById(R.id.print);


            // Expanding flips the flag on the bean and notifies only this item, which rebinds the
            // row with the new visibility.
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EwalletModelClass.DataBean member = fundlistBeanArrayList.get(getAdapterPosition());
                    member.setExpanded(!member.isExpanded());
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // Taps handled by the relative layout's listener above do not reach this one.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Ignored until setClickListener has been called.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
