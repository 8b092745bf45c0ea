/*
 * Lists downline members in RecyclerView rows, showing name, shop, mobile number, two wallet
 * balances and an active/inactive badge. Each row's fund-transfer button starts
 * FundTransferActivity with that member's mobile number. updateList swaps in a whole new list and
 * redraws every row.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;
import com.selrelia.activitys.FundTransferActivity;
import com.selrelia.models.DownelineList;

import java.util.ArrayList;
import java.util.List;

public class DownlineHistoryAdapter extends RecyclerView.Adapter<DownlineHistoryAdapter.ViewHolder> {

    /**
     * The list is held by reference and replaced wholesale by updateList.
     */
    List<DownelineList.DataBean> fundlistBeanArrayList;

    private LayoutInflater mInflater;
    AlertDialog alertDialog;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public DownlineHistoryAdapter(List<DownelineList.DataBean> fundlistBeanArrayList, Context context) {
        this.fundlistBeanArrayList= fundlistBeanArrayList;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.downline_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
    // A true value gives a green "Active" badge, anything else a red "deactivate" badge. Both
    // branches set the text and the color, so a recycled row never keeps the previous member's
    // badge.
    if (fundlistBeanArrayList.get(position).getActiveProfile()) {
        holder.netAmount2.setText("Active");
        ((GradientDrawable) holder.netAmount2.getBackground()).setColor(Color.parseColor("#388E3C"));
    }
    else {
        holder.netAmount2.setText("deactivate");
        ((GradientDrawable) holder.netAmount2.getBackground()).setColor(Color.parseColor("#D32F2F"));

    }

        holder.beneficiaryName.setText("Name : "+fundlistBeanArrayList.get(position).getName());
        holder.beneficiaryAccountNo.setText("Shop Name : "+fundlistBeanArrayList.get(position).getShopName());
        holder.mobile.setText("Mobile No. : "+fundlistBeanArrayList.get(position).getMobile());

        // Two spaces separate the currency symbol from the amount in both wallet texts.
        holder.tv_mainwallet.setText(mInflater.getContext().getResources().getString(R.string.Rs)+"  "+fundlistBeanArrayList.get(position).getMainWallet());
        holder.tv_aepswallet.setText(mInflater.getContext().getResources().getString(R.string.Rs)+"  "+fundlistBeanArrayList.get(position).getAEPSWallet());


    // At click time the mobile number is read from the current list at this bind's position. It is
    // passed under the extra key "mobileno".
    holder.bt_fundtransfer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(mInflater.getContext(), FundTransferActivity.class);
            intent.putExtra("mobileno",fundlistBeanArrayList.get(position).getMobile());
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
        TextView beneficiaryAccountNo,netAmount2,status,mobile,beneficiaryName,tv_mainwallet,tv_aepswallet,
                loginId,transID, netAmount, addDate,narration,print;

        MaterialButton bt_fundtransfer;
        ViewHolder(View itemView) {
            super(itemView);


            beneficiaryAccountNo = itemView.findViewById(R.id.beneficiaryAccountNo);

            netAmount2 = itemView.findViewById(R.id.netAmount2);
            // mutate() gives this badge its own drawable copy, so that recoloring it in
            // onBindViewHolder affects only this row.
            netAmount2.getBackground().mutate();
            status = itemView.findViewById(R.id.status);
            mobile = itemView.findViewById(R.id.mobile);
            beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
            tv_mainwallet = itemView.findViewById(R.id.tv_mainwallet);
            tv_aepswallet = itemView.findViewById(R.id.tv_aepswallet);
            bt_fundtransfer = itemView.findViewById(R.id.bt_fundtransfer);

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
    /**
     * The given list replaces the current reference without being copied. notifyDataSetChanged
     * then rebinds every visible row, and later changes to the passed list appear on the next
     * bind.
     */
    public void updateList(ArrayList<DownelineList.DataBean> list){
        fundlistBeanArrayList = list;
        notifyDataSetChanged();
    }
}
