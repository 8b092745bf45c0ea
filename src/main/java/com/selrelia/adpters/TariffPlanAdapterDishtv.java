/*
 * Shows tariff plans of a second model type in the same row layout as TariffPlanAdapter. Each row
 * shows the description, the plan name, the last-update text and one price read through
 * getRs().get_$_1YEAR146(). Tapping submit passes that same price string to the
 * OnTariffPlanSelectedListener. The listener is a public field set in the constructor and is
 * called without a null check.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.TariffPlanListDishtv;

import java.util.ArrayList;
import java.util.List;

public class TariffPlanAdapterDishtv extends RecyclerView.Adapter<TariffPlanAdapterDishtv.ViewHolder> {


    private LayoutInflater mInflater;
    public OnTariffPlanSelectedListener onTariffPlanSelectedListener;
    private List<TariffPlanListDishtv> responseBeansList = new ArrayList<>();

    // data is passed into the constructor
    public TariffPlanAdapterDishtv(Context context, List<TariffPlanListDishtv> responseBeansList, OnTariffPlanSelectedListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.responseBeansList = responseBeansList;
        this.onTariffPlanSelectedListener = listener;
    }

    // inflates the row layout from xml when needed
    @Override
    public TariffPlanAdapterDishtv.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout as TariffPlanAdapter is reused, so both adapters depend on the same
        // view ids.
        View view = mInflater.inflate(R.layout.browser_adapter, parent, false);
        TariffPlanAdapterDishtv.ViewHolder viewHolder = new TariffPlanAdapterDishtv.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(TariffPlanAdapterDishtv.ViewHolder holder, final int position) {
        holder.desc.setText(responseBeansList.get(position).getDesc());
        // The plan name goes into the view held as validity.
        holder.validity.setText(responseBeansList.get(position).getPlan_name());
        holder.last_update.setText(responseBeansList.get(position).getLast_update());
        // Only the value from this one getter of the rs object is shown; a null rs makes binding
        // throw NullPointerException.
        holder.price.setText(responseBeansList.get(position).getRs().get_$_1YEAR146());
        // Replaced on every bind, so a recycled holder's submit control acts on the plan it is
        // currently bound to.
        holder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is read again from the list at tap time, using the position captured
                // when the row was bound.
                onTariffPlanSelectedListener.onTariffPlanSelected(responseBeansList.get(position).getRs().get_$_1YEAR146());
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
