/*
 * Lists transaction history entries as expandable cards built from a list the caller supplies. On
 * each bind it tints the status badge and the card by status, writes the detail fields, and
 * applies the element's expanded flag to the detail section and icons. A tap on the card toggles
 * that flag on the model and refreshes just that row, so the state is kept across recycling. The
 * print button shows a dialog with a web view that loads a receipt page for the element's
 * reference id.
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
import com.selrelia.models.MatmListModelClass;

import java.util.List;

public class MatmHistoryAdapter extends RecyclerView.Adapter<MatmHistoryAdapter.ViewHolder> {


    /**
     * Backing list, kept by reference and not copied. Bind and count read it directly, so changes
     * the caller makes need a notify call before the next bind.
     */
    List<MatmListModelClass.DataBean> fundlistBeanArrayList;
    private LayoutInflater mInflater;
    /**
     * Optional tap callback, assigned by setClickListener and checked for null before it is
     * called.
     */
    private ItemClickListener mClickListener;
    /**
     * Keeps the print dialog shown last. Each print tap overwrites it.
     */
    AlertDialog alertDialog;

    // data is passed into the constructor
    public MatmHistoryAdapter(List<MatmListModelClass.DataBean> fundlistBeanArrayList, Context context) {
        this.fundlistBeanArrayList = fundlistBeanArrayList;

        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Gives the parent for layout params but does not attach, since RecyclerView adds the row
        // itself.
        View view = mInflater.inflate(R.layout.matm_history_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each status check is a separate if and ignores case, so for example "Pending" matches
        // "pending". Failed and Refund share the same colors. An unmatched status sets nothing
        // here, which leaves the colors from the holder's previous bind.
        if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Success")) {
            // The cast expects the badge background to be a GradientDrawable. It was mutated when
            // the holder was built, so recoloring it touches only this row.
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
        // Joins the currency string resource, a space and the amount, so an amount of 250 reads as
        // that string followed by " 250".
        holder.netAmount.setText(mInflater.getContext().getResources().getString(R.string.Rs) + " " + fundlistBeanArrayList.get(position).getAmount());
        // Expansion state is stored on the model, not the view, so rebinding a recycled holder
        // restores it. The add and remove icons are set opposite, so only one shows at a time.
        boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.add.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        holder.remove.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // Computed during bind and captured by the print listener, so the printed receipt matches
        // the element bound here most recently.
        String url = AppController.main_domain + "/matm2.aspx?GUID=" + fundlistBeanArrayList.get(position).getRefID();

        // Every bind sets a fresh listener, replacing the old one, so a recycled holder never
        // prints the previous row's receipt.
        holder.print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mInflater.getContext());
                // Inflated without a parent because the dialog hosts the view.
                View inflater = mInflater.inflate(R.layout.printealert, null);

                dialogBuilder.setView(inflater);
                WebView webView = inflater.findViewById(R.id.webview);
                webView.getSettings().setJavaScriptEnabled(true);
                // A WebViewClient keeps navigation within this web view rather than opening an
                // external browser.
                webView.setWebViewClient(new WebViewClient());
                // The page first appears zoomed to 140 percent.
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
     * Looks up the row's views once and sets up the expand toggle and the row tap. As an inner
     * class it uses the adapter's list and listener.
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
            // mutate separates this badge's drawable state, so setColor in bind does not change
            // other badges that share the background resource.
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
                    // The position is taken at tap time, so it matches the row's current place
                    // even after earlier rows move.
                    MatmListModelClass.DataBean fundlistBean = fundlistBeanArrayList.get(getAdapterPosition());
                    // Change the state
                    fundlistBean.setExpanded(!fundlistBean.isExpanded());
                    // Refreshes only this row, and onBindViewHolder shows or hides the details and
                    // icons from the toggled flag.
                    notifyItemChanged(getAdapterPosition());

                }
            });

            // Taps that no child view with its own listener handles, such as the card or print
            // button, come to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the current adapter position. The call is skipped when no listener has been
            // set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Package-private, so only this package can register the callback. Calling it again replaces
     * the earlier listener.
     */
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
