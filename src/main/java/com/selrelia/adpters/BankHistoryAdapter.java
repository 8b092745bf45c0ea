/*
 * Lists saved bank accounts. Each row fills five TextInputEditText fields from a BankDetails bean:
 * bank name, account number, IFSC code, holder name and branch. A tap on a row is forwarded with
 * its adapter position to a listener, if one was set through setClickListener.
 */
package com.selrelia.adpters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.models.BankDetails;

import java.util.List;

public class BankHistoryAdapter extends RecyclerView.Adapter<BankHistoryAdapter.ViewHolder> {
    List<BankDetails.DataBean> fundlistBeanArrayList;
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;


    AlertDialog alertDialog;

    public BankHistoryAdapter(List<BankDetails.DataBean> fundlistBeanArrayList, Context context) {


        this.fundlistBeanArrayList = fundlistBeanArrayList;

        this.mInflater = LayoutInflater.from(context);

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.bankdetails_adpter, parent, false);
        return new ViewHolder(view);


    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Every value is set on every bind, so recycled rows never keep text from their previous
        // item.
        holder.bank_name.setText(fundlistBeanArrayList.get(position).getName());
        holder.account_number.setText(fundlistBeanArrayList.get(position).getAccountNumber());
        holder.ifsc.setText(fundlistBeanArrayList.get(position).getIFSCCode());
        holder.account_holder_name.setText(fundlistBeanArrayList.get(position).getAccountHolderName());
        holder.branch.setText(fundlistBeanArrayList.get(position).getBranchName());



    }

    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }


    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The fields are TextInputEditText, not TextView, so each value appears inside an input
         * field.
         */
        TextInputEditText  account_number, ifsc,bank_name,
                account_holder_name,branch;


        ViewHolder(View itemView) {
            super(itemView);

            account_number = itemView.findViewById(R.id.account_number);
            ifsc = itemView.findViewById(R.id.ifsc);
            account_holder_name = itemView.findViewById(R.id.account_holder_name);

            // The bank name field is found under the id tv_bank_name, which differs from the field
            // name.
            bank_name = itemView.findViewById(R.id.tv_bank_name);
            branch = itemView.findViewById(R.id.branch);




            // Row taps go to onClick below, which does nothing while mClickListener is null.
            itemView.setOnClickListener(this);



        }


        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
