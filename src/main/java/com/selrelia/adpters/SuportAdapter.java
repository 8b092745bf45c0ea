/*
 * Shows support entries as rows of a heading (the entry's name) and a body (its description, with
 * HTML rendered to plain text). The constructor keeps the list by reference and takes no listener,
 * so clicks are reported only after the package-private setClickListener has been called. Each
 * row's click handler is set once when its holder is built and passes the row's adapter position
 * to the listener.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.SupportModelclass;

import java.util.ArrayList;

public class SuportAdapter extends RecyclerView.Adapter<SuportAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    ArrayList<SupportModelclass.DataBean> fundlistBeanArrayList;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public SuportAdapter(Context context,ArrayList<SupportModelclass.DataBean> array) {
        this.fundlistBeanArrayList=array;
        this.mInflater = LayoutInflater.from(context);

    }

    // inflates the row layout from xml when needed
    @Override
    public SuportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.support_adpter, parent, false);
        SuportAdapter.ViewHolder viewHolder = new SuportAdapter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SuportAdapter.ViewHolder holder, final int position) {
        String date= stripHtml(fundlistBeanArrayList.get(position).getDescription());

        // String.valueOf converts the name to text; a null reference shows as the text "null"
        // instead of failing.
        holder.tv_header.setText(String.valueOf(fundlistBeanArrayList.get(position).getName()));
        holder.tollfreeno.setText(date);
    }
    /**
     * On API 24 (N) and later an explicit legacy mode is passed; earlier releases use the
     * one-argument fromHtml. In both cases toString keeps the text and drops the styling.
     */
    public String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return fundlistBeanArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_header,tollfreeno;


        ViewHolder(View itemView) {
            super(itemView);
            tollfreeno= itemView.findViewById(R.id.tollfreeno);
            tv_header = itemView.findViewById(R.id.tv_header);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // Adapter position is the entry's index in the data after pending updates, and is
                // NO_POSITION (-1) for a row whose item has been removed.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for row clicks
    public interface ItemClickListener {
        /**
         * Only the index is passed, so the listener must resolve it against the same list to get
         * the entry.
         */
        void onItemClick(View view, int position);
    }
}
