/*
 * Shows a transaction history as expandable cards, one card per element of a list that the caller
 * supplies. Each bind colors the status badge and the card background from the status text and
 * fills in the detail fields. It also shows or hides the detail section using the element's own
 * expanded flag. Tapping the card flips that flag on the model and rebinds only that row, so the
 * expanded state survives view recycling. The print button opens a dialog whose web view loads a
 * receipt page keyed by the element's reference id.
 */
package com.selrelia.adpters;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.MahaMatmListModelClass;

import java.util.List;

public class MahaMatmHistoryAdapter extends RecyclerView.Adapter<MahaMatmHistoryAdapter.ViewHolder> {


    /**
     * Backing list, held by reference and not copied. Positions index straight into it, so the
     * caller must make a notify call after changing it, before the next bind.
     */
    List<MahaMatmListModelClass.DataBean> fundlistBeanArrayList;
    private LayoutInflater mInflater;
    /**
     * Optional row-tap callback. It is set through setClickListener and checked for null before
     * each use.
     */
    private ItemClickListener mClickListener;
    /**
     * Holds the print dialog shown most recently. Each print tap replaces it.
     */
    AlertDialog alertDialog;

    // data is passed into the constructor
    public MahaMatmHistoryAdapter(List<MahaMatmListModelClass.DataBean> fundlistBeanArrayList, Context context) {
        this.fundlistBeanArrayList = fundlistBeanArrayList;

        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but with attachToRoot false because
        // RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.matm_history_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The five status checks are independent ifs and ignore case, so "SUCCESS" and "success"
        // both match. Failed and Refund get the same colors. A status matching none of the five
        // sets no color, so the row keeps whatever colors its recycled holder last had.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Success")) {
            // The cast requires the badge background in the layout to be a GradientDrawable. The
            // ViewHolder mutated it, so setColor here changes only this row's badge.
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground();
            drawable.setColor(Color.parseColor("#388E3C"));

            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));


        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("pending")) {
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground();
            drawable.setColor(Color.parseColor("#ffff00"));

            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("failed")) {
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground();
            drawable.setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Refund")) {
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground();
            drawable.setColor(Color.parseColor("#D32F2F"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
        }
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("on hold")) {
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground();
            drawable.setColor(Color.parseColor("#FF26C6DA"));
            holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_blue));
        }

        holder.beneficiaryName.setText((fundlistBeanArrayList.get(position).getNAME()));

        holder.transID.setText("RRN No. : " + fundlistBeanArrayList.get(position).getBankrrn());

        holder.status.setText(fundlistBeanArrayList.get(position).getStatus());
        holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
        holder.narration.setText("LOGINID : " + fundlistBeanArrayList.get(position).getLOGINID());
        // Prefixes the amount with the currency string resource and a space, so an amount of 500
        // shows as that string followed by " 500".
        holder.netAmount.setText(mInflater.getContext().getResources().getString(R.string.Rs) + " " + fundlistBeanArrayList.get(position).getAmount());
        // The flag lives on the model, so a row that is scrolled away and rebound comes back in
        // the same state. The add and remove icons are set opposite to each other, so exactly one
        // of them is visible.
        boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        holder.remove.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // Built at bind time and captured by the click listener below. A print tap therefore uses
        // the reference id of the element last bound to this holder.
        String url = AppController.main_domain + "/matm1.aspx?GUID=" + fundlistBeanArrayList.get(position).getRefID();

        // Every bind sets a new listener that replaces the old one, which keeps the captured URL
        // matched to the row's current element.
        holder.print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mInflater.getContext());
                // Inflated with no parent because the dialog provides its own container for the
                // view.
                View inflater = mInflater.inflate(R.layout.printealert, null);

                dialogBuilder.setView(inflater);
                WebView webView = inflater.findViewById(R.id.webview);
                webView.getSettings().setJavaScriptEnabled(true);
                // Setting a WebViewClient keeps link navigation inside this web view instead of
                // passing it to an external browser.
                webView.setWebViewClient(new WebViewClient());
                // Opens the page zoomed to 140 percent.
                webView.setInitialScale(140);
                webView.setPadding(0, 0, 0, 0);
                webView.loadUrl(url);
                alertDialog = dialogBuilder.create();
                alertDialog.show();


            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }


    /**
     * Looks up the row's views once per holder and wires the expand toggle and the row tap. As an
     * inner class it reads the adapter's list and listener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView beneficiaryAccountNo, transID, netAmount, status, addDate, beneficiaryName, narration;
        RelativeLayout expandableLayout, relative;

        ImageView add, remove;
        TextView print;

        ViewHolder(View itemView) {
            super(itemView);
            beneficiaryAccountNo = itemView.findViewById(R.id.beneficiaryAccountNo);
            transID = itemView.findViewById(R.id.transID);
            netAmount = itemView.findViewById(R.id.netAmount);
            status = itemView.findViewById(R.id.status);
            // mutate gives this badge its own drawable state. Later setColor calls then recolor
            // only this badge and not others that share the same background resource.
            status.getBackground().mutate();
            addDate = itemView.findViewById(R.id.addDate);
            beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
            narration = itemView.findViewById(R.id.narration);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            relative = itemView.findViewById(R.id.relative);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            print = itemView.findViewById(R.id.print);


            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than stored at construction, so it
                    // reflects the row's current place in the list.
                    MahaMatmListModelClass.DataBean fundlistBean = fundlistBeanArrayList.get(getAdapterPosition());
                    // Change the state
                    fundlistBean.setExpanded(!fundlistBean.isExpanded());
                    // Rebinds only this row. onBindViewHolder then applies the new flag to the
                    // detail section and the icons.
                    notifyItemChanged(getAdapterPosition());

                }
            });

            // Taps that no child view with its own listener consumes, such as the card toggle or
            // print button, reach onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current adapter position. Nothing is sent when no listener is
            // set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Package-private, so only code in this package can register the callback. A later call
     * replaces the earlier listener.
     */
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
