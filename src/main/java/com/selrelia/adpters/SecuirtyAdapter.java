/*
 * Shows a list of entries as rows with a heading and a body of plain text. onCreateViewHolder
 * inflates the row and caches its two TextViews in ViewHolder. onBindViewHolder puts the entry's
 * name in the heading and its description, with HTML rendered to plain text by stripHtml, in the
 * body. The list passed to the constructor is kept by reference, so each count and bind reads it
 * as it stands at that moment.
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
import com.selrelia.models.SecuirtyModelClass;

import java.util.List;

public class SecuirtyAdapter extends RecyclerView.Adapter<SecuirtyAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    List<SecuirtyModelClass.DataBean> fundlistBeanArrayList;

    // data is passed into the constructor
    public SecuirtyAdapter(List<SecuirtyModelClass.DataBean> arraylist, Context context) {


        this.fundlistBeanArrayList = arraylist;
        this.mInflater = LayoutInflater.from(context);

    }

    // inflates the row layout from xml when needed
    @Override
    public SecuirtyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.secuirty_adpter, parent, false);
        SecuirtyAdapter.ViewHolder viewHolder = new SecuirtyAdapter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(SecuirtyAdapter.ViewHolder holder, final int position) {
        // Markup in the description is rendered before display, so tags and entities show as
        // readable text; toString drops any styling spans such as bold.
        String date = stripHtml(fundlistBeanArrayList.get(position).getDescription());

        holder.headline.setText(fundlistBeanArrayList.get(position).getName());
        holder.pera.setText(date);

    }

    public String stripHtml(String html) {
        // From API 24 (N) fromHtml takes a mode flag, and legacy mode keeps the older block
        // spacing; older releases only have the one-argument form.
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

    /**
     * Views are looked up once when the holder is built, so binding does not repeat findViewById
     * for recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView headline, pera;


        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            pera = itemView.findViewById(R.id.pera);


        }


    }
}
