/*
 * A RecyclerView adapter that lists money-transfer transactions as cards and colours each card by
 * its status. Expansion state is stored on each DataBean, so it survives view recycling. Tapping a
 * card's relative layout flips that flag and rebinds the row. The print button opens a dialog with
 * a WebView that loads a receipt page on AppController.main_domain, keyed by the row's reference
 * number. Whole-item clicks go to an optional ItemClickListener.
 */
package com.selrelia.newdmt.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.newdmt.models.DmtTransactionHistoryList;

import java.util.List;

public class DmtTransactionHistoryAdapter extends RecyclerView.Adapter<DmtTransactionHistoryAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied. Every bind and count reads it, and the
     * expand toggle writes into its beans, so the caller and the adapter share this state.
     */
    List<DmtTransactionHistoryList.DataBean> fundlistBeanArrayList ;

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Holds only the print dialog created most recently; each print tap replaces it.
     */
    AlertDialog alertDialog;

    // data is passed into the constructor
    public DmtTransactionHistoryAdapter(List<DmtTransactionHistoryList.DataBean> fundRequestList, Context context) {
        this.fundlistBeanArrayList = fundRequestList;
        this.mInflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = mInflater.inflate(R.layout.dmt_trancation_adpter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Status is compared case-insensitively against four values in separate if checks. Any
        // other status leaves the badge and row colours as this recycled holder last had them.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("processed") )
        {
            ((GradientDrawable)holder.status.getBackground()).setColor(Color.parseColor("#388E3C")); //green
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("processing") )
        {
            ((GradientDrawable)holder.status.getBackground()).setColor(Color.parseColor("#ffff00")); //yellow
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("failed") )
        {
            ((GradientDrawable)holder.status.getBackground()).setColor(Color.parseColor("#D32F2F")); //RED
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
        }
        // Refund gets the same red badge and light red row as failed.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Refund") )
        {
            ((GradientDrawable)holder.status.getBackground()).setColor(Color.parseColor("#D32F2F")); //RED
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
        }
        holder.beneficiaryAccountNo.setText("RRN No. : "+fundlistBeanArrayList.get(position).getRrn());
        holder. bankname.setText("Bank Name : "+fundlistBeanArrayList.get(position).getBank_name());
        holder.accountno.setText("Account No. : "+fundlistBeanArrayList.get(position).getNumber());
        holder.beneficiaryName.setText(fundlistBeanArrayList.get(position).getNAME());
        holder.transID.setText("IFSC Code : "+fundlistBeanArrayList.get(position).getIfsc());

        // Only the displayed text is changed, not the bean: "processed" shows as "Success" and
        // "processing" as "Pending". Any other value, such as "failed", is shown unchanged.
        String status=fundlistBeanArrayList.get(position).getStatus();
        if (status.equalsIgnoreCase("processed"))
        status="Success";
        if (status.equalsIgnoreCase("processing"))
        status="Pending";
        holder.status.setText(status);


        holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder. narration.setText("Merchant ID : "+fundlistBeanArrayList.get(position).getLOGINID());
        holder. chargeamount.setText("Charge : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getSurcharge());
        holder.netAmount.setText("Amount : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getAmount());
        holder.finalamount.setText("Total amt : "+ mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getFinalAmount());


        // A single bean flag drives three views. When expanded, the details and the remove icon
        // are shown and the add icon is hidden; when collapsed, the opposite.
        final boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded?View.VISIBLE:View.GONE);
        holder.add.setVisibility(isExpanded?View.GONE:View.VISIBLE);
        holder.remove.setVisibility(isExpanded?View.VISIBLE:View.GONE);


        // The URL is built at bind time and captured by the click listener. For example, reference
        // number R1 gives main_domain + "/DMTRecipt.aspx?GUID=R1".
        String Url=AppController.main_domain+"/DMTRecipt.aspx?GUID="+fundlistBeanArrayList.get(position).getReference_number();
        holder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog uses the context that was passed to the constructor, through the
                // inflater.
                AlertDialog.Builder builder = new AlertDialog.Builder(mInflater.getContext());

                //inflate view
                View printElipView = mInflater.inflate(R.layout.printealert, null);
                builder.setView(printElipView);
                // JavaScript is enabled for the receipt page. A plain WebViewClient keeps link
                // navigation inside this WebView instead of handing it to an external browser.
                WebView webView=printElipView.findViewById(R.id.webview);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                webView.setInitialScale(190);
                webView.setPadding(0, 0, 0, 0);
                webView.loadUrl(Url);
                // A new dialog and WebView are built on every tap; earlier dialogs are not reused.
                alertDialog = builder.create();
                alertDialog.show();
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
        /**
         * The view references are looked up once per holder and reused on every rebind.
         */
        TextView beneficiaryAccountNo,chargeamount,accountno,finalamount,bankname,transID,
                netAmount,status,addDate,
                beneficiaryName,
                narration;
        RelativeLayout expandableLayout ,relative;
        ImageView add,remove;
        TextView print;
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
            // The badge drawable is mutated so this holder gets its own copy of the drawable
            // state. Without this, setColor in onBindViewHolder could recolour badges in other
            // rows that share the same background.
            status.getBackground().mutate();
            addDate = itemView.findViewById(R.id.addDate);
            beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
            narration = itemView.findViewById(R.id.narration);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            relative = itemView.findViewById(R.id.relative);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            print = itemView.findViewById(R.id.print);
            // Toggles the bean's expanded flag and calls notifyItemChanged for this position. The
            // rebind then shows or hides the detail section.
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DmtTransactionHistoryList.DataBean request=fundlistBeanArrayList.get(getAdapterPosition());
                    request.setExpanded(!request.isExpanded());
                    notifyItemChanged(getAdapterPosition());

                }
            });
            // Clicks elsewhere on the item go through the holder's onClick to the external
            // listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens until setClickListener has supplied a listener.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
