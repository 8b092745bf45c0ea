/*
 * Shows service icons, each with its name and an image loaded by Glide from a path built on
 * AppController.main_domain. Tapping a cell checks whether that service is switched on and whether
 * the current hour lies within its on and off hours. Only when both hold is the ServiceIconList
 * item passed to the ItemClickListener given in the constructor. Otherwise an alert dialog from
 * Utilities explains why, showing either the allowed hours or the item's own reason text.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.ServiceIconList;
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;
import java.util.Calendar;

// the data is passed into the constructor
public class ChildIconAdpter extends RecyclerView.Adapter<ChildIconAdpter.ViewHolder> {


    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ArrayList<ServiceIconList> data;
    int selectedPosition = -1;

    public ChildIconAdpter(Context context, ArrayList<ServiceIconList> data, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.mClickListener = itemClickListener;

    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.icon_category2, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.myTextView.setText(data.get(position).getName());
        // The listener is set again on every bind, so the position it captures is the one this
        // view is showing at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When isOnoff is false the service counts as off outright, and the hour check is
                // skipped.
                boolean onoff = data.get(position).isOnoff();


                if (onoff) {
                    Calendar rightNow = Calendar.getInstance();

                    // HOUR_OF_DAY runs from 0 to 23 in the device's local time. Example: with
                    // onTime 9 and offTime 18, taps work from 09:00 through 18:59, because both
                    // bounds are compared inclusively on the whole hour. At 19:05 the hour is 19,
                    // so the dialog is shown instead.
                    int offhours = rightNow.get(Calendar.HOUR_OF_DAY);

                    // the service is only usable between its on and off hours
                    if (offhours >= data.get(position).getOnTime() && offhours <= data.get(position).getOffTime()) {


                        if (mClickListener != null)
                            mClickListener.onItemClick(view, data.get(position));
                    } else {

                        // The dialog callback does nothing, so closing the alert leaves the list
                        // as it was and no listener is called.
                        Utilities.getInstance().showDialogAlert(mInflater.getContext(), "Security Alert", "this time service is offline please check between from " + data.get(position).getOnTime() + " to " + data.get(position).getOffTime(), "Ok", new DialoInterfaceClickListner() {
                            @Override
                            public void onclick(boolean str, String _msg) {
                                return;
                            }
                        });
                    }
                } else {

                    // The reason is joined with empty strings, so a null reason would show as the
                    // text "null".
                    Utilities.getInstance().showDialogAlert(mInflater.getContext(), "Security Alert", "" + data.get(position).getReason() + "", "Ok", new DialoInterfaceClickListner() {
                        @Override
                        public void onclick(boolean str, String _msg) {
                            return;
                        }
                    });
                }

            }

        });

        // The image path is the domain, a fixed icon folder and the item's image name, passed
        // through Utilities.getURL before Glide loads it into the cell's ImageView.
        Glide.with(mInflater.getContext()).load(Utilities.getInstance().getURL(AppController.main_domain + "/images/icon/" + data.get(position).getImage())).into(holder.myImage);

    }

    // total number of cells
    @Override
    public int getItemCount() {
        return data.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        ImageView myImage;
        CardView linear;

        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);
        }

    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return String.valueOf(data.get(id));
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives the clicked service icon
    public interface ItemClickListener {
        /**
         * Receives the tapped item itself rather than its position.
         */
        void onItemClick(View view, ServiceIconList sericeicon);
    }
}
