/*
 * Shows a list of EMI installment records in a RecyclerView, one row per bean in the list handed
 * to the constructor. onCreateViewHolder inflates the row and the ViewHolder looks up its seven
 * text views once. onBindViewHolder then copies the bean's fields at that position into those
 * views, turning values into text with String.valueOf. Row taps go through the ViewHolder to an
 * optional ItemClickListener set with setClickListener. The list is held by reference in a public
 * field, so changes made to it elsewhere show only after the caller notifies the adapter.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.CalculateModel;

import java.util.ArrayList;

public class CalculateemiAdpter extends RecyclerView.Adapter<CalculateemiAdpter.ViewHolder> {

    public ArrayList<CalculateModel.DataBean> calculate_history;
    int index = -1;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public CalculateemiAdpter(Context context, ArrayList<CalculateModel.DataBean> calculate_history) {
        mInflater = LayoutInflater.from(context);
        this.calculate_history = calculate_history;
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.calcualte_adapter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // The bean is fetched again for each field. String.valueOf turns whatever the getter
        // returns into text, so a numeric 0 shows as "0".
        holder.emi_id.setText(String.valueOf(calculate_history.get(position).getEmi_id()));
        holder.loan_disbursement_id.setText(String.valueOf(calculate_history.get(position).getLoan_disbursement_id()));
        holder.installmentAmount.setText(String.valueOf(calculate_history.get(position).getInstallmentAmount()));
        holder.interestAmount.setText(String.valueOf(calculate_history.get(position).getInterestAmount()));
        holder.PrincipalTotal.setText(String.valueOf(calculate_history.get(position).getPrincipalTotal()));
        holder.PrincipalAfterPay.setText(String.valueOf(calculate_history.get(position).getPrincipalAfterPay()));
        // The due date is set without String.valueOf, so the getter's value is used as the text
        // directly.
        holder.DueDate.setText(calculate_history.get(position).getDueDate());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return calculate_history.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView loan_disbursement_id, installmentAmount,interestAmount,PrincipalTotal,PrincipalAfterPay,emi_id,DueDate;

        View view;

        ViewHolder(View itemView) {

            super(itemView);
            loan_disbursement_id = itemView.findViewById(R.id.loan_disbursement_id);
            installmentAmount = itemView.findViewById(R.id.installmentAmount);
            interestAmount = itemView.findViewById(R.id.interestAmount);
            PrincipalTotal = itemView.findViewById(R.id.PrincipalTotal);
            PrincipalAfterPay = itemView.findViewById(R.id.PrincipalAfterPay);
            emi_id = itemView.findViewById(R.id.emi_id);
            DueDate = itemView.findViewById(R.id.DueDate);

            // The whole row is the click target, and the ViewHolder itself handles the tap in
            // onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while no listener is set. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) while the row is being removed or before a layout
            // pass, so a listener should check it before indexing the list.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // Returns the bean's toString text rather than a single field. An index outside 0 to
        // size-1 throws IndexOutOfBoundsException.
        return String.valueOf(calculate_history.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives row click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
