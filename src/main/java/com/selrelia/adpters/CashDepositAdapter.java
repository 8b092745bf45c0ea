/*
 * Lists cash deposit requests in a RecyclerView, putting each bean's amount, bank reference,
 * account number, status, date, name and mobile number into a row of text views. During binding,
 * the status label's background is recolored with a fixed color for approved, pending or rejected
 * entries, matched without regard to case. A row tap is passed to an ItemClickListener registered
 * through setClickListener, if one is set. The adapter holds the caller's list by reference.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.CashDepositModel;

import java.util.List;

public class CashDepositAdapter extends RecyclerView.Adapter<CashDepositAdapter.ViewHolder> {
    List<CashDepositModel.DataBean> fundlistBeanArrayList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public CashDepositAdapter(List<CashDepositModel.DataBean> fundlistBeanArrayList, Context context) {
        this.fundlistBeanArrayList = fundlistBeanArrayList;
        mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cashdeposit_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // mutate() gives this row's background its own drawable state, so setting the color does
        // not recolor other views that share the same background resource. The cast requires the
        // status background to be a GradientDrawable, or a ClassCastException is thrown. The three
        // checks are independent, and at most one can match a given status.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Approved")) {
            GradientDrawable shape = (GradientDrawable) holder.status.getBackground().mutate();
            shape.setColor(Color.parseColor("#388E3C"));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("pending")) {
            GradientDrawable shape = (GradientDrawable) holder.status.getBackground().mutate();
            shape.setColor(Color.parseColor("#ffff00"));
        }

        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Rejected")) {
            GradientDrawable shape = (GradientDrawable) holder.status.getBackground().mutate();
            shape.setColor(Color.parseColor("#D32F2F"));
        }

        // Amount and mobile number pass through String.valueOf to become text; the other fields
        // are set as the getters return them.
        holder.amount.setText(String.valueOf(fundlistBeanArrayList.get(position).getAmount()));
        holder.bankrrn.setText(fundlistBeanArrayList.get(position).getBankrrn());
        holder.accountnumber.setText(fundlistBeanArrayList.get(position).getAccountnumber());
        // The label text comes from the same status value that chose the background color above.
        holder.status.setText(fundlistBeanArrayList.get(position).getStatus());
        holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder.name.setText(fundlistBeanArrayList.get(position).getNAME());
        holder.tv_mobileNo.setText(String.valueOf(fundlistBeanArrayList.get(position).getMobilenumber()));


    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return fundlistBeanArrayList.size();
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView bankrrn, amount, accountnumber, status, addDate, name, tv_mobileNo;

        ViewHolder(View itemView) {
            super(itemView);
            bankrrn = itemView.findViewById(R.id.bankrrn);
            amount = itemView.findViewById(R.id.amount);
            accountnumber = itemView.findViewById(R.id.accountnumber);
            status = itemView.findViewById(R.id.status);
            addDate = itemView.findViewById(R.id.addDate);
            name = itemView.findViewById(R.id.name);
            tv_mobileNo = itemView.findViewById(R.id.tv_mobileNo);
            // The whole row is the click target, and the ViewHolder's onClick below handles the
            // tap.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while no listener is set. The position can be
            // RecyclerView.NO_POSITION (-1) if the row is being removed.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

}
