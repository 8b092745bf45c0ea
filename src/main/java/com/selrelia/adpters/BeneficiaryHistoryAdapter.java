/*
 * Lists a sender's beneficiaries. Each row shows name, ID, account type, account number and IFSC,
 * plus a status badge whose colour and label come from the active flag. Two buttons report back
 * through a single listener method, told apart by a code string: "0" from the send-money button
 * and "1" from the status badge.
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

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;
import com.selrelia.models.DMTLoginModel;

import java.util.List;

public class BeneficiaryHistoryAdapter extends RecyclerView.Adapter<BeneficiaryHistoryAdapter.ViewHolder> {

    List<DMTLoginModel.DataBean.SenderBeneficiaryBean> list;
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;
    private static int CODE = 1;

    public BeneficiaryHistoryAdapter() {
    }



    public BeneficiaryHistoryAdapter(List<DMTLoginModel.DataBean.SenderBeneficiaryBean> list, Context context, ItemClickListener itemClickListener) {

        this.list = list;
        this.mClickListener = itemClickListener;
        this.mInflater = LayoutInflater.from(context);

    }

    /**
     * Only replaces the list reference. Nothing here notifies the adapter, so the caller must
     * trigger a refresh for the new items to be drawn.
     */
    public void setItems(List<DMTLoginModel.DataBean.SenderBeneficiaryBean> items) {
        this.list = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.bene_history_adpter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        holder.beneid.setText(list.get(position).getBeneficiaryId());
        holder.accounttype.setText(list.get(position).getAccountType());
        holder.accountNo.setText(list.get(position).getAccountNumber());
        holder.ifsc.setText(list.get(position).getIfsc());


        // The flag is compared with equalsIgnoreCase, so y and n also match. A value other than Y
        // or N leaves the badge colour and label the view already had.
        if (list.get(position).getActive().equalsIgnoreCase("Y")) {
            // mutate() keeps this colour change on this row's background only. The cast requires
            // the badge background to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
            drawable.setColor(Color.parseColor("#388E3C"));
            holder.status.setText("Verified");
        }

        if (list.get(position).getActive().equalsIgnoreCase("N")) {
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
            drawable.setColor(Color.parseColor("#D32F2F"));
            holder.status.setText("Not Verified");
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // Returns the bean's toString text, or "null" if that entry is null.
        return String.valueOf(list.get(id));
    }


    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the caller to respond to click events
    public interface ItemClickListener {
        /**
         * id is the action code ("0" or "1"), view is the badge text for code "1" and empty for
         * "0", and position is the adapter position.
         */
        void onItemClick(String id, String view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView name,beneid,accounttype,accountNo,ifsc;
        MaterialButton sentMoney;

        ViewHolder(View itemView) {

            super(itemView);
            status = itemView.findViewById(R.id.status);
            name = itemView.findViewById(R.id.name);
            beneid = itemView.findViewById(R.id.beneid);
            accounttype = itemView.findViewById(R.id.accounttype);
            accountNo = itemView.findViewById(R.id.accountNo);
            ifsc = itemView.findViewById(R.id.ifsc);
            sentMoney = itemView.findViewById(R.id.sentMoney);


            // The send-money tap reports code "0" with empty text and the current adapter
            // position.
            sentMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mClickListener != null) {
                        mClickListener.onItemClick("0","",getAdapterPosition());
                    }
                }
            });

            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The badge label is read at tap time, so the listener gets "Verified" or "Not
                    // Verified" as last bound, trimmed.
                    String b = status.getText().toString().trim();

                    if (mClickListener != null) {
                        mClickListener.onItemClick("1",b,getAdapterPosition());
                    }
                }
            });
            status.requestFocus();
            status.setFocusableInTouchMode(true);
        }


    }
}
