/*
 * Shows a catalogue of services, each with a name, a price and a remote image. Each row also shows
 * either an active marker or a purchase button, chosen by the element's active flag. Only the
 * purchase button is wired to the listener, and it reports the service's id rather than its row
 * position.
 */
package com.selrelia.adpters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.MyServiceListModelClass;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;

public class MyServicesAdapter extends RecyclerView.Adapter<MyServicesAdapter.ViewHolder> {
    /**
     * Public backing list, used by reference. Lookups and the row count read it directly.
     */
    public ArrayList<MyServiceListModelClass.DataBean> historyList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    AlertDialog alertDialog = null;

    // data is passed into the constructor
    public MyServicesAdapter(ArrayList<MyServiceListModelClass.DataBean> historyList, Context context, ItemClickListener clickListener) {
        this.historyList = historyList;
        this.mClickListener = clickListener;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.services_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tittle.setText(historyList.get(position).getName());
        // The price is converted with String.valueOf and prefixed with the currency string
        // resource and a space.
        holder.price.setText(mInflater.getContext().getResources().getString(R.string.Rs) + " " + String.valueOf(historyList.get(position).getPrice()));

        // The image address is the services image base joined with the element's image field,
        // passed through Utilities' getURL before Glide loads it into the row.
        Glide.with(mInflater.getContext()).load(Utilities.getInstance().getURL(AppController.main_domainservicesImage + historyList.get(position).getImage())).into(holder.image);

        // Both buttons are set on every bind, one visible and one gone. A recycled row therefore
        // never keeps the state of the element it showed before.
        if (historyList.get(position).isIsActive()) {
            holder.active.setVisibility(View.VISIBLE);
            holder.purchase.setVisibility(View.GONE);
        }else{
            holder.active.setVisibility(View.GONE);
            holder.purchase.setVisibility(View.VISIBLE);
        }
    }



    // total number of rows
    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tittle, price, decs;
        ImageView image;

        Button active, purchase;

        ViewHolder(View itemView) {
            super(itemView);
            tittle = itemView.findViewById(R.id.tittle);
            price = itemView.findViewById(R.id.price);
            decs = itemView.findViewById(R.id.decs);

            image = itemView.findViewById(R.id.image);

            active = itemView.findViewById(R.id.active);
            purchase = itemView.findViewById(R.id.purchase);
            // Only the purchase button is routed to this holder's onClick. Taps elsewhere on the
            // row report nothing.
            purchase.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends getId() of the element at the holder's current position, even though the
            // interface names the parameter position. The call is skipped when the listener is
            // null.
            if (mClickListener != null) mClickListener.onItemClick(view, historyList.get(getPosition()).getId());
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Replaces the listener passed to the constructor.
     */
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
