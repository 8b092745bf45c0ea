/*
 * A RecyclerView adapter that lists saved beneficiaries with name, mobile, account type, account
 * number and IFSC. Each row has two buttons that report to one ItemClickListener with a type code,
 * "0" for send money and "1" for delete, plus an empty message and the adapter position. The
 * listener is passed in the three-argument constructor or set later with setClickListener.
 */
package com.selrelia.newdmt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selrelia.R;
import com.selrelia.newdmt.models.NewDMTBeneDeatailsModel;

import java.util.List;

public class NewBeneficiaryHistoryAdapter extends RecyclerView.Adapter<NewBeneficiaryHistoryAdapter.ViewHolder> {
    List<NewDMTBeneDeatailsModel.DataBean> list ;
    private static int CODE=1;
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;

    /**
     * Only the list reference is replaced; nothing is notified, so the caller must call a notify
     * method for the RecyclerView to redraw.
     */
    public void setItems(List<NewDMTBeneDeatailsModel.DataBean> dataBeanList) {
        this.list = dataBeanList;

    }
    public NewBeneficiaryHistoryAdapter() {

    }

    /**
     * The inflater comes from this context, and onCreateViewHolder needs it to inflate rows.
     */
    public NewBeneficiaryHistoryAdapter(List<NewDMTBeneDeatailsModel.DataBean> list, Context context, ItemClickListener listener) {
        this.list = list;
        this.mClickListener =listener;
        this.mInflater = LayoutInflater.from(context);
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.new_bene_history_adpter,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewBeneficiaryHistoryAdapter.ViewHolder holder, int position) {
        // Each row takes its five text fields from the bean at this position.
        holder.name.setText(list.get(position).getName());
        holder.mobile_no.setText(list.get(position).getMobileno());
        holder.accounttype.setText(list.get(position).getAccountType());
        holder.accountNo.setText(list.get(position).getAccountNumber());
        holder.ifsc.setText(list.get(position).getIfsc());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView status,name,mobile_no,accounttype,accountNo,ifsc;
        MaterialButton sentMoney,delete;
        ViewHolder(View itemView) {
            super(itemView);
            status=itemView.findViewById(R.id.status);
            name=itemView.findViewById(R.id.name);
            mobile_no=itemView.findViewById(R.id.mobile_no);
            accounttype=itemView.findViewById(R.id.accounttype);
            accountNo=itemView.findViewById(R.id.accountNo);
            ifsc=itemView.findViewById(R.id.ifsc);
            sentMoney=itemView.findViewById(R.id.sentMoney);
            delete=itemView.findViewById(R.id.delete);
            // Type code "0" marks a send-money request for this row's position.
            sentMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener!=null)
                    {
                        mClickListener.onItemClick("0","",getAdapterPosition());
                    }
                }
            });
            // Type code "1" marks a delete request for the same row position.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener!=null)
                    {
                        mClickListener.onItemClick("1","",getAdapterPosition());
                    }
                }
            });
        }
    }
    // convenience method for getting data at click position
    String getItem(int id) {
        // Returns the bean's toString() text, not a specific field.
        return String.valueOf(list.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * From this adapter, type is "0" or "1" and msg is always empty; position is the holder's
         * adapter position at the time of the click.
         */
        void onItemClick(String type,String msg, int position);
    }
}
