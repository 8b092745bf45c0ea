package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;
import com.selrelia.models.PayEmiListModel;

import java.util.ArrayList;

/**
 * Lists the EMI receipts of a loan: receipt number, amount and its split into principal,
 * interest, penalty and outstanding principal. The row's submit button goes to the listener.
 */
public class PayEmiListAdapter extends RecyclerView.Adapter<PayEmiListAdapter.ViewHolder> {
    ArrayList<PayEmiListModel.DataBean> fundlistBeanArrayList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public PayEmiListAdapter(Context context, ArrayList<PayEmiListModel.DataBean> fundlistBeanArrayList, ItemClickListener itemClickListener) {
        this.fundlistBeanArrayList = fundlistBeanArrayList;
        this.mInflater = LayoutInflater.from(context);
        this.mClickListener = itemClickListener;
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.pay_emi_list_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PayEmiListModel.DataBean bean = fundlistBeanArrayList.get(position);
        holder.receiptno.setText("Receipt No : " + bean.getReceiptNo());
        holder.amount.setText("Amount : " + bean.getAmount());
        holder.principal.setText("Principal : " + bean.getPrincipal());
        holder.interest.setText("Interest : " + bean.getInterest());
        holder.penalty.setText("Penalty : " + bean.getPenalty());
        holder.osprincipal.setText("OS Principal : " + bean.getOSPrincipal());
    }

    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    /**
     * Receives the submit-button clicks with the adapter position of the row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView receiptno, amount, principal, interest, penalty, osprincipal;
        MaterialButton btn_submit;

        ViewHolder(View itemView) {
            super(itemView);
            receiptno = itemView.findViewById(R.id.receiptno);
            amount = itemView.findViewById(R.id.amount);
            principal = itemView.findViewById(R.id.principal);
            interest = itemView.findViewById(R.id.interest);
            penalty = itemView.findViewById(R.id.penalty);
            osprincipal = itemView.findViewById(R.id.osprincipal);
            btn_submit = itemView.findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
