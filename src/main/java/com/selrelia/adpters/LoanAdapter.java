/*
 * Lists loan accounts in a RecyclerView, one loan_adpter row per LoanListModel.DataBean. Each
 * row's status badge and background are coloured by ACCOUNT_STATUS, and its text fields show
 * account number, name, member number, date, interest and principal figures. Tapping the row
 * toggles the bean's expanded flag and rebinds the row. Tapping the payemi view passes the
 * holder's current position to the ItemClickListener, which the constructor or setClickListener
 * supplies and which may be null.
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
import com.selrelia.models.LoanListModel;

import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.ViewHolder> {

    /**
     * Backing list that every bind and click reads by index.
     */
    List<LoanListModel.DataBean> fundlistBeanArrayList;
    AlertDialog alertDialog;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;


    // data is passed into the constructor
    public LoanAdapter(List<LoanListModel.DataBean> fundlistBeanArrayList, Context context, ItemClickListener mClickListener) {
        this.fundlistBeanArrayList = fundlistBeanArrayList;
        this.mInflater = LayoutInflater.from(context);
        this.mClickListener = mClickListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.loan_adpter, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Statuses are compared ignoring case. Running gives the row the light_green background.
        if (fundlistBeanArrayList.get(position).getACCOUNT_STATUS().equalsIgnoreCase("Running")) {

            // mutate() gives this row's badge its own drawable state, so the colour set here does
            // not spread to other rows that share the background resource.
            GradientDrawable gd = (GradientDrawable) holder.status.getBackground().mutate();
            gd.setColor(Color.parseColor("#388E3C"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));


        }


        // A status of pending, in any letter case, gets its own badge colour and the light_yellow
        // background.
        if (fundlistBeanArrayList.get(position).getACCOUNT_STATUS().equalsIgnoreCase("pending")) {
            GradientDrawable gd = (GradientDrawable) holder.status.getBackground().mutate();
            gd.setColor(Color.parseColor("#FFE8E834"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));


        }

        // Failure and decline share one badge colour and the light_red background.
        if (fundlistBeanArrayList.get(position).getACCOUNT_STATUS().equalsIgnoreCase("Failure") || fundlistBeanArrayList.get(position).getACCOUNT_STATUS().equalsIgnoreCase("decline")) {
            GradientDrawable gd = (GradientDrawable) holder.status.getBackground().mutate();
            gd.setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
        }

        // Refund uses the same badge colour and background as Failure and decline.
        if (fundlistBeanArrayList.get(position).getACCOUNT_STATUS().equalsIgnoreCase("Refund")) {
            GradientDrawable gd = (GradientDrawable) holder.status.getBackground().mutate();
            gd.setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));

        }




        holder.beneficiaryAccountNo.setText("LoanAccountNo: " + fundlistBeanArrayList.get(position).getLoanAccountNo());
        holder.beneficiaryName.setText(fundlistBeanArrayList.get(position).getName());


        holder.transID.setText("MemberID : " + fundlistBeanArrayList.get(position).getMSRNO());

        // The badge shows the raw ACCOUNT_STATUS text, in the same case the data holds.
        holder.status.setText(fundlistBeanArrayList.get(position).getACCOUNT_STATUS());
        holder.addDate.setText(fundlistBeanArrayList.get(position).getLOAN_GIVEN_DATE());


        holder.narration.setText("Received interest : "+fundlistBeanArrayList.get(position).getRECEIVEDINTEREST());

        // netAmount shows the interest amount after the R.string.Rs text and a space.
        // String.valueOf turns whatever type the getter returns into text.
        holder.netAmount.setText(mInflater.getContext().getResources().getString(R.string.Rs) + " " + String.valueOf(fundlistBeanArrayList.get(position).getINTEREST_AMOUNT()));

     // surchargeAmount shows the loan amount and amount shows the received principal, each after a
     // label and the Rs text. For example, a loan amount of 5000 shows as "Loan Amount : "
     // followed by that text and " 5000".
     holder.surchargeAmount.setText("Loan Amount : "+ mInflater.getContext().getResources().getString(R.string.Rs) + " " + String.valueOf(fundlistBeanArrayList.get(position).getLOANAMT()));
     holder.amount.setText("Received Principal : "+mInflater.getContext().getResources().getString(R.string.Rs) + " " + String.valueOf(fundlistBeanArrayList.get(position).getRECEIVEDPRINCIPAL()));


        // Expanded rows show the detail layout and the remove icon, and collapsed rows show the
        // add icon, so exactly one icon is visible per row.
        boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.add.setVisibility(isExpanded ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.remove.setVisibility(isExpanded ? android.view.View.VISIBLE : android.view.View.GONE);

    }


    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView beneficiaryAccountNo;
        TextView transID;
        TextView netAmount;
        TextView status;
        TextView addDate;
        TextView beneficiaryName;
        TextView narration;
        RelativeLayout expandableLayout;
        RelativeLayout relative;
        ImageView add;
        ImageView remove;
        TextView surchargeAmount;
        TextView amount;
        TextView payemi;

        ViewHolder(View itemView) {
            super(itemView);

            beneficiaryAccountNo = itemView.findViewById(R.id.beneficiaryAccountNo);

            transID = itemView.findViewById(R.id.transID);
            netAmount = itemView.findViewById(R.id.netAmount);
            status = itemView.findViewById(R.id.status);
            addDate = itemView.findViewById(R.id.addDate);
            beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
            narration = itemView.findViewById(R.id.narration);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            relative = itemView.findViewById(R.id.relative);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            surchargeAmount = itemView.findViewById(R.id.surchargeAmount);
            amount = itemView.findViewById(R.id.amount);
            payemi = itemView.findViewById(R.id.payemi);


            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's adapter position at click time, so the bean toggled is
                    // whichever one currently occupies this row. notifyItemChanged then rebinds
                    // the row with the new flag.
                    LoanListModel.DataBean fundlist_bean = fundlistBeanArrayList.get(getAdapterPosition());
                    fundlist_bean.setExpanded(!fundlist_bean.isExpanded());
                    notifyItemChanged(getAdapterPosition());
                }
            });

            payemi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets the adapter run without a listener. The position passed
                    // is the holder's adapter position at the moment of the tap.
                    if (mClickListener != null)
                        mClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // Replaces the listener that the constructor set. The payemi handler reads the field on
        // each click, so the change applies to rows that already exist.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * Receives the tapped payemi view and the adapter position of its row.
         */
        void onItemClick(View view, int position);
    }
}
