/*
 * Shows tariff plans as rows, each with a description, a price and a submit control. Tapping
 * submit hands that plan's price string to the OnTariffPlanSelectedListener. The listener is a
 * public field set in the constructor and is called without a null check, so it must be non-null
 * before any submit tap.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.TariffPlanList;

import java.util.ArrayList;
import java.util.List;

public class TariffPlanAdapter extends RecyclerView.Adapter<TariffPlanAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    public OnTariffPlanSelectedListener onTariffPlanSelectedListener;
    private List<TariffPlanList> responseBeansList = new ArrayList<>();

    // data is passed into the constructor
    public TariffPlanAdapter(Context context, List<TariffPlanList> responseBeansList, OnTariffPlanSelectedListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.responseBeansList = responseBeansList;
        this.onTariffPlanSelectedListener = listener;
    }

    // inflates the row layout from xml when needed
    @Override
    public TariffPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.browser_adapter, parent, false);
        TariffPlanAdapter.ViewHolder viewHolder = new TariffPlanAdapter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(TariffPlanAdapter.ViewHolder holder, final int position) {
        holder.desc.setText(responseBeansList.get(position).getDesc());
        // A space is prepended to the price text, so "199" is shown as " 199".
        holder.price.setText(" "+responseBeansList.get(position).getRs());
        // Each bind installs a new submit handler, replacing the one from a previous bind, so a
        // recycled holder reports the plan it now shows.
        holder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan is looked up again at tap time by the position captured at bind, and
                // only its price string, not its description or index, is passed on as the
                // selected pack.
                onTariffPlanSelectedListener.onTariffPlanSelected(responseBeansList.get(position).getRs());
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return responseBeansList.size();
    }

    public interface OnTariffPlanSelectedListener {
        void onTariffPlanSelected(String pack);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView price, desc, last_update, validity, submit;


        ViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.price);
            desc = itemView.findViewById(R.id.desc);
            last_update = itemView.findViewById(R.id.last_update);
            validity = itemView.findViewById(R.id.validity);
            submit = itemView.findViewById(R.id.submit);

        }


    }
}
